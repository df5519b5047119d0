/*
 * Holds one Media adapter factory, built by MediaTypeFactory on first read and reused after that.
 */
package converters

object MediaTypeHolder {

    val mediaAdapter by lazy(MediaTypeFactory)

}
