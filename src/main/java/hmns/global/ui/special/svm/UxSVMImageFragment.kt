package hmns.global.ui.special.svm

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import app.base.OneShotObserver
import app.svm.ui.SvmImageCallback
import app.svm.ui.SvmImageFragmentAction
import app.svm.ui.SvmImageViewModel
import app.ui.binding.ControlPanelBinding
import hmns.global.mobile.R
import hmns.global.ui.common.UxBaseFragment

/**
 * Base of the viewer of one saved SVM image: the surround view with its camera buttons, the top
 * view and the car status. Subclasses load the image and save captures.
 */
abstract class UxSVMImageFragment : UxBaseFragment() {

    /** The capture button was pressed. */
    abstract fun onImageSelected()

    /** The image data of [title]. */
    abstract val imageLoader: io.reactivex.rxjava3.core.Single<*>

    /** Saves the top view ([backgroundBitmap]) with the car status drawn on it ([imageBitmap]). */
    abstract fun onBitmapsReady(imageBitmap: Bitmap?, backgroundBitmap: Bitmap)

    abstract fun onFrameCaptured(capturedBitmap: Bitmap)

    lateinit var binding: ControlPanelBinding

    /** With the top view hidden, a capture is the surround view's frame alone. */
    val singleImage: Boolean
        get() = getViewModel().topVisible.d() != true

    /** Saves a captured surround frame ([onFrameCaptured]). */
    fun showImage(capturedBitmap: Bitmap) = onFrameCaptured(capturedBitmap)

    /** Saves the capture ([backgroundBitmap]) with the car status ([imageBitmap]) drawn on it ([onBitmapsReady]). */
    fun showImages(imageBitmap: Bitmap?, backgroundBitmap: Bitmap) = onBitmapsReady(imageBitmap, backgroundBitmap)

    /** File name of the shown image. */
    val title = MutableLiveData<String>()

    /** The save actions read the file name under this name. */
    val fileName: MutableLiveData<String> get() = title

    private val viewModelDelegate = viewModels<SvmImageViewModel>()

    fun getViewModel(): SvmImageViewModel = viewModelDelegate.value

    fun obtainViewModel(): SvmImageViewModel = viewModelDelegate.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title.value = SvmImageCallback(this, 1).invoke() as String
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.ux_fragment_svm_image, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(getViewModel())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vm = getViewModel()
        val owner = viewLifecycleOwner
        // Camera buttons select the surround view's zone: 0 front wide, 1 front right, 2 back, 3 front left.
        vm.captureEvent.e(owner, OneShotObserver(SvmImageFragmentAction(this, 1)))
        vm.frontWideEvent.e(owner, OneShotObserver(SvmImageFragmentAction(this, 2)))
        vm.backEvent.e(owner, OneShotObserver(SvmImageFragmentAction(this, 3)))
        vm.frontLeftEvent.e(owner, OneShotObserver(SvmImageFragmentAction(this, 4)))
        vm.frontRightEvent.e(owner, OneShotObserver(SvmImageFragmentAction(this, 5)))
        SvmImageCallback(this, 0).invoke()
        // The image's data: the surround and top views and the car status are drawn from it.
        compositeDisposable.add(imageLoader.subscribe(
            { data -> app.main2.CallbackAction(6, this, { Unit }).invoke(data) },
            { error -> app.logging.Logger.warn("SVM image not loaded: $error") }))
    }
}
