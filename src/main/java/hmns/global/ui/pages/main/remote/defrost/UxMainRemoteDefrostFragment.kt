package hmns.global.ui.pages.main.remote.defrost

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import adapters.DefrostAdapter
import base.DividerDecoration
import callbacks.AdapterCallback
import databinding.ListScreenBinding
import app.defrost.DefrostViewModel
import app.defrost.RemoteDefrostData
import app.diff.ItemDiffCallback
import app.zalvono.callbacks.MessageFormatter
import lambdas.BindingLambda
import hmns.global.ui.common.UxBaseFragment

/**
 * Subclasses decide what happens when a defrost item is reported through onRemoteItemSelected.
 */
abstract class UxMainRemoteDefrostFragment : UxBaseFragment() {

    /** 내부 화면용 ViewModel */
    val viewModel: DefrostViewModel by viewModels()

    /** ViewBinding */
    internal lateinit var binding: ListScreenBinding

    /** 전체 화면 모드 여부 */
    final override fun isFullScreen(): Boolean {
        // 뷰모델에 남아있는 현재 값 전달
        viewModel.eventLiveData.value?.let { onRemoteItemSelected(it) }

        // Always returns false. The call above runs only when eventLiveData already holds a value,
        // so it does nothing while the value is null.
        return false
    }

    /** 기본 생성: 뷰 생성 및 레이아웃 설정 */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ListScreenBinding.inflate(inflater).apply {
        // ViewModel 초기화
        this@UxMainRemoteDefrostFragment.viewModel
        // The view lifecycle is used, so bound LiveData stops updating once this view is
        // destroyed.
        this@apply.lifecycleOwner = viewLifecycleOwner
        binding = this@apply
    }.root

    /** 뷰 생성 이후: RecyclerView 구성 및 상태 바인딩 */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returns without observing if binding was never assigned, so the lateinit reads below
        // cannot throw.
        if (!::binding.isInitialized) return

        // 상태 갱신 처리
        val stateCallback = BindingLambda(17, binding.statusView, this)
        // Tied to viewLifecycleOwner, so the observer is removed with the view and a recreated
        // view does not stack observers.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { stateCallback.invoke(it) }

        // 어댑터 연결
        val adapter = DefrostAdapter(ItemDiffCallback(20), 2)
        binding.recyclerView.run {
            this.adapter = adapter
            addItemDecoration(DividerDecoration(MessageFormatter.loadDrawable(this, "getContext(...)", 2131231892)))
        }

        // 항목 변경 관찰
        val itemCallback = AdapterCallback(8, adapter)
        // LiveData keeps its last value, so a recreated view gets the current items again when it
        // starts.
        viewModel.eventLiveData.observe(viewLifecycleOwner) { itemCallback.invoke(it) }
    }

    /** 원격 디프로스트 선택 시 호출 */
    internal abstract fun onRemoteItemSelected(data: RemoteDefrostData)
}
