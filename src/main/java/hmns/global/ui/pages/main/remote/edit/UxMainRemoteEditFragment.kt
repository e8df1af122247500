/*
 * Hosts an editable list of remote-control items whose behaviour subclasses finish through three
 * abstract hooks. onCreateView inflates the layout and gives it the view model and view lifecycle
 * owner. onViewCreated then wires a RecyclerView adapter, observers on span count, items and
 * events, and long-click and drag listeners on five icon slots. onPause clears those slots again.
 * Public entry points route refresh and save requests into the abstract hooks, and save passes
 * along the items value currently held.
 */
package hmns.global.ui.pages.main.remote.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.OneShotObserver
import R.Disposer
import clicks.ClimateRequestFactory
import com.bumptech.glide.d_2
import databinding.ListPageBinding
import app.push.ViewModelFactoryProvider
import app.map.favorite.FavoriteAdapter
import producers.FragmentValueProducer
import app.remote.DragStartListener
import app.remote.RemoteEditMenuLambda
import app.remote.RemoteEditPositionLambda
import app.remote.RemoteEditViewModel
import app.remote.ReorderDragListener
import hmns.global.ui.common.UxBaseFragment

abstract class UxMainRemoteEditFragment : UxBaseFragment() {

    /** ViewModel */
    internal val viewModel: RemoteEditViewModel by viewModels(factoryProducer = ViewModelFactoryProvider(this, FragmentValueProducer(this, 19)))

    /** ViewBinding 객체 */
    internal lateinit var binding: ListPageBinding

    /** 열 개수 */
    internal var columnCount = 3

    /** 기본 생성 */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ListPageBinding.inflate(inflater).apply {
        // Giving the binding the view model and lifecycle owner lets layout expressions read its
        // LiveData and update while the view lives.
        viewModel = this@UxMainRemoteEditFragment.viewModel
        lifecycleOwner = this@UxMainRemoteEditFragment.viewLifecycleOwner

        binding = this@apply
    }.root

    /** 뷰 생성 이후 */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Wires the view only once onCreateView has assigned binding.
        if (!::binding.isInitialized) return

        // 툴바 세팅
        d_2.Z(this, binding.toolbar, true, 2131231480, 8)

        // 목록 구성
        binding.itemsRecyclerView.itemAnimator = null
        // One adapter instance is shared by the span-count and items observers below, so both act
        // on the same list.
        val adapter = FavoriteAdapter(viewModel, viewLifecycleOwner)
        binding.itemsRecyclerView.adapter = adapter
        val spanCountCallback = RemoteEditPositionLambda(this, adapter, 0)
        // These observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added fresh for each new view.
        viewModel.spanCount.observe(viewLifecycleOwner) { spanCountCallback.invoke(it) }

        // 항목 목록 처리
        val itemsCallback = RemoteEditPositionLambda(this, adapter, 1)
        viewModel.items.observe(viewLifecycleOwner) { itemsCallback.invoke(it) }

        // 아이콘 드래그 정렬 설정
        with(binding.multiIcon) {
            // Tags give each slot its index within its own row: 0 to 2 for the three-slot row, and
            // 0 and 1 for the two-slot row, so a tag alone does not tell the rows apart. Each slot
            // gets a long-click listener and a drag listener, both built from the fragment and
            // that slot's own icon and label.
            threeFirstAnimation.run {
                tag = 0
                setOnLongClickListener(DragStartListener(this@UxMainRemoteEditFragment, threeFirstIconImageView, threeFirstLabelTextView))
                setOnDragListener(ReorderDragListener(this@UxMainRemoteEditFragment, threeFirstIconImageView, threeFirstLabelTextView))
            }
            threeSecondAnimation.run {
                tag = 1
                setOnLongClickListener(DragStartListener(this@UxMainRemoteEditFragment, threeSecondIconImageView, threeSecondLabelTextView))
                setOnDragListener(ReorderDragListener(this@UxMainRemoteEditFragment, threeSecondIconImageView, threeSecondLabelTextView))
            }
            threeThirdAnimation.run {
                tag = 2
                setOnLongClickListener(DragStartListener(this@UxMainRemoteEditFragment, threeThirdIconImageView, threeThirdLabelTextView))
                setOnDragListener(ReorderDragListener(this@UxMainRemoteEditFragment, threeThirdIconImageView, threeThirdLabelTextView))
            }
            twoFirstAnimation.run {
                tag = 0
                setOnLongClickListener(DragStartListener(this@UxMainRemoteEditFragment, twoFirstIconImageView, twoFirstLabelTextView))
                setOnDragListener(ReorderDragListener(this@UxMainRemoteEditFragment, twoFirstIconImageView, twoFirstLabelTextView))
            }
            twoSecondAnimation.run {
                tag = 1
                setOnLongClickListener(DragStartListener(this@UxMainRemoteEditFragment, twoSecondIconImageView, twoSecondLabelTextView))
                setOnDragListener(ReorderDragListener(this@UxMainRemoteEditFragment, twoSecondIconImageView, twoSecondLabelTextView))
            }
        }

        // 초기화 버튼
        ClimateRequestFactory.setClickAction(binding.resetButton, RemoteEditMenuLambda(this, 2))

        // 이벤트 처리
        viewModel.events.observe(viewLifecycleOwner, OneShotObserver(RemoteEditMenuLambda(this, 3)))
    }

    /** 일시 정지 시 아이콘 뷰 정리 */
    final override fun onPause() {
        // All five slots are cleared on each pause, whichever row was showing.
        super.onPause()

        // MultiIcon 클리어
        Disposer.clear(binding.multiIcon.threeFirstAnimation)
        Disposer.clear(binding.multiIcon.threeSecondAnimation)
        Disposer.clear(binding.multiIcon.threeThirdAnimation)
        Disposer.clear(binding.multiIcon.twoFirstAnimation)
        Disposer.clear(binding.multiIcon.twoSecondAnimation)
    }

    /** 항목 목록 처리 */
    internal abstract fun onItemsLoaded(items: List<*>)

    /** 초기화 요청 처리 */
    internal abstract fun onResetRequested()

    /** 다시 불러오기 요청 처리 */
    internal abstract fun onReloadRequested()

    // The row handlers reach the screen under these names.

    /** The number of icon slots ([columnCount]). */
    internal var spanCount: Int
        get() = columnCount
        set(value) {
            // There is no range check, so zero or negative values are stored as given; the default
            // is 3.
            columnCount = value
        }

    /**
     * Returns the same lazily created instance that the view-model property holds, so every caller
     * shares one view model.
     */
    fun getViewModel(): RemoteEditViewModel = viewModel

    /** The reset was confirmed: the list is loaded again. */
    fun onRefreshClicked() = onReloadRequested()

    /** A row was moved: the order shown is saved. */
    fun onSaveClicked() = onItemsLoaded(viewModel.items.d() ?: emptyList<Any>())
}
