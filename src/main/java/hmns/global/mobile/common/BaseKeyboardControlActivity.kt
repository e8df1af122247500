/*
 * Hides the soft keyboard when a touch is released outside the focused EditText. A release inside
 * one of the views from getIgnoredViewIds in the current fragment leaves the keyboard open. The
 * event always goes on to super, so touches still reach their targets.
 */
package hmns.global.mobile.common

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import hmns.global.ui.common.UxBaseFragment
import j3.hideKeyboard

abstract class BaseKeyboardControlActivity(fragment: UxBaseFragment? = null) : BaseActivity(fragment) {

    /**
     * Ids of views in the current fragment; a tap inside one of them keeps the keyboard open.
     */
    abstract fun getIgnoredViewIds(): List<Int>?

    final override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.run {
            if (action == MotionEvent.ACTION_UP) {
                if (currentFocus is EditText) {
                    currentFragment?.run {
                        // Only ACTION_UP with an EditText focused gets here. The first ignored
                        // view that contains the touch returns early, so the hide check below
                        // never runs.
                        getIgnoredViewIds()?.forEach { viewId ->
                            val r = Rect()
                            val ignoredLayout = view?.findViewById<View>(viewId.toInt()) as View
                            ignoredLayout.getGlobalVisibleRect(r)
                            if (r.contains(rawX.toInt(), rawY.toInt())){
                                return super.dispatchTouchEvent(ev)
                            }
                        }
                    }
                }
            }
        }

        ev?.run {
            if (action == MotionEvent.ACTION_UP && currentFocus is EditText) {
                (currentFocus as EditText).run {
                    val r = Rect()
                    getGlobalVisibleRect(r)
                    // A tap inside the focused field itself keeps the keyboard open.
                    if (!r.contains(rawX.toInt(), rawY.toInt())) {
                        hideKeyboard(this, this@BaseKeyboardControlActivity)
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
