// Stand-in for the RevenueCat billing library (see ../Purchases.kt): a completed store purchase.
// No purchase completes here, so the app only ever receives null for it.
package com.revenuecat.purchases.models

class StoreTransaction(val orderId: String?)
