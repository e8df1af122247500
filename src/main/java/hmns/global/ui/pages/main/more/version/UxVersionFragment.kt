package hmns.global.ui.pages.main.more.version

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.ui.binding.UxFragmentVersionBinding
import app.version.VersionInfo
import app.version.VersionLambda
import app.version.VersionViewModel
import com.bumptech.glide.d_2
import hmns.global.ui.common.UxBaseFragment

/**
 * Base of the version screen: app, head unit, navigation and controller versions. The subclass
 * loads them (loadVersionInfo) and hands the result to updateVersionInfo; the screen's update
 * button asks for a reload through the view model's updateLiveData.
 */
abstract class UxVersionFragment : UxBaseFragment() {

    lateinit var binding: UxFragmentVersionBinding

    val viewModel: VersionViewModel by viewModels()

    abstract fun loadVersionInfo()

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<UxFragmentVersionBinding>(inflater, 2131558706, container, false).apply {
            a0(viewLifecycleOwner)
            setSecondaryModel(viewModel)
        }
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        d_2.Z(this, binding.toolbar, true, 2131231480, 8)
        viewModel.versionLiveData.observe(viewLifecycleOwner) { VersionLambda(this, 0).invoke(it) }
        viewModel.updateLiveData.observe(viewLifecycleOwner) { VersionLambda(this, 1).invoke(it) }
    }

    fun updateVersionInfo(info: VersionInfo) {
        viewModel.versionLiveData.value = info
    }
}
