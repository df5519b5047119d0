package billing.store

import com.squareup.moshi.JsonAdapter
import json.adapters.Moshi
import dk.fensanix.feature_subscription.domain.entity.Purchaser
import json.adapters.FallbackAdapterItem

object PurchaserAdapterProvider : () -> JsonAdapter<Purchaser> {
    override operator fun invoke(): JsonAdapter<Purchaser> {
        // Adds FallbackAdapterItem before building, so Purchaser parsing goes through it.
        return Moshi.Builder().add(FallbackAdapterItem()).build().adapter(Purchaser::class.java)
    }
}
