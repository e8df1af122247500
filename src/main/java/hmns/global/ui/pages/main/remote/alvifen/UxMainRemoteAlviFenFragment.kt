package hmns.global.ui.pages.main.remote.alvifen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import app.viewmodel2.AirControlItem
import app.viewmodel2.AppViewModel
import com.bumptech.glide.d_2
import hmns.global.R
import hmns.global.ui.common.UxBaseFragment

/**
 * The remote air control screen: on, off or fresh air. A choice the user makes goes to
 * [onAlviFenItemChanged]; a value the subclass loads comes in through [updateValue] and is only
 * shown.
 */
abstract class UxMainRemoteAlviFenFragment : UxBaseFragment() {

    val viewModelLazy: Lazy<AppViewModel> = viewModels()

    val viewModel: AppViewModel get() = viewModelLazy.value

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ux_fragment_main_remote_air_ctrl, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        d_2.Z(this, view.findViewById<Toolbar>(R.id.toolbar), true, 2131231480, 8)
        val group = view.findViewById<RadioGroup>(R.id.air_control_group)
        viewModel.alviFenItem.observe(viewLifecycleOwner) { item ->
            val id = when (item) {
                AirControlItem.On -> R.id.air_control_on_button
                AirControlItem.Off -> R.id.air_control_off_button
                AirControlItem.Fresh -> R.id.air_control_fresh_button
                else -> -1
            }
            if (group.checkedRadioButtonId != id) group.check(id)
        }
        group.setOnCheckedChangeListener { _, checkedId ->
            val item = when (checkedId) {
                R.id.air_control_on_button -> AirControlItem.On
                R.id.air_control_off_button -> AirControlItem.Off
                R.id.air_control_fresh_button -> AirControlItem.Fresh
                else -> null
            }
            if (item != null && viewModel.alviFenItem.value != item) {
                viewModel.alviFenItem.value = item
                onAlviFenItemChanged()
            }
        }
    }

    /** Shows [item] without counting it as the user's change. */
    fun updateValue(item: AirControlItem) {
        viewModel.alviFenItem.value = item
    }

    abstract fun onAlviFenItemChanged()
}
