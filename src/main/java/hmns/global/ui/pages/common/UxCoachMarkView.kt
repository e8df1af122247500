/*
 * A FrameLayout that inflates the coach-mark layout into itself.
 */
package hmns.global.ui.pages.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.UxViewCoachMarkBinding
import hmns.global.R

class UxCoachMarkView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0): FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: UxViewCoachMarkBinding

    init {
        val isInEditMode = isInEditMode
        val inflater = LayoutInflater.from(context)
        // Edit mode inflates a plain layout resource without the binding, so binding stays unset
        // there.
        if (isInEditMode) {
            inflater.inflate(R.layout.detail_, this, true)
        } else {
            binding = UxViewCoachMarkBinding.inflate(inflater, this, true   )
        }

    }
}
