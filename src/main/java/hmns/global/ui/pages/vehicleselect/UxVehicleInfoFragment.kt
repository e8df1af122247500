/*
 * Backs a vehicle list screen: the layout is bound to a fragment-scoped UxVehicleInfoViewModel,
 * and onViewCreated wires the view model's LiveData streams to abstract handlers that a subclass
 * implements. Two streams act on their value directly: cancelled triggers onRefresh only when
 * true, and expanded toggles the information section. Every other stream is observed through a
 * OneShotObserver and forwards its value, or just the event, to one handler. Observers are tied to
 * viewLifecycleOwner, so they are dropped with the view and registered again on each
 * onViewCreated.
 */
package hmns.global.ui.pages.vehicleselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.ui.binding.DetailBinding5
import com.bumptech.glide.d_2
import app.base.OneShotObserver
import hmns.global.ui.common.UxBaseFragment
import app.model.UxVehicleInfoViewModel

abstract class UxVehicleInfoFragment : UxBaseFragment() {
    /**
     * The renamed getter lets the explicit getBinding() exist beside the property without a JVM
     * signature clash; getViewModel() relies on the same renaming through viewModelOf.
     */
    @get:JvmName("bindingOf")
    lateinit var binding: DetailBinding5
    @get:JvmName("viewModelOf")
    val viewModel: UxVehicleInfoViewModel by viewModels(
        ownerProducer = { this }
    )

    fun getBinding() = binding

    fun getViewModel() = viewModel

    abstract fun onNickNameClick()
    abstract fun onVehicleClick(item: UxVehicleItem)
    abstract fun onVehicleEdit(item: UxVehicleItem)
    abstract fun onVehicleSetMaster(item: UxVehicleItem)
    abstract fun onVehicleSelectChange(item: UxVehicleItem)
    abstract fun onVehicleDelete(item: UxVehicleItem)
    abstract fun onVehicleImageClick(item: UxVehicleItem)
    abstract fun onVehicleShare(item: UxVehicleItem)
    abstract fun onRefresh()
    abstract fun onRegisterClick()
    abstract fun onAddVehicle()

    /** A vehicle chosen in the list ([onVehicleSelectChange]), as the row handler calls it. */
    fun onVehicleSelected(item: UxVehicleItem) = onVehicleSelectChange(item)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with no parent and not attached; the fragment framework attaches
        // the returned root itself.
        binding = DataBindingUtil.inflate<DetailBinding5>(
            inflater,
            2131558698,
            null,
            false
        ).also {
            it.viewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
        }
        return getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All handler wiring below is skipped if onCreateView did not assign the binding.
        if (!this::binding.isInitialized) return
        getBinding().toolbar.apply {
            setTitle(2131887789)
            d_2.Z(this@UxVehicleInfoFragment, this, true, 2131231480, 8)
        }
        viewModel.cancelled.observe(viewLifecycleOwner, Observer {
            if (it) onRefresh()
        })
        viewModel.expanded.observe(viewLifecycleOwner, Observer {
            getBinding().layoutInformation.isVisible = it
        })
        // Streams are paired with handlers by this code, not by their names: errorState opens
        // onNickNameClick, and registered and a true cancelled both call onRefresh.
        // emergencyVisible and bottomVisible ignore their value.
        viewModel.errorState.observe(viewLifecycleOwner, OneShotObserver {
            onNickNameClick()
        })
        viewModel.vehicleList.observe(viewLifecycleOwner, OneShotObserver {
            onVehicleClick(it)
        })
        viewModel.selectedVehicle.observe(viewLifecycleOwner, OneShotObserver {
            onVehicleEdit(it)
        })
        viewModel.registered.observe(viewLifecycleOwner, OneShotObserver {
            onRefresh()
        })
        viewModel.dialogVisible.observe(viewLifecycleOwner, OneShotObserver {
            onVehicleSetMaster(it)
        })
        viewModel.refreshing.observe(viewLifecycleOwner, OneShotObserver {
            onVehicleSelectChange(it)
        })
        viewModel.toastMessage.observe(viewLifecycleOwner, OneShotObserver {
            onVehicleDelete(it)
        })
        viewModel.navigation.observe(viewLifecycleOwner, OneShotObserver {
            onVehicleImageClick(it)
        })
        viewModel.titleChanged.observe(viewLifecycleOwner, OneShotObserver {
            onVehicleShare(it)
        })
        viewModel.emergencyVisible.observe(viewLifecycleOwner, OneShotObserver {
            onRegisterClick()
        })
        viewModel.bottomVisible.observe(viewLifecycleOwner, OneShotObserver {
            onAddVehicle()
        })
    }
}
