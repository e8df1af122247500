package hmns.global.ui.special.alertservice

import alertservice.GeoFenceAlertEditCallback as GeoFenceEditCallback
import alerts.GeoFenceEditViewModel
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.ui.binding.FormScreenBinding
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import com.google.firebase.messaging.n_2
import app.base.OneShotObserver
import hmns.global.ui.common.UxBaseFragment
import app.banner.KeyboardLayoutListener
import app.banner.ViewRunnable
import kotlin.jvm.internal.Ref
import producers.OwnerProducer
import app.maintenance.setting.ViewModelStoreProducer as StoreProducer

/**
 * Base for the geofence edit form. Subclasses supply saving, deleting and the radius change.
 */
abstract class UxGeoFenceAlertEditFragment : UxBaseFragment() {

    lateinit var binding: FormScreenBinding

    lateinit var keyboardListener: KeyboardLayoutListener

    val viewModelLazy: n_2 = e_2.q(
        this,
        GeoFenceEditViewModel::class,
        StoreProducer(OwnerProducer(this, 18), 16),
        null
    )

    val viewModel: GeoFenceEditViewModel
        get() = viewModelLazy.value as GeoFenceEditViewModel

    abstract fun onSaveAction()
    abstract fun onDeleteAction()

    abstract fun onRadiusChanged()

    fun onSaveEvent() = onSaveAction()

    fun onDeleteEvent() = onDeleteAction()

    // Closing goes the same way as back: the subclass validates and returns the fence.
    fun onCloseEvent() {
        isFullScreen()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FormScreenBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            setFormState(viewModel)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::binding.isInitialized) {
            return
        }

        binding.toolbar.title = getString(2131887145)
        d_2.Z(this, binding.toolbar, true, 2131231480, 8)

        // The device list shows at most 8 items at a time.
        binding.firstSpinner.setMaxCountOfDisplayItem(8)

        // All four events use GeoFenceEditCallback, and the second argument (0 to 3) tells the
        // handlers apart.
        viewModel.showDeviceNotSelectedEvent.observe(
            viewLifecycleOwner,
            OneShotObserver(GeoFenceEditCallback(this, 0))
        )

        viewModel.geoFenceSaveCompleteEvent.observe(
            viewLifecycleOwner,
            OneShotObserver(GeoFenceEditCallback(this, 1))
        )

        viewModel.failSaveDriveGeoFenceEvent.observe(
            viewLifecycleOwner,
            OneShotObserver(GeoFenceEditCallback(this, 2))
        )

        viewModel.clickOnDeviceEvent.observe(
            viewLifecycleOwner,
            OneShotObserver(GeoFenceEditCallback(this, 3))
        )

        // The form's own buttons (SpinnerOptionsBinding): the map icon opens the fence's map, the
        // name's clear button empties the name (kind 0) and the bottom button asks to delete the
        // fence (kind 1, onSaveAction's popup).
        viewModel.eventLiveData.observe(viewLifecycleOwner) { onRadiusChanged() }
        viewModel.stateLiveData.observe(viewLifecycleOwner, Observer(GeoFenceEditCallback(this, 0)))
        viewModel.resultLiveData.observe(viewLifecycleOwner, Observer(GeoFenceEditCallback(this, 1)))

        val rootView: View = binding.coordinatorLayout
        // The main-looper Handler makes the listener's posted ViewRunnable run on the UI thread.
        keyboardListener = KeyboardLayoutListener(
            rootView,
            Ref.BooleanRef(),
            Handler(Looper.getMainLooper()),
            ViewRunnable(rootView, 0)
        )
        // Every onViewCreated adds a new listener to the root layout, and onDestroyView removes
        // it from the window's observer (the layout is already detached there).
        rootView.viewTreeObserver.addOnGlobalLayoutListener(
            keyboardListener
        )
    }

    override fun onDestroyView() {
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(
            keyboardListener
        )
        super.onDestroyView()
    }

    final override fun onDestroy() {
        super.onDestroy()
        if (!::keyboardListener.isInitialized) return
        binding.coordinatorLayout.viewTreeObserver.removeOnGlobalLayoutListener(
            keyboardListener
        )
    }

}
