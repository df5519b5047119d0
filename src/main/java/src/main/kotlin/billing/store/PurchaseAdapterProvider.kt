package billing.store

import com.squareup.moshi.JsonAdapter
import json.adapters.Moshi
import dk.fensanix.shared_entities.dto.PurchaseDto
import json.adapters.FallbackAdapterItem

object PurchaseAdapterProvider : () -> JsonAdapter<PurchaseDto> {
    /**
     * Adds FallbackAdapterItem before building, so PurchaseDto parsing goes through it.
     */
    override operator fun invoke(): JsonAdapter<PurchaseDto> {
        return Moshi.Builder().add(FallbackAdapterItem()).build().adapter(PurchaseDto::class.java)
    }
}
