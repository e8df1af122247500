/*
 * An abstract settings screen with two recording switches, backed by a lazily created
 * CameraViewModel. A switch change made by the user is wrapped in a OneShotEvent and posted to one
 * of two view model streams. onViewCreated observes those streams with SettingToggleLambda
 * handlers tagged 0 and 1. Posting and observing go through the same view model instance.
 * Subclasses implement setEventRecordEnabled and setAudioRecordEnabled, and onError passes
 * failures to the error popup.
 */
package hmns.global.ui.pages.zalvono

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.OneShotObserver
import app.zalvono.events.CameraViewModel
import app.zalvono.events.SettingToggleLambda
import app.base.OneShotEvent
import com.bumptech.glide.d_2
import hmns.global.ui.common.UxBaseFragment

abstract class UxZalvoNoDrivingRecordSettingFragment: UxBaseFragment() {

    /**
     * Created on first access. getViewModel and uxViewModel both read this same lazy instance.
     */
    private val viewModelDelegate = viewModels<CameraViewModel>()
    /**
     * Set in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ZalvoNoDrivingRecordSettingBinding


    fun getViewModel(): CameraViewModel = viewModelDelegate.value

    /** The subclass reads the view model under this name. */
    val uxViewModel: CameraViewModel
        get() = viewModelDelegate.value

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ZalvoNoDrivingRecordSettingBinding.inflate(inflater, container)
        // A toggle the user switches is posted as a one-shot event, observed below; switches set
        // from the loaded settings are not posted.
        binding.driveRecordLayout.rcdDrvMode.setOnCheckedChangeListener { view, checked ->
            if (view.isPressed) getViewModel().eventsLiveData.j(OneShotEvent(checked))
        }
        // Same pressed-only filter as above, but posted to messageLiveData, so the tag-1 handler
        // receives it instead of the tag-0 handler.
        binding.driveRecordLayout.rcdDrvEvtMode.setOnCheckedChangeListener { view, checked ->
            if (view.isPressed) getViewModel().messageLiveData.j(OneShotEvent(checked))
        }
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            val toolbarView = toolbar
            d_2.Z(this@UxZalvoNoDrivingRecordSettingFragment, toolbarView, true, R.drawable.ic_close, 8)
        }
        // Observed with viewLifecycleOwner, so these observers are dropped when the view is
        // destroyed and added fresh on the next onViewCreated, without piling up duplicates.
        getViewModel().eventsLiveData.observe(viewLifecycleOwner, OneShotObserver(
            SettingToggleLambda(this@UxZalvoNoDrivingRecordSettingFragment, 0)
        ))
        getViewModel().messageLiveData.observe(viewLifecycleOwner, OneShotObserver(
            SettingToggleLambda(this@UxZalvoNoDrivingRecordSettingFragment, 1)
        ))
    }


    abstract fun setEventRecordEnabled(isEnabled: Boolean)

    abstract fun setAudioRecordEnabled(isEnabled: Boolean)

    /** Shows a failed load or save in the app's error popup. */
    fun onError(error: Throwable) {
        com.bumptech.glide.c_2.i0(this, error, null)
    }



}
