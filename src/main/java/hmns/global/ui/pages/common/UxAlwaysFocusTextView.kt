/*
 * A text view that always reports itself focused and passes a gained focus up for every focus or
 * window-focus change, so TextView behaviour that depends on focus keeps running while other views
 * or windows hold focus.
 */
package hmns.global.ui.pages.common

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class UxAlwaysFocusTextView : AppCompatTextView
{
  constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

  override fun isFocused(): Boolean {
    return true
  }

  override fun onFocusChanged(
    gainFocus: Boolean, direction: Int,
    previouslyFocusedRect: Rect?,
  ) {
    super.onFocusChanged(true, direction, previouslyFocusedRect)
  }

  override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
    super.onWindowFocusChanged(true)
  }
}
