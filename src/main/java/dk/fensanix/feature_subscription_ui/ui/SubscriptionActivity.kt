/*
 * Hosts the subscription screen. On a fresh start it inflates the layout, registers the navigator
 * and places a SubscriptionFragment in the content container. It then fetches the purchaser
 * through the view model's data source and passes the result to a PurchaserObserver. Touching
 * outside the window does not dismiss the screen.
 */
package dk.fensanix.feature_subscription_ui.ui

import androidx.viewbinding.ViewBinding
import android.os.Bundle
import dk.fensanix.feature_subscription_ui.R
import dk.fensanix.feature_subscription_ui.databinding.ActivitySubscriptionBinding
import dk.fensanix.navigation.navigation.NavigatorBinder
import listeners.AdaptiveOrientationActivity
import navigator.Navigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import disposables.Disposables
import subscription.PurchaserObserver
import subscription.ScreenViewModel
import subscription.SubscriptionFragment
import app.io.viewBinding

class SubscriptionActivity : AdaptiveOrientationActivity<ScreenViewModel>() {

    private val viewModel: ScreenViewModel by viewModel()
    /**
     * The binding wraps the content view, so it relies on setContentView having already run.
     */
    private val binding: ActivitySubscriptionBinding by viewBinding { activity ->
        ActivitySubscriptionBinding.bind(activity.findViewById(R.id.content))
    }

    override fun createBinding(): ViewBinding = binding
    private val navigator = Navigator(this)

    /**
     * The out_bottom transition is applied after the activity finishes.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.nothing, R.anim.out_bottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subscription)
        NavigatorBinder(navigator).register(this)
        setFinishOnTouchOutside(false)
        if (savedInstanceState == null) {
            // The subscription screen goes into the content container; a restored activity gets
            // it back from its fragment manager.
            supportFragmentManager.beginTransaction().replace(R.id.content, SubscriptionFragment()).commit()
            // This runs only on a fresh start, so a restored activity does not fetch the purchaser
            // again.
            Disposables.subscribe(
                Disposables.applySchedulers(viewModel.dataSource.getPurchaser()),
                PurchaserObserver(viewModel)
            )
        }
    }
}
