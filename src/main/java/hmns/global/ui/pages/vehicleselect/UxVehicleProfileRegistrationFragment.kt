package hmns.global.ui.pages.vehicleselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.ui.binding.ToolbarDualPaneBinding
import com.bumptech.glide.d_2
import app.base.OneShotObserver
import hmns.global.ui.common.UxBaseFragment
import app.model.UxShareProfileInfo
import app.model.UxVehicleProfileRegistrationViewModel

/**
 * Registration screen. Subclasses react to a successful save and to picked profile info.
 */
@Suppress("EmptyMethod")
abstract class UxVehicleProfileRegistrationFragment : UxBaseFragment() {
    lateinit var binding: ToolbarDualPaneBinding
    @get:JvmName("viewModelValue")
    val viewModel: UxVehicleProfileRegistrationViewModel by viewModels(
        ownerProducer = { this }
    )

    /**
     * The profiles already registered for the vehicle (auth flag 1), the first pre-checked: the
     * left and right panes show the first two (UxVehicleProfileRegistrationHandler kind 2). Held
     * here because the listed view model has no list for them.
     */
    val paneProfiles = androidx.lifecycle.C_2<List<UxShareProfileInfo>>()

    /** The screen's subscriptions ([compositeDisposable]) under the name its popup actions add them by. */
    val disposables get() = compositeDisposable

    fun getViewModel() = viewModel

    @Suppress("UNUSED_PARAMETER")
    abstract fun onImagePicked(info: UxShareProfileInfo)
    abstract fun onSubmit()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View? {
        binding = DataBindingUtil.inflate(inflater, 2131558701, null, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar is configured only when the binding exists. The observers below are still
        // registered.
        if (this::binding.isInitialized) {
            d_2.Z(this, binding.toolbar, true, 2131231480, 8)
        }
        // A save result hands control to the subclass through onSubmit.
        viewModel.saveResult.observe(viewLifecycleOwner, OneShotObserver { onSubmit() })
        viewModel.toastMessage.observe(viewLifecycleOwner, OneShotObserver {
            // Each message is shown as a short toast using the fragment's context.
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        })
        // Uses a plain Observer, unlike the others, so every navigation value reaches
        // onImagePicked.
        viewModel.navigation.observe(viewLifecycleOwner, Observer {
            onImagePicked(it)
        })
        // The registered profiles fill the two panes.
        paneProfiles.observe(viewLifecycleOwner, Observer { app.model.UxVehicleProfileRegistrationHandler(this, 2).invoke(it) })
    }
}
