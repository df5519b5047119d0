/*
 * Abstract configuration base whose parent is built from DefaultConfig.config, overriding a() with
 * a null-argument call.
 */
package app.base

import ka.i_2
import ka.j_2

abstract class ConfigBase : j_2(i_2(DefaultConfig.config)) {

    override fun a() = l5.q_2.B(null)
}
