/*
 * Adapts a stored function to MapFunction and uses kind to pick the type its result is cast to.
 * For kinds 0 through 23, the payload is called with the input and the result is cast to the
 * listed type, and several kinds share a type. Any other kind skips the call and returns the
 * payload itself as a String.
 */
package app.ui2

import app.article2.ArticlePage
import app.binding2.Series
import app.details.model.DetailsHolder
import app.functions.MapFunction
import login.LoginState
import app.util3.Resource
import collection.model.CollectionSubPage
import podcast.model.AudioControlButtonState
import java.io.Serializable

class LambdaMapper(val payload: Serializable, val kind: Int) : MapFunction {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any {
        return when (kind) {
            // Generics are erased, so a non-function payload fails here with ClassCastException,
            // and a result of the wrong type fails at the trailing cast. Kind 0 with a function
            // returning 5 throws, while kind 16 with one returning listOf(1) returns that list.
            0 -> (payload as (Any) -> Any)(t) as String
            1 -> (payload as (Any) -> Any)(t) as Resource<*>
            2 -> (payload as (Any) -> Any)(t) as ArticlePage
            3 -> (payload as (Any) -> Any)(t) as Series
            4 -> (payload as (Any) -> Any)(t) as io.reactivex.z_2<*>
            5 -> (payload as (Any) -> Any)(t) as CollectionSubPage
            6 -> (payload as (Any) -> Any)(t) as CollectionSubPage
            7 -> (payload as (Any) -> Any)(t) as Resource<*>
            8 -> (payload as (Any) -> Any)(t) as DetailsHolder
            9 -> (payload as (Any) -> Any)(t) as io.reactivex.f<*>
            10 -> (payload as (Any) -> Any)(t) as io.reactivex.z_2<*>
            11 -> (payload as (Any) -> Any)(t) as AudioControlButtonState
            12 -> (payload as (Any) -> Any)(t) as io.reactivex.f<*>
            13 -> (payload as (Any) -> Any)(t) as Resource<*>
            14 -> (payload as (Any) -> Any)(t) as io.reactivex.s_2<*>
            15 -> (payload as (Any) -> Any)(t) as io.reactivex.f<*>
            16 -> (payload as (Any) -> Any)(t) as List<*>
            17 -> (payload as (Any) -> Any)(t) as io.reactivex.s_2<*>
            18 -> (payload as (Any) -> Any)(t) as Series
            19 -> (payload as (Any) -> Any)(t) as io.reactivex.f<*>
            20 -> (payload as (Any) -> Any)(t) as LoginState
            21 -> (payload as (Any) -> Any)(t) as io.reactivex.f<*>
            22 -> (payload as (Any) -> Any)(t) as List<*>
            23 -> (payload as (Any) -> Any)(t) as Resource<*>
            // Error fallback: returns the captured audio URL
            else -> payload as String
        }
    }
}
