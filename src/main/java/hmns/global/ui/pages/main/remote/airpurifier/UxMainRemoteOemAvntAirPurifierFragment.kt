package hmns.global.ui.pages.main.remote.airpurifier

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.bumptech.glide.d_2
import hmns.global.R
import hmns.global.ui.common.UxBaseFragment
import ui.viewmodel.AppViewModel

/**
 * The remote air purifier screen: one switch. A change the user makes goes to
 * [onAirPurifierChanged]; a value the subclass loads comes in through [updateValue] and is only
 * shown.
 */
abstract class UxMainRemoteOemAvntAirPurifierFragment : UxBaseFragment() {

    val viewModelLazy: Lazy<AppViewModel> = viewModels()

    val viewModel: AppViewModel get() = viewModelLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ux_fragment_main_remote_air_purifier, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        d_2.Z(this, view.findViewById<Toolbar>(R.id.toolbar), true, 2131231480, 8)
        val switch = view.findViewById<SwitchCompat>(R.id.air_purifier_switch)
        viewModel.airPurifierOn.observe(viewLifecycleOwner) { on -> switch.isChecked = on == true }
        switch.setOnCheckedChangeListener { _, checked ->
            if (viewModel.airPurifierOn.value != checked) {
                viewModel.airPurifierOn.value = checked
                onAirPurifierChanged()
            }
        }
    }

    /** Shows [on] without counting it as the user's change. */
    fun updateValue(on: Boolean) {
        viewModel.airPurifierOn.value = on
    }

    abstract fun onAirPurifierChanged()
}
