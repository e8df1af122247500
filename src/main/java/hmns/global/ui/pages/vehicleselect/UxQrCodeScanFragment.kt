/*
 * Hosts a barcode scanner screen. The layout is inflated with a fragment-scoped
 * UxVehicleItemViewModel, and once the view exists a CaptureManager is built on the layout's
 * barcodeView. The fragment's lifecycle callbacks forward to that manager, and each continuous
 * decode overwrites scannedCode with the latest text. When the view model's loadingState emits,
 * the stored code goes to the subclass through onScanResult. The subclass therefore gets whichever
 * code was read most recently, or an empty string if none was read.
 */
package hmns.global.ui.pages.vehicleselect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.ui.binding.ScannerBinding
import com.bumptech.glide.d_2
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.CaptureManager
import app.base.OneShotObserver
import hmns.global.ui.common.UxBaseFragment
import app.model.UxVehicleItemViewModel

abstract class UxQrCodeScanFragment : UxBaseFragment(){

    /**
     * Null until onViewCreated builds it; the lifecycle overrides call it with ?. so they do
     * nothing before then.
     */
    private var capture : CaptureManager?=null
    private lateinit var binding : ScannerBinding
    private val viewModel: UxVehicleItemViewModel by viewModels(
        ownerProducer = { this }
    )
    /**
     * Holds only the latest decode, not a history; a decode whose text is null stores an empty
     * string.
     */
    private var scannedCode : String = ""

    abstract fun onScanResult(code : String)

    /** The last code read, under the name the scanner callback compares new codes with. */
    var lastScannedCode: String
        get() = scannedCode
        set(value) { scannedCode = value }

    /** A newly read code, as the scanner callback reports it (see onScanResult). */
    fun onCodeScanned(code: String) = onScanResult(code)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            2131558676,
            null,
            false
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        capture?.onDestroy()
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        capture?.onSaveInstanceState(savedInstanceState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        d_2.b0(this)
    }
    override fun onPause() {
        super.onPause()
        capture?.onPause()
    }

    override fun onResume() {
        super.onResume()
        capture?.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If onCreateView has not set the binding, both the scanner setup and the loadingState
        // observer are skipped.
        if (!this::binding.isInitialized) return
        // Start a single decode through the capture manager, then switch the scanner view to continuous decoding
        capture = CaptureManager(requireActivity(), binding.barcodeView).also { capture ->
            capture.initializeFromIntent(requireActivity().intent ,savedInstanceState)
            capture.decode()
        }
        binding.barcodeView.decodeContinuous(BarcodeCallback {
            scannedCode = it.text ?: ""
        })
        viewModel.loadingState.observe(viewLifecycleOwner, OneShotObserver {
            onScanResult(scannedCode)
        })
    }
}
