package hmns.global.ui.pages.appsetting.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.notification.settings.GalmeRenSettingViewModel
import app.ui.binding.PanelToolbarBinding
import com.bumptech.glide.d_2
import hmns.global.ui.common.UxBaseFragment

/**
 * Each LiveData here only triggers a callback with no argument; the emitted values are never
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

        // These are plain observers. Every emission calls the callback, including the current
        // value delivered when observation starts.
        vwModel.statusLiveData.observe(viewLifecycleOwner) {
            onFirstOptionChanged()
        }

        vwModel.sortLiveData.observe(viewLifecycleOwner) {
            onSecondOptionChanged()
        }

        vwModel.errorLiveData.observe(viewLifecycleOwner) {
            onThirdOptionChanged()
        }

        // Both eventLiveData and messageLiveData call onFourthOptionChanged, once for each
        // emission of either one.
        vwModel.eventLiveData.observe(viewLifecycleOwner) {
            onFourthOptionChanged()
        }

        vwModel.messageLiveData.observe(viewLifecycleOwner) {
            onFourthOptionChanged()
        }
    }

    abstract fun onFirstOptionChanged()

    abstract fun onSecondOptionChanged()

    abstract fun onThirdOptionChanged()

    abstract fun onFourthOptionChanged()
}
