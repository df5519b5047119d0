/*
 * Supplies the Moshi adapter for PurchaseDto, as a function object that PurchaseDataStore passes
 * to lazy.
 */
package billing.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import dk.fensanix.shared_entities.dto.PurchaseDto
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object PurchaseAdapterProvider : () -> JsonAdapter<PurchaseDto> {
    /**
     * Adds KotlinJsonAdapterFactory before building, so PurchaseDto parsing goes through it.
     */
    override operator fun invoke(): JsonAdapter<PurchaseDto> {
        // Each call builds a new Moshi instance and adapter, so callers should keep the result.
        return Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(PurchaseDto::class.java)
    }
}
