/*
 * A bottom sheet dialog fragment that shows MainMapViewModel search results in two lists and
 * drives an inner sheet on headerLayout. The view model must be assigned before the view is
 * created, because onCreateView binds it. Setup observes zoomState, routeState and
 * permissionGranted, and starts the inner sheet half-expanded and locked. Locals shared by the
 * sheet callback and a layout listener set the peek height after the first layout and fade the
 * content as the sheet slides.
 */
package hmns.global.ui.pages.main.map

import app.ui.binding.ListPageBinding
import app.mainmap.MainMapViewModel
import app.mainmap.SearchResultAdapter
import app.base.DividerItemDecoration
import app.base.OneShotObserver
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import hmns.global.R


class UxMainMapBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Assigned by whoever creates the fragment; read by the binding and by both adapters.
     */
    lateinit var uxMainMapViewModel: MainMapViewModel
    lateinit var binding: ListPageBinding

    val defaultPeekHeight by lazy {
        0.7f
    }

    /**
     * The minimum peek height in pixels, loaded in onViewCreated; it stays 0 when the fragment is
     * not added.
     */
    var bottomSheetPeekHeight = 0f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ListPageBinding.inflate(inflater).apply {
            model = uxMainMapViewModel
            lifecycleOwner = viewLifecycleOwner
            executePendingBindings()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!::uxMainMapViewModel.isInitialized
            || !::binding.isInitialized) {
            return
        }

        bottomSheetPeekHeight = if (isAdded) requireContext().resources.getDimension(R.dimen.main_map_bottom_sheet_peek_min_height) else 0f

        /**
         * 하단에 Bottom Sheet Dialog 확장될때 표출할 목록 레이아웃을 정의한다.
         */
        val bottomListAdapter = SearchResultAdapter(uxMainMapViewModel, viewLifecycleOwner, 1)
        // Fed by zoomState. The item list below uses routeState and the same adapter class with a
        // different last argument.
        binding.bottomList.apply {
            adapter = bottomListAdapter
            addItemDecoration(DividerItemDecoration(ContextCompat.getDrawable(context, 2131231892)!!))
        }
        uxMainMapViewModel.zoomState.observe(viewLifecycleOwner) {
            bottomListAdapter.submitList(it)
        }

        // 상단 리스트 영역을 정의한다.
        val itemListAdapter = SearchResultAdapter(uxMainMapViewModel, viewLifecycleOwner, 0)
        binding.itemList.apply {
            adapter = itemListAdapter
            addItemDecoration(DividerItemDecoration(ContextCompat.getDrawable(context, 2131231892)!!))
        }
        uxMainMapViewModel.routeState.observe(viewLifecycleOwner) {
            itemListAdapter.submitList(it)
        }


        // 하단에 Bottom Sheet Dialog 확장될때 표출할 안내 이미지 레이아웃을 정의한다.
        binding.lottieView.apply {
            // Inside apply, isVisible sets the lottie view's visibility to each permissionGranted
            // value.
            uxMainMapViewModel.permissionGranted.observe(viewLifecycleOwner) {
                isVisible = it
            }
        }
        binding.contentLayout.visibility = View.GONE

        // Bottom Sheet 초기 상태 및 동작을 정의한다.
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.headerLayout) as BottomSheetBehaviorWithDisabledState<*>
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        bottomSheetBehavior.enabled = false

        // 콜백과 레이아웃 리스너가 함께 사용하는 상태 값
        var isLaidOut = false
        var initialState = BottomSheetBehavior.STATE_COLLAPSED
        var peekRatio = defaultPeekHeight
        var currentState = initialState
        var previousState = -1

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                previousState = currentState
                currentState = newState
                // Collapsed hides the content; every other state shows it.
                binding.contentLayout.visibility =
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) View.GONE else View.VISIBLE
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (isLaidOut) {
                    // slideOffset is negative between hidden and collapsed, so clamping keeps
                    // alpha at 0 there; an offset of 0.4 gives 0.4.
                    binding.contentLayout.alpha = maxOf(slideOffset, 0f)
                }
            }
        })
        // While the sheet is locked, the listener consumes footer touches; while it is enabled,
        // they go to the footer's own handling.
        binding.footerLayout.setOnTouchListener { _, _ -> !bottomSheetBehavior.enabled }

        binding.headerLayout.viewTreeObserver.addOnGlobalLayoutListener {
            // The listener fires on every layout and is never removed, so this flag limits the
            // peek setup to the first pass.
            if (!isLaidOut) {
                isLaidOut = true
                // The peek is the larger of the minimum and 0.7 of the header height: a 300 px
                // minimum with a 1000 px header gives 700, and with a 200 px header gives 300.
                bottomSheetBehavior.peekHeight =
                    maxOf(bottomSheetPeekHeight, binding.headerLayout.height * peekRatio).toInt()
                currentState = initialState
            }
        }

        // 바텀 시트에 있는 메시지 및 다이얼로그 팝업시 처리 로직을 정의한다.
        uxMainMapViewModel.messageState.observe(viewLifecycleOwner, OneShotObserver { showDialog: Boolean ->
            if (showDialog) {
                uxMainMapViewModel.hideSearchFooterLayout()
            } else {
                uxMainMapViewModel.showSearchFooterLayout()
            }
            // The sheet becomes draggable only on a true value, which also hid the search footer;
            // a false value shows the footer and locks the sheet again.
            bottomSheetBehavior.enabled = showDialog
        })
    }

    /** Hides the sheet's content once the list is scrolled back to its top. */
    fun hideTourInfoDialog() {
        // Does nothing until onCreateView has set the binding.
        if (::binding.isInitialized) binding.contentLayout.visibility = View.GONE
    }
}
