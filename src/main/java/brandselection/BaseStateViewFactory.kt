/*
 * Creates a fresh BaseStateView per Context; serves as an AndroidView factory.
 */
package brandselection

import android.content.Context
import dk.fensanix.core_ui.base.BaseStateView

object BaseStateViewFactory : (Context) -> BaseStateView {
    override fun invoke(context: Context): BaseStateView {
        return BaseStateView(context)
    }
}
