package app.auth2

import app.util3.ResultFactory
import dk.fensanix.shared_entities.dto.IBaseDto

/** Maps a successful response DTO to a success result. */
object ResetRequestResultMapper : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        // Any input that is not an IBaseDto throws ClassCastException here.
        val dto = p1 as IBaseDto<*>
        return ResultFactory.toSuccess<Any, Any>(dto.unwrap()!!)
    }
}
