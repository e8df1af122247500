/*
 * Shows a vehicle's account details. onCreateView inflates the layout bound to a fragment-scoped
 * UxProfileViewModel, and onViewCreated sets up the toolbar. resultOrError feeds a request's
 * outcome into that view model, whose LiveData the layout observes through viewLifecycleOwner.
 */
package hmns.global.ui.pages.vehicleselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.ui.binding.HeaderBinding
import com.bumptech.glide.d_2
import hmns.global.ui.common.UxBaseFragment
import app.model.UxProfileViewModel

abstract class UxVehicleAccountInfoFragment : UxBaseFragment() {
    /**
     * Renaming the generated getter keeps it from clashing with the explicit getViewModel() below,
     * which would otherwise share its JVM signature.
     */
    @get:JvmName("viewModelValue")
    val viewModel: UxProfileViewModel by viewModels(
        ownerProducer = { this }
    )
    private lateinit var binding: HeaderBinding

    fun getViewModel() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            2131558691,
            null,
            false
        )
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!this::binding.isInitialized) return
        d_2.Z(this, binding.toolbar, true, 2131231480, 8)
    }

    /** The account info request's outcome: the loaded info is shown, a failure in the error popup. */
    fun resultOrError(info: UxVehicleAccountInfo?, error: Throwable?) {
        // The two checks are independent: with both null nothing changes, and with both present
        // the info is stored and the error still goes to c_2.i0.
        if (info != null) {
            viewModel.accountInfo.value = info
            viewModel.isLoading.value = true
        }
        if (error != null) {
            com.bumptech.glide.c_2.i0(this, error, null)
        }
    }
}
