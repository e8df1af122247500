/*
 * Shows a hold-time slider screen. onCreateView gives the inflated layout the view model and
 * lifecycle owner, and onViewCreated sets up the toolbar and forwards each eventLiveData value to
 * a callback built with the fragment and the toolbar. Whenever the fragment pauses, the slider's
 * current progress is handed to the abstract onHoldTimeChanged that subclasses implement.
 */
package hmns.global.ui.pages.main.remote.engine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bumptech.glide.d_2
import app.ui.binding.SliderBinding
import lambdas.BindingLambda
import app.obsaro.ObsaRoViewModel
import hmns.global.ui.common.UxBaseFragment

abstract class UxMainObsaRoStartHoldTimeFragment : UxBaseFragment() {

    /** ViewModel */
    val viewModel: ObsaRoViewModel by viewModels()

    /** ViewBinding 객체 */
    internal lateinit var binding: SliderBinding

    /** 기본 생성 */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = SliderBinding.inflate(inflater).apply {
        this@apply.viewModel = this@UxMainObsaRoStartHoldTimeFragment.viewModel
        this@apply.lifecycleOwner = viewLifecycleOwner

        binding = this@apply
    }.root

    /** 뷰 생성 이후 */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 바인딩 확인
        if (!::binding.isInitialized) return

        // 툴바 세팅
        val toolbar = binding.toolbar
        d_2.Z(this, toolbar, true, 2131231480, 8)

        // 요청 처리
        val eventCallback = BindingLambda(21, this, toolbar)
        // The observer follows the view lifecycle, so it is removed with the view.
        viewModel.eventLiveData.observe(viewLifecycleOwner) { eventCallback.invoke(it) }
    }

    /** 일시 정지 시 현재 값 전달 */
    final override fun onPause() {
        // The value is reported on every pause, after super.onPause. toInt truncates a fractional
        // progress, so 12.7 becomes 12.
        super.onPause()

        // 시동-홀드시간 처리
        onHoldTimeChanged(binding.holdTimeSlider.progress.toInt())
    }

    /** 시동-홀드시간 처리 */
    internal abstract fun onHoldTimeChanged(value: Int)
}
