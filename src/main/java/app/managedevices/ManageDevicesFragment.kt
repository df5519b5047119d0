/*
 * Shows the account's active devices as a list, either as a normal screen or, when the modal
 * argument is set, as a screen that ignores back presses and offers logout or finishing device
 * registration. Each resume asks the view model to load devices, and the observer on the devices
 * state rebuilds every row (a header, a limit summary, then one row per device) and hands them to
 * the adapter. Row click handlers run their own requests, add the subscriptions to the view
 * model's composite disposable, and report through its screen state. A successful device removal
 * writes the fresh list into the devices state, which runs the observer again.
 */
package app.managedevices

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import bus.ActionBus
import app.decor.BindingItem
import app.decor.ContentListAdapter
import app.decor.DividerDecoration
import app.io.viewBinding
import dk.fensanix.core_ui.base.BaseFragment
import dk.fensanix.core_ui.base.BaseViewModel.ScreenState
import dk.fensanix.core_ui.view.AllerToolbar
import dk.fensanix.feature_device_limit.R
import dk.fensanix.feature_device_limit.databinding.ManageDevicesFragmentLayoutBinding
import app.devicelimit.items.ActiveDevicesItem
import app.devicelimit.items.DeviceItem
import app.devicelimit.items.DevicesHeaderItem
import app.devicelimit.items.DevicesModalHeaderItem
import listeners.StateListener
import logging.Logger
import navigation.RootDestination
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.emptyParametersHolder
import rx.subscribeSafely as subscribeComplete
import rx.subscribeSafely as subscribeValues
import rx.applySchedulers
import app.ui2.replaceItemDecoration as addDecoration
import app.ui2.appContext
import app.ui2.withAlpha
import androidx.viewbinding.ViewBinding
import app.ui2.dp
import app.ui2.getDrawable

class ManageDevicesFragment : BaseFragment<ManageDevicesViewModel>(R.layout.manage_devices_fragment_layout) {

    companion object {
        const val IS_MODAL_ARG = "IS_MODAL_ARG"
    }

    /**
     * Read once on first use; a missing arguments bundle or key gives false, so the screen
     * defaults to non-modal.
     */
    private val modalArgument: Boolean by lazy {
        arguments?.getBoolean(IS_MODAL_ARG) ?: false
    }

    val isModal: Boolean get() = modalArgument

    override val showsNavigationBar = true
    /**
     * The back button is hidden only in the modal case, matching the back-press callback installed
     * in onCreate.
     */
    override val isBackButtonVisible: Boolean by lazy { !isModal }

    override val binding: ManageDevicesFragmentLayoutBinding by viewBinding { fragment ->
        ManageDevicesFragmentLayoutBinding.bind(fragment.requireContentView())
    }
    override val viewModel: ManageDevicesViewModel by viewModel { emptyParametersHolder() }

    private val adapter = ContentListAdapter<Any?>(ManageDevicesDiffCallback(), 0)

    // Divider below every item except the first one
    private val deviceDecorator = DividerDecoration(
        getDrawable(R.drawable.divider).apply {
            setTint(0.2.withAlpha(appContext.getColor(R.color.secondary)))
        },
        dp(20),
        dp(20),
        skipPositions = setOf(0)
    )

    /**
     * Retry repeats the device load, which shows loading and then content or an error.
     */
    override fun onRetry() {
        viewModel.loadDevices()
    }

    override fun provideBinding(): ViewBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is bound to this fragment's lifecycle, so back presses are swallowed only
        // while it is started and stop being swallowed once it is destroyed.
        if (isModal) {
            // Swallows back presses while shown as a modal
            activity?.onBackPressedDispatcher?.addCallback(this) {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val activity = this.activity
        // The activity is always told true here, whatever the mode, so the false sent from
        // onResume for a modal is undone when the screen goes away.
        if (activity is StateListener) {
            activity.onStateChanged(true)
        }
    }

    override fun onResume() {
        super.onResume()
        val activity = this.activity
        if (activity is StateListener) {
            activity.onStateChanged(!isModal)
        }
        // Devices reload on every resume, so returning to the screen refreshes the list.
        viewModel.loadDevices()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The toolbar may be absent from the view, so the title is set only when it is found.
        val fixedToolbar = view.findViewById<AllerToolbar>(R.id.baseToolbar)
        fixedToolbar?.setTitle(getString(R.string.account_active_devices_active_devices))

        with(binding) {
            recyclerView.addDecoration(deviceDecorator, false)
            recyclerView.adapter = adapter
        }

        // Runs each time the devices state is set, including after a device removal below, and
        // rebuilds the whole row list from scratch.
        observe(viewModel.devicesState) { activeDevices ->
            val items = mutableListOf<BindingItem<*, *>>()
            val deviceLimitation = activeDevices.deviceLimitation
            items += if (isModal) {
                // The finish button is enabled only while the device limit allows another device.
                val canAddDevice = deviceLimitation.canAddDevice()
                // Logout restarts the app whether it succeeds or fails, and only success also
                // reloads; finishing registers this device, shows an error on failure, and on
                // success shows content, restarts the app and reloads.
                DevicesModalHeaderItem(
                    onLogoutClick = {
                        viewModel.compositeDisposable.add(
                            viewModel
                                .logoutSource
                                .logout()
                                .applySchedulers()
                                .subscribeComplete(onError = {
                                    Logger.log(it)
                                    ActionBus.post(RootDestination.RestartApp)
                                }, onComplete = {
                                    ActionBus.post(RootDestination.RestartApp)
                                    viewModel.reload()
                                })
                        )
                    },
                    onFinishClick = {
                        viewModel.compositeDisposable.add(
                            viewModel
                                .deviceRepository
                                .registerDevice()
                                .applySchedulers()
                                .subscribeComplete(onError = {
                                    Logger.log(it)
                                    viewModel.setState(ScreenState.Error(it))
                                }, onComplete = {
                                    viewModel.setState(ScreenState.Content)
                                    ActionBus.post(RootDestination.RestartApp)
                                    viewModel.reload()
                                })
                        )
                    },
                    isFinishButtonEnabled = canAddDevice
                )
            } else {
                DevicesHeaderItem()
            }
            items += ActiveDevicesItem(deviceLimitation)
            // One row per device, in the order the state lists them; clicking a row removes that
            // device.
            items += activeDevices.devices.map { item ->
                DeviceItem(item) { item2 ->
                    val deleteUrl = item2.deleteUrl
                    // A device without a delete URL ignores the click.
                    if (deleteUrl != null) {
                        val deviceRepository = viewModel.deviceRepository
                        // Removal and the refetch run as one chain, so the list is fetched only
                        // after the removal completes, and an error in either step shows the error
                        // state.
                        viewModel.compositeDisposable.add(
                            deviceRepository
                                .removeDevice(deleteUrl)
                                .andThen(deviceRepository.getActiveDevices())
                                .applySchedulers()
                                .doOnSubscribe {
                                    // Loading is shown as soon as the chain is subscribed, before
                                    // the removal request runs.
                                    viewModel.setState(ScreenState.Loading)
                                }
                                .subscribeValues(onError = {
                                    Logger.log(it)
                                    viewModel.setState(ScreenState.Error(it))
                                }, onSuccess = {
                                    viewModel.setState(ScreenState.Content)
                                    viewModel.devicesState.value = it
                                })
                        )
                    }
                }
            }

            // The adapter diffs the new list against the old one, so unchanged device rows are
            // kept in place.
            adapter.submitList(items)
        }
    }

}
