package hmns.global.ui.pages.main.remote

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import app.base.OneShotEvent
import app.map.viewmodel.MultiTypeListAdapter
import app.remote.model.RemoteClickHandler
import app.remote.model.RemoteItem
import app.remote.model.RemoteViewModel
import app.ui.binding.HomeFragmentBinding
import hmns.global.mobile.R
import hmns.global.ui.common.UxBaseFragment
import java.util.Optional

/**
 * The remote control tab: it shows the remote layout bound to its [RemoteViewModel] and hands each
 * event the layout raises in the view model to the handler the subclass implements (a card tapped,
 * a command chosen, a status refresh...).
 */
abstract class UxMainRemoteFragment : UxBaseFragment() {

    lateinit var binding: HomeFragmentBinding

    val viewModel: RemoteViewModel by viewModels()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.ux_fragment_main_remote, container, false)
        binding.setHomeState(viewModel)
        binding.setLifecycleOwner(viewLifecycleOwner)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val owner = viewLifecycleOwner
        onEvent(viewModel.fanSpeedLiveData) { onFanSpeedChanged() }
        onEvent(viewModel.refreshLiveData) { onRefresh() }
        onEvent(viewModel.connectionLiveData) { onConnectionChanged() }
        onEvent(viewModel.errorLiveData) { onErrorChanged() }
        onEvent(viewModel.powerLiveData) { onPowerChanged() }
        onEvent(viewModel.modeLiveData) { onModeChanged() }
        onEvent(viewModel.loadingLiveData) { onLoadingChanged() }
        // A chosen command arrives as (item, animation view); the tap is throttled before sending.
        onEvent(viewModel.itemSelectEvent) { RemoteClickHandler(this, 9).invoke(it) }
        binding.sliderView.setOnProgressChangeListener { setProgress(it) }
        // The climate card's option rows (the binding shows those the car offers) open their screens, each its case of
        // RemoteClickHandler: air mode, seats, defrost, run time, air purifier; the banner (a lamp warning) the lamps'.
        listOf(binding.bannerMiddleView.h, binding.sectionTwo.h, binding.sectionOne.h, binding.bannerTopView.h, binding.bannerBottomView.h)
            .forEachIndexed { case, row -> row.setOnClickListener(RemoteClickHandler(this, case)::invoke) }
        binding.mainBanner.setOnClickListener(RemoteClickHandler(this, 7)::invoke)
        // The commands the car offers, one ux_item_remote row each; a row's tap is the itemSelectEvent above.
        val commands = MultiTypeListAdapter(viewModel, owner)
        binding.recyclerList.adapter = commands
        viewModel.supportedFeaturesLiveData.observe(owner) { @Suppress("UNCHECKED_CAST") commands.submitList(it as List<Any>?) }
        viewModel.timerLiveData.observe(owner) { if (it == true) onTimerChanged() }
        viewModel.disconnectedLiveData.observe(owner) { if (it == true) onDisconnected() }
    }

    /** The tab was picked again: the page scrolls back to its top and the app bar collapses (as on the other tabs). */
    fun resetView() {
        if (::binding.isInitialized) {
            binding.scrollContainer.scrollTo(0, 0)
            binding.appBarView.collapse()
        }
    }

    /** Runs [handler] for each new value; a one-shot event runs it once, with its content. */
    private fun onEvent(data: LiveData<Any>, handler: (Any?) -> Unit) {
        data.observe(viewLifecycleOwner, Observer { value ->
            if (value is OneShotEvent<*>) {
                if (!value.consumed) {
                    value.consumed = true
                    handler(value.content)
                }
            } else if (value != null) {
                handler(value)
            }
        })
    }

    /** The climate temperature slider moved to [progress]. */
    abstract fun setProgress(progress: Float)

    abstract fun onPowerChanged()

    abstract fun onModeChanged()

    abstract fun onFanSpeedChanged()

    abstract fun onTimerChanged()

    /** Sends the remote command of [bindingDeviceItem]; [action] runs when it succeeded, [showLoadingFn] gets its failure. */
    abstract fun bindDevice(
        bindingDeviceItem: RemoteItem,
        action: Function0<Unit>?,
        showLoadingFn: Function1<Nothing, Unit>?,
    )

    abstract fun onConnectionChanged()

    abstract fun onErrorChanged()

    abstract fun onLoadingChanged()

    abstract fun onRefresh()

    abstract fun onDisconnected()
}
