package subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.decor.BindingItem
import app.decor.ContentListAdapter
import app.paywall.model.DurationUnit
import app.paywall.model.Product
import app.paywall.model.Subscription
import app.resources18.StringResources
import app.ui2.ResourceUtils
import dk.fensanix.core_ui.view.CeilingSnackBar
import events.LiveEvent
import io.reactivex.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import popup.DefaultErrorPopup
import rx.applySchedulers
import subscription.ui.items.PerkItem
import subscription.ui.items.PurchaseButtonItem
import subscription.ui.items.RestoreSubscriptionItem
import subscription.ui.items.TermsItem
import subscription.ui.items.TitleItem

/**
 * The subscription screen (the paywall) of SubscriptionActivity: the paywall's title and perks, a
 * purchase button per offered product, restore and the terms, from the price list of
 * SubscriptionApi. A tapped product starts the billing library's checkout and a tap on restore
 * restores the purchases; only one that succeeds closes the screen, any failure shows its message.
 */
class SubscriptionFragment : Fragment() {

    val viewModel: ScreenViewModel by activityViewModel()

    private val onPurchaseProduct = LiveEvent<Product>()
    private val onRestoreSubscription = LiveEvent<Unit>()
    private val adapter = ContentListAdapter<Any?>(0)
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context)
            adapter = this@SubscriptionFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model's popups (a refused purchase, a restore without access, a load error)
        // show as the base fragments show them, over the activity's content.
        viewModel.actionLiveData.observe(viewLifecycleOwner) { popup ->
            if (popup is DefaultErrorPopup) {
                CeilingSnackBar.Factory.create(
                    requireActivity().findViewById<FrameLayout>(android.R.id.content),
                    ResourceUtils.getString(StringResources.common_error_state_title),
                    popup.message, 0, popup.actionOnDismissed
                ).show()
            }
        }
        val subscriptions = viewModel.dataSource
        disposables.add(
            subscriptions.getPriceList().applySchedulers()
                .subscribe({ adapter.submitList(items(it)) }, viewModel::handleError)
        )
        disposables.add(
            onPurchaseProduct.subscribe { product ->
                disposables.add(
                    subscriptions.startCheckout(requireActivity(), product).applySchedulers()
                        .subscribe({ activity?.finish() }, viewModel::handleError)
                )
            }
        )
        disposables.add(
            onRestoreSubscription.subscribe {
                disposables.add(
                    subscriptions.restorePurchases().applySchedulers()
                        .subscribe({ activity?.finish() }, viewModel::handleError)
                )
            }
        )
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * A discounted product is the highlighted one. A renewing purchaser gets no trial again.
     */
    private fun items(subscription: Subscription): List<BindingItem<Any?, *>> =
        listOf<BindingItem<Any?, *>>(TitleItem(subscription.title)) +
            subscription.perks.map { PerkItem(it) } +
            subscription.products.map { product ->
                PurchaseButtonItem(
                    product,
                    highlighted = product.discount != null,
                    hasTrial = !subscription.isRenewState && product.trialPeriod.type != DurationUnit.NONE,
                    onPurchaseProduct = onPurchaseProduct,
                )
            } +
            RestoreSubscriptionItem(onRestoreSubscription) +
            TermsItem()
}
