/*
 * A list item that shows one brand as an upper-case tag and reports the brand's id to a listener
 * when tapped. Its binding is built by hand from the item view: the factory looks up the title
 * child and throws, naming the missing resource, when it is not there.
 */
package app.search.brand

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.decor.BindingItem
import app.ui3.setFastClickListener
import dk.fensanix.feature_search.R
import dk.fensanix.feature_search.databinding.ItemBrandTagBinding
import dk.fensanix.shared_entities.domain.Brand
import java.util.Locale

class BrandTagItem(
    val brand: Brand,
    val clickListener: BrandTagClickListener
) : BindingItem<Brand, ItemBrandTagBinding>(brand) {

    /**
     * The layout whose root and title view BrandTagBindingFactory binds.
     */
    override val layoutId = R.layout.item_brand_tag

    override val bindingInitialization: (View) -> ItemBrandTagBinding =
        BrandTagBindingFactory

    override fun bindViews(
        binding: ItemBrandTagBinding
    ) {
        with(binding) {

            // Locale.ROOT makes the upper-casing independent of the device language; Turkish, for
            // example, would otherwise map i to a dotted capital.
            title.setText(
                brand.name.uppercase(Locale.ROOT)
            )

            // A click reports the brand's id.
            setFastClickListener(
                { clickListener.onClick(brand.id) },
                root
            )
        }
    }

    interface BrandTagClickListener {

        fun onClick(
            brandId: String
        )
    }

    object BrandTagBindingFactory : (View) -> ItemBrandTagBinding {

        override fun invoke(
            itemView: View
        ): ItemBrandTagBinding {
            val id = R.id.title
            // findChildViewById returns null when no child of the item view has this id, and the
            // run block then throws.
            val title = ViewBindings.findChildViewById<TextView>(itemView, id) ?: run {
                val idName = itemView.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $idName")
            }
            // The root view must be a ConstraintLayout, or this cast throws.
            return ItemBrandTagBinding(
                itemView as ConstraintLayout,
                title
            )
        }
    }
}
