/*
 * A banner view that inflates its privacy layout and, outside edit mode, wires its label to a
 * ViewVisibilityAction. It disposes its disposables container when it leaves the window.
 */
package hmns.global.ui.pages.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.binding.UxViewEPrivacyBannerBinding
import app.peldeza.ViewVisibilityAction
import com.bumptech.glide.c_2
import Da.b_2
import hmns.global.R

class UxEPrivacyBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    lateinit var binding: UxViewEPrivacyBannerBinding
    /**
     * Lives as long as the view and is disposed in onDetachedFromWindow.
     */
    private val disposables = b_2(0)

    init {
        val isInEditMode = isInEditMode
        val inflater = LayoutInflater.from(context)
        if (isInEditMode) {
            inflater.inflate(R.layout.e_privacy_banner, this, true)
        } else {
            binding = UxViewEPrivacyBannerBinding.inflate(inflater, this, true)
            c_2.Q(binding.label, ViewVisibilityAction(3, null, 1))
        }

    }

    /**
     * Disposing comes before super so that nothing the view holds outlives its detachment.
     */
    override fun onDetachedFromWindow() {
        disposables.dispose()
        super.onDetachedFromWindow()
    }
}
