package app.auth2

import app.util3.ResultFactory
import dk.fensanix.shared_entities.dto.IBaseDto

/** Maps a successful response DTO to a success result. */
object UpdateResultMapper : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        // Input must be an IBaseDto, else ClassCastException.
        val dto = p1 as IBaseDto<*>
        return ResultFactory.toSuccess<Any, Any>(dto.unwrap()!!)
    }
}
