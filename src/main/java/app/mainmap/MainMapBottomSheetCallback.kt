/*
 * Turns a bottom sheet's slide and state reports into UI updates. Slides become a header height
 * pushed into the view model's search state. State changes track the last settled state and the
 * current state in Ref cells shared with the creator, toggle the content layout and its scroll,
 * and switch the behavior's enabled flag. b reads lastSlideOffset, which a records, so its offset
 * checks see the most recent slide.
 */
package app.mainmap

import android.os.Handler
import android.view.View
import androidx.core.widget.NestedScrollView
import app.dispatch.DispatchRunnable
import app.map.viewmodel.TaskRunnable
import hmns.global.ui.pages.main.map.BottomSheetBehaviorWithDisabledState
import hmns.global.ui.pages.main.map.UxMainMapBottomSheetDialogFragment
import kotlin.jvm.internal.Ref

class MainMapBottomSheetCallback(
    val bottomSheetBehavior: BottomSheetBehaviorWithDisabledState<*>,
    val fragment: UxMainMapBottomSheetDialogFragment,
    val skipSlideFlag: Ref.BooleanRef,
    val targetState: Ref.FloatRef,
    val lastState: Ref.IntRef,
    val currentState: Ref.IntRef
) : E3.d_2() {

    var lastSlideOffset = 0f

    override fun a(sheet: View, slideOffset: Float) {
        lastSlideOffset = slideOffset
        val slideMaxHeight = fragment.binding.headerLayout.height
        val peekHeight = (fragment.defaultPeekHeight - fragment.bottomSheetPeekHeight)
        val offsetFactor = (peekHeight / (slideMaxHeight - fragment.bottomSheetPeekHeight))

        // Clamps the slide into 0..offsetFactor; with offsetFactor 0.4, a slide of 0.7 gives 0.4
        // and -0.2 gives 0.
        val offset = when {
            slideOffset < 0f -> 0f
            slideOffset > offsetFactor -> offsetFactor
            else -> slideOffset
        }

        // While skipSlideFlag is set, the header stays at the peek height whatever the slide.
        val headerHeight = if (!skipSlideFlag.element)
            (fragment.bottomSheetPeekHeight + ((slideMaxHeight - fragment.bottomSheetPeekHeight) * offset))
        else
            (fragment.bottomSheetPeekHeight).toFloat()

        // Heights are pushed only while the behavior is enabled, and b disables it on settling in
        // 3, 4 or 6.
        if (bottomSheetBehavior.enabled)
            fragment.uxMainMapViewModel.searchState.j(headerHeight)
    }

    override fun b(sheet: View, newState: Int) {
        // After a drag leaves state 6 and the sheet reaches state 2 with the last offset strictly
        // between 0.41 and 0.45, a task is posted onto the header layout.
        if (lastState.element == 6 && currentState.element == 1 && newState == 2) {
            if (0.41 < lastSlideOffset && lastSlideOffset < 0.45)
                fragment.binding.headerLayout.post(
                    TaskRunnable(
                        27,
                        bottomSheetBehavior
                    )
                )
        }
        // Computed before currentState is overwritten below, because it depends on the previous
        // current state.
        val needDisableState =
            (lastState.element == 6 && currentState.element == 1 && newState == 3
                    && 0.41 < lastSlideOffset)
        // A drag from 4 that ends in 6 sets the header height to targetState rather than the
        // slide-derived value.
        if (lastState.element == 4 && currentState.element == 1 && newState == 6) {
            fragment.uxMainMapViewModel.searchState.j(targetState.element)
        }

        currentState.element = newState

        if (newState == 3 || newState == 4 || newState == 6) {
            lastState.element = newState
            bottomSheetBehavior.enabled = false
        }

// 드래그 스크롤 뷰 컨텐츠 비활성화 기능
        val scrollView = sheet.findViewById<NestedScrollView>(R.id.body_layout)

        // State 4 resets the scroll and hides the content. State 6 hides it only when already at
        // the top; otherwise it scrolls up and hides the tour dialog on each scroll change. Other
        // states drop that listener and show the content.
        when (newState) {
            4 -> {
                scrollView.scrollTo(0, 0)
                fragment.binding.contentLayout.setVisibility(View.GONE)
            }

            6 -> {
                if (scrollView.getScrollY() > 0) {
                    scrollView.smoothScrollTo(0, 0)
                    scrollView.setOnScrollChangeListener {
                            _: NestedScrollView?,
                            _: Int,
                            _: Int,
                            _: Int,
                            _: Int ->
                        fragment.hideTourInfoDialog()
                    }
                } else {
                    fragment.binding.contentLayout.setVisibility(View.GONE)
                }
            }

            else -> {
                scrollView.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
                fragment.binding.contentLayout.setVisibility(View.VISIBLE)
            }
        }

        // Runs after the disabling above, so when the sheet reaches state 3 in this case, the
        // behavior ends enabled and a follow-up task runs 50 ms later.
        if (needDisableState) {
            bottomSheetBehavior.enabled = true
            Handler().postDelayed(DispatchRunnable(22, bottomSheetBehavior, fragment), 50)
        }
    }
}
