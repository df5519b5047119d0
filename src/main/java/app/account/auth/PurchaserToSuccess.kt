/*
 * Wraps a purchaser in Result.Success; LoginResultHandler maps its fetched purchaser through it.
 */
package app.account.auth

import app.util3.Result
import dk.fensanix.feature_subscription.domain.entity.Purchaser

object PurchaserToSuccess : (Purchaser) -> Result.Success<Purchaser, Any> {

  override fun invoke(purchaser: Purchaser): Result.Success<Purchaser, Any> {
    return Result.Success(purchaser)
  }
}
