/*
 * Holds one Action adapter factory, built by ActionTypeFactory on first read and reused after
 * that.
 */
package converters

object ActionTypeHolder {

    val actionAdapter by lazy(ActionTypeFactory)

}
