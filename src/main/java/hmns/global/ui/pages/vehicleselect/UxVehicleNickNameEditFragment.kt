/*
 * Lets the user edit a vehicle nickname. The form layout is bound to a fragment-scoped
 * UxVehicleSelectViewModel, and the nickname field is handed to ClimateRequestFactory.showKeyboard
 * once the view exists. Each confirmEvent from the view model is passed to the subclass's
 * onNickNameChanged. A KeyboardLayoutListener is attached to the root layout's global layout
 * callbacks in onViewCreated and removed in onDestroyView, so each view instance adds and removes
 * one listener.
 */
package hmns.global.ui.pages.vehicleselect

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.ui.binding.ActionFormBinding
import com.bumptech.glide.d_2
import app.base.OneShotObserver
import hmns.global.ui.common.UxBaseFragment
import app.banner.KeyboardLayoutListener
import app.banner.ViewRunnable
import kotlin.jvm.internal.Ref
import app.model.UxVehicleSelectViewModel
import util.ClimateRequestFactory

@Suppress("unused")
abstract class UxVehicleNickNameEditFragment : UxBaseFragment() {
    private lateinit var binding: ActionFormBinding
    @get:JvmName("viewModelValue")
    val viewModel: UxVehicleSelectViewModel by viewModels(
        ownerProducer = { this }
    )
    /**
     * Assigned in every onViewCreated and read in onDestroyView, so onDestroyView relies on
     * onViewCreated having run for the same view.
     */
    private lateinit var keyboardListener: KeyboardLayoutListener
    fun getViewModel() = viewModel

    abstract fun onNickNameChanged(nickName: String)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, 2131558699, null, false)
        binding.setItem(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (this::binding.isInitialized) {
            d_2.Z(this, binding.toolbar, true, 2131231480, 8)
            binding.nickNameEdit.run {
                ClimateRequestFactory.showKeyboard(this, activity)
            }
        }
        // The event value is cast to String; any other type throws a ClassCastException here.
        viewModel.confirmEvent.observe(viewLifecycleOwner, OneShotObserver<Any> {
            // Each confirm passes the nickname in the field to the subclass.
            onNickNameChanged(it as String)
        })

        // Watch layout changes of the root view to track the soft keyboard
        binding.rootLayout.apply {
            // A new BooleanRef and main-looper Handler are created for each view, so no listener
            // state carries over between view instances.
            keyboardListener = KeyboardLayoutListener(this, Ref.BooleanRef(), Handler(Looper.getMainLooper()), ViewRunnable(this, 0))
            viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // remove listener (the root layout is already detached here, so from the window's observer)
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardListener)
    }
}
