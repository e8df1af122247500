package hmns.global.ui.special.svm

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import app.adapter.DelegatingAdapter
import app.base.OneShotObserver
import app.svm.ui.CameraPosition
import app.svm.ui.SvmVideoCallback
import app.svm.ui.SvmVideoFragmentAction
import app.svm.ui.SvmImageViewModel
import app.ui.binding.BaseSvmControlBinding
import hmns.global.mobile.R
import hmns.global.ui.common.UxBaseFragment

/**
 * Base of the player of one saved SVM video: the surround view plays the recording and the top
 * view marks the shown camera. Subclasses load the video and save captures.
 */
abstract class UxSVMVideoFragment : UxBaseFragment() {

    /** The menu of the finished video. */
    abstract fun onPlaybackEnded()

    /** The video data of [title]. */
    abstract val playerSource: io.reactivex.rxjava3.core.Single<*>

    abstract fun onBitmapsReady(imageBitmap: Bitmap?, backgroundBitmap: Bitmap)

    abstract fun onFrameCaptured(capturedBitmap: Bitmap)

    lateinit var binding: BaseSvmControlBinding

    /** File name of the played video. */
    val title = MutableLiveData<String>()

    /** The save actions read the file name under this name. */
    val fileName: MutableLiveData<String> get() = title

    private val viewModelDelegate = viewModels<SvmImageViewModel>()

    fun getViewModel(): SvmImageViewModel = viewModelDelegate.value

    @get:JvmName("svmViewModel")
    val viewModel: SvmImageViewModel
        get() = viewModelDelegate.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title.value = SvmVideoCallback(this, 1).invoke() as String
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.ux_fragment_svm_video, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setSvmState(getViewModel())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = getViewModel()
        val owner = viewLifecycleOwner
        binding.surroundView.setListener(DelegatingAdapter(0, this))
        vm.captureEvent.e(owner, OneShotObserver(SvmVideoFragmentAction(this, 2)))
        vm.frontWideEvent.e(owner, OneShotObserver(SvmVideoFragmentAction(this, 3)))
        vm.backEvent.e(owner, OneShotObserver(SvmVideoFragmentAction(this, 4)))
        vm.frontLeftEvent.e(owner, OneShotObserver(SvmVideoFragmentAction(this, 5)))
        vm.frontRightEvent.e(owner, OneShotObserver(SvmVideoFragmentAction(this, 6)))
        vm.viewPosition.observe(owner) { position -> if (position != null) SvmVideoFragmentAction(this, 0).invoke(position) }
        SvmVideoCallback(this, 0).invoke()
    }

    /** Opens the menu of the video (the same as the end of playback). */
    fun onVideoSelected() {
        onPlaybackEnded()
    }

    companion object {
        /** The top view marks the camera the surround view shows. */
        @JvmStatic
        fun updatePlayback(fragment: UxSVMVideoFragment) {
            val zone = when (fragment.getViewModel().viewPosition.d()) {
                CameraPosition.FRONT_RIGHT -> 1
                CameraPosition.BACK -> 2
                CameraPosition.FRONT_LEFT -> 3
                else -> 0
            }
            fragment.binding.topView.setCurrent(zone)
        }

        /** The surround view finished the recording. */
        @JvmStatic
        fun onPlaybackEvent(fragment: UxSVMVideoFragment) {
            fragment.onPlaybackEnded()
        }
    }
}
