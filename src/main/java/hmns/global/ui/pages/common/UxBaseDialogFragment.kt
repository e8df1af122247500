package hmns.global.ui.pages.common

import Da.b_2

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment

import climate.ClimateRequestFactory

import com.bumptech.glide.e_2

import hmns.global.ui.pages.main.UxPollingSnackbar

/**
 * Adds a polling snackbar to ConstraintLayout or CoordinatorLayout roots, unless a subclass turns
 * it off through shouldShowSnackbar.
 */
abstract class UxBaseDialogFragment : DialogFragment() {
  val animationHelper = b_2(0)

  /** The dialog's subscriptions (animationHelper), under the name the dialogs add them by; disposed with the dialog. */
  val compositeDisposable: b_2 get() = animationHelper

  override fun onDestroy() {
    animationHelper.dispose()
    super.onDestroy()
  }

  override fun onResume() {
    super.onResume()
    // PasswordDialogFragment는 예외로 처리함
    if (this.javaClass.simpleName != "PasswordDialogFragment") {
      ClimateRequestFactory.lastRequestTime = 0L
    }
  }

  /**
   * Override this to return false to skip adding the snackbar.
   */
  open fun shouldShowSnackbar() = true

  /** The same choice as a property, for the dialogs that override it in that form. */
  open val shouldShowSnackbar: Boolean get() = shouldShowSnackbar()

  /** False shows and hides the dialog without the window animation. */
  var isAnimationEnabled = true

  /** A dialog that covers the whole screen on a see-through window takes this theme in onCreate. */
  fun initializeTheme() {
    setStyle(STYLE_NO_TITLE, android.R.style.Theme_Translucent_NoTitleBar)
  }

  /** Whether the dialog is a half-size sheet (see [setHalfSizeFragmentToolbar]). */
  var isHalfSize = false

  /**
   * Makes the dialog a half-size sheet that shows its own toolbar: no title bar, and from onStart
   * its window fills the width and the lower half of the screen. Called in onCreate.
   */
  fun setHalfSizeFragmentToolbar() {
    setStyle(STYLE_NO_TITLE, 0)
    isHalfSize = true
  }

  override fun onStart() {
    super.onStart()
    if (!isAnimationEnabled) dialog?.window?.setWindowAnimations(0)
    if (isHalfSize) dialog?.window?.let { window ->
      window.setGravity(Gravity.BOTTOM)
      window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, resources.displayMetrics.heightPixels / 2)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    if (shouldShowSnackbar) {
      // A new snackbar is built every time the view is created, so a recreated view gets a fresh
      // one.
      val pollingSnackbar = UxPollingSnackbar(requireContext(), null)
      when (view) {
        is ConstraintLayout -> {
          pollingSnackbar.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)

          val layoutParams = (pollingSnackbar.layoutParams as ConstraintLayout.LayoutParams).apply {
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            marginStart = e_2.t(requireActivity(), 8)
            marginEnd = e_2.t(requireActivity(), 8)
            topMargin = e_2.t(requireActivity(), 12)
            bottomMargin = e_2.t(requireActivity(), 80)
          }
          pollingSnackbar.layoutParams = layoutParams

          pollingSnackbar.setElevation(e_2.t(requireActivity(), 8).toFloat())
          // It is added last, so it draws above the root's earlier children.
          view.addView(pollingSnackbar)
        }
        is CoordinatorLayout -> {
          // Full width and pinned to the bottom, with the same margins and elevation as the
          // ConstraintLayout branch.
          pollingSnackbar.layoutParams = CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.WRAP_CONTENT)

          val layoutParams = (pollingSnackbar.layoutParams as CoordinatorLayout.LayoutParams).apply {
            gravity = Gravity.BOTTOM
            marginStart = e_2.t(requireActivity(), 8)
            marginEnd = e_2.t(requireActivity(), 8)
            topMargin = e_2.t(requireActivity(), 12)
            bottomMargin = e_2.t(requireActivity(), 80)
          }
          pollingSnackbar.layoutParams = layoutParams

          pollingSnackbar.setElevation(e_2.t(requireActivity(), 8).toFloat())
          view.addView(pollingSnackbar)
        }
        else -> {
          // ConstraintLayout, CoordinatorLayout이 아닌 경우 추가하지 않음
          return
        }
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A dialog restored from saved state is closed, never one on first creation.
    savedInstanceState?.let { dismiss() }
  }

  /** Whether the polling snackbar is shown here (see [shouldShowSnackbar]). */
  fun shouldShowPollingSnackbar(): Boolean = shouldShowSnackbar()

  /**
   * Closes the dialog. With [allowStateLoss] the removal is committed even after the state was
   * saved; [fromOnDismiss] tells that the dialog itself is already going away.
   */
  fun dismissDialog(allowStateLoss: Boolean, fromOnDismiss: Boolean) {
    if (allowStateLoss || fromOnDismiss) dismissAllowingStateLoss() else dismiss()
  }

  /** The same, under the name the list and password dialog callbacks call it by. */
  fun i(allowStateLoss: Boolean, fromOnDismiss: Boolean) = dismissDialog(allowStateLoss, fromOnDismiss)
}
