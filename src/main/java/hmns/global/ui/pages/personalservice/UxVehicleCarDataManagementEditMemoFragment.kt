package hmns.global.ui.pages.personalservice

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.OneShotObserver
import app.peldeza.CarDataItemViewModel
import app.peldeza.ControlCharFilter
import com.bumptech.glide.d_2
import common.focus
import app.ui.binding.SearchScreenBinding
import hmns.global.ui.common.UxBaseFragment
import kotlin.jvm.internal.Ref
import app.banner.KeyboardLayoutListener
import app.banner.ViewRunnable

/**
 * 차량 메모 수정 화면 베이스 Fragment.
 * 루트 레이아웃에 전역 레이아웃 리스너를 등록해 키보드 표시 상태를 감지합니다.
 */
abstract class UxVehicleCarDataManagementEditMemoFragment : UxBaseFragment() {

    // 루트 레이아웃에 등록하는 키보드 감지 리스너
    private lateinit var keyboardListener: KeyboardLayoutListener

    val viewModel: CarDataItemViewModel by viewModels()

    private val inputFilter = ControlCharFilter()

    /**
     * Memo input is capped at 25 characters; LengthFilter also truncates pasted text that is
     * longer.
     */
    private val lengthFilter = InputFilter.LengthFilter(25)

    lateinit var binding: SearchScreenBinding

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): android.view.View {
        binding = SearchScreenBinding.inflate(inflater).also { b ->
            b.viewModel = viewModel
            b.lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::binding.isInitialized) return

        d_2.Z(this, binding.toolbar, true, 2131231480, 8)

        // Assigning the array replaces any filters set in the layout, so only these two apply, in
        // this order, to every edit.
        binding.searchInput.filters = arrayOf<InputFilter>(inputFilter, lengthFilter)

        // A null result is ignored. onMemoConfirmed receives the backup's id first and the typed
        // memo second.
        viewModel.titleLiveData.observe(viewLifecycleOwner, OneShotObserver{ result ->
            if (result != null) {
                onMemoConfirmed(viewModel.backupId.value, viewModel.memo.value)
            }
        })

        // 키보드 리스너 설정
        binding.rootLayout.apply {
            keyboardListener = KeyboardLayoutListener(
                this,
                Ref.BooleanRef(),
                Handler(Looper.getMainLooper()),
                ViewRunnable(this)
            )
            // The listener stays attached to the root layout's view tree until onDestroyView removes
            // it. Removal must be given this same instance.
            viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
        }
    }

    /**
     * This needs the binding to exist; calling it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    fun showKeyboard() {
        binding.searchInput.focus(activity)
    }
    override fun onDestroyView() {
        // The root layout is already detached here, so the listener is removed from the window's observer.
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardListener)
        super.onDestroyView()
    }

    /**
     * Final so subclasses cannot skip removing the layout listener.
     */
    final override fun onDestroy() {
        super.onDestroy()
        if (!::keyboardListener.isInitialized) return
        binding.rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
    }

    /**
     * 메모 수정 결과 처리.
     */
    abstract fun onMemoConfirmed(brandName: String?, modelName: String?)
}
