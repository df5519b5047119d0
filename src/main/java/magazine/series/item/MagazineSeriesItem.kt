/*
 * Turns one magazine series entry into a list row. The binding framework inflates the generic
 * compose layout and binds it through BindingFactory, and bindViews then fills its compose root
 * with SeriesItem. The entry's media is passed on only when it is an image, and the optional
 * readState LiveData drives the button's loading indicator.
 */
package magazine.series.item

import android.view.View
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import app.decor.BindingItem
import magazine.model.MagazineSeriesItem as SeriesEntry
import app.resources.R
import dk.fensanix.core_ui.databinding.GenericComposeItemBinding
import dk.fensanix.shared_entities.domain.Media

class MagazineSeriesItem(
    private val item: SeriesEntry,
    private val onReadButtonItemClicked: (SeriesEntry) -> Unit,
    private val readState: LiveData<Boolean>?
) : BindingItem<Any?, ViewBinding>(item) {

    private val bindingInitializer: (view: View) -> GenericComposeItemBinding = BindingFactory

    override val bindingInitialization: (view: View) -> ViewBinding
        get() = bindingInitializer

    override val layoutId: Int
        get() = R.layout.generic_compose_item

    override fun bindViews(binding: ViewBinding) {
        (binding as GenericComposeItemBinding).root.setContent {
            // A null readState, or a LiveData that has not emitted yet, gives false, so the button
            // shows its label rather than the spinner.
            SeriesItem(
                item.media as? Media.Image,
                item.title,
                item.action,
                readState?.observeAsState(initial = false)?.value ?: false,
                onClick = { onReadButtonItemClicked(item) }
            )
        }
    }


    /**
     * One shared stateless object serves as the binding function for every item instance.
     */
    private object BindingFactory: (View) -> GenericComposeItemBinding {
        override fun invoke(view: View): GenericComposeItemBinding {
            return GenericComposeItemBinding.bind(view)
        }
    }
}
