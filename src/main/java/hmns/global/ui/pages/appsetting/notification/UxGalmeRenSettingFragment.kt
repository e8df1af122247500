package hmns.global.ui.pages.appsetting.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.notification.settings.GalmeRenSettingAction
import app.notification.settings.GalmeRenSettingViewModel
import app.ui.binding.PanelToolbarBinding
import com.bumptech.glide.d_2
import hmns.global.ui.common.UxBaseFragment

/**
 * Each LiveData here only triggers a callback (GalmeRenSettingAction); the emitted values are never
 * passed on.
 */
abstract class UxGalmeRenSettingFragment : UxBaseFragment() {

    private lateinit var binding: PanelToolbarBinding
    val vwModel: GalmeRenSettingViewModel by viewModels()

    /** The model under the name the screen's actions use. */
    val viewModel: GalmeRenSettingViewModel
        get() = vwModel

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = PanelToolbarBinding.inflate(inflater).apply {
            viewModel = vwModel
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (::binding.isInitialized) {
            binding.also {
                d_2.Z(this, it.toolbar, true, 2131231480, 8)
            }
        }

        // Plain observers (GalmeRenSettingAction): the idle time row, the interval and the max count panels
        // open their pickers, the save button saves; a change of the edited settings after the first one
        // enables the save button.
        val actions = (0..4).map { GalmeRenSettingAction(this, it) }
        vwModel.statusLiveData.observe(viewLifecycleOwner) { actions[0](it) }
        vwModel.sortLiveData.observe(viewLifecycleOwner) { actions[1](it) }
        vwModel.errorLiveData.observe(viewLifecycleOwner) { actions[2](it) }
        vwModel.eventLiveData.observe(viewLifecycleOwner) { actions[3](it) }
        vwModel.messageLiveData.observe(viewLifecycleOwner) { actions[4](it) }
    }

    abstract fun onFirstOptionChanged()

    abstract fun onSecondOptionChanged()

    abstract fun onThirdOptionChanged()

    abstract fun onFourthOptionChanged()
}
