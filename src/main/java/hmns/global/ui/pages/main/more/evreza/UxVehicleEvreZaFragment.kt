/*
 * Shows the vehicle's digital key panel and maps ActionsModel events to subclass hooks. A details
 * update goes to onKeyShared, removal to onKeyDeleted, and refresh to onKeyRefreshed. Both
 * registration-status changes and assign-register events go to onKeyStatusChanged. The toolbar's
 * navigation button goes through the shared back-press handler rather than closing the fragment
 * directly.
 */
package hmns.global.ui.pages.main.more.evreza

import app.base.OneShotObserver
import app.ui.binding.FragmentEvreZaPanelBinding
import app.evreza.more.ActionsModel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.bumptech.glide.d_2

import hmns.global.R
import hmns.global.ui.common.UxBaseFragment

/**
 * A fragment for the vehicle's digital key
 */
abstract class UxVehicleEvreZaFragment : UxBaseFragment() {
    val viewModel by viewModels<ActionsModel>()
    private lateinit var binding: FragmentEvreZaPanelBinding
    /**
     * A val, unlike the pairing fragment's var: the object can't be replaced, but its fields can
     * still change.
     */
    val pairingInfo = UxEvreZaOwnerPairingInfo()
    abstract fun onKeyShared()
    abstract fun onKeyDeleted()
    abstract fun onKeyRefreshed()
    abstract fun onKeyStatusChanged()

    final override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentEvreZaPanelBinding.inflate(inflater).apply {
            viewModel = this@UxVehicleEvreZaFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!::binding.isInitialized) return

        d_2.Z(this, binding.toolbar, true, R.drawable.close_button, 8)

        binding.toolbar.setNavigationOnClickListener {
            backPressHandler.onBackKeyPressed()
        }

        // A plain Observer: LiveData gives its latest value to each new observer, so onKeyShared
        // runs again after every view re-creation if a value is set.
        viewModel.evreZaDetails
            .observe(viewLifecycleOwner, Observer {
                onKeyShared()
            })

        viewModel.evreZaRemoved.observe(viewLifecycleOwner,
            OneShotObserver({ onKeyDeleted() }))
        viewModel.evreZaRefreshed.observe(viewLifecycleOwner,
            OneShotObserver({ onKeyRefreshed() }))
        viewModel.evreZaRegStatusChanged.observe(viewLifecycleOwner,
            OneShotObserver({ onKeyStatusChanged() }))

        // Both events share onKeyStatusChanged, so the subclass cannot tell which one fired.
        viewModel.evreZaAssignRegister.observe(viewLifecycleOwner,
            OneShotObserver({ onKeyStatusChanged() }))
    }
}
