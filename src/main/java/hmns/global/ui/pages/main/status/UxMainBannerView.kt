/*
 * A card view that shows a service banner and slides it in or out of view. updateBanner binds a
 * BannerStatus and then chooses an animation from the current visibility. bindStatus, bind and
 * observe wrap it, so callers learn whether the banner is visible once the animation is done.
 * dismiss only hides the banner. Both animations last 500 ms, and each hands its callback to a
 * BannerAnimationListener, which receives 0 for slide-out and 1 for slide-in.
 */
package hmns.global.ui.pages.main.status

import app.ui.binding.ItemRowBinding

import app.mainstatus.BannerAnimationListener
import app.mainstatus.BannerStatus
import app.mainstatus.BannerType

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.google.android.material.card.MaterialCardView

import hmns.global.R

class UxMainBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    MaterialCardView(context, attrs, defStyleAttr) {
    lateinit var binding: ItemRowBinding
    init {
        val inflater = LayoutInflater.from(context)
        when (isInEditMode) {
            true -> inflater.inflate(R.layout.item_row, this, true)
            else -> binding = DataBindingUtil.inflate(inflater, R.layout.item_row, this, true)
        }
    }
    /**
     * A visible banner always slides out, even when a new status is passed. For example, visible
     * with status S: S is bound, the card slides out, and the callback gets S. A hidden banner
     * with S slides in. A hidden banner with null does nothing, and the callback never runs.
     */
    fun updateBanner(bannerStatus: BannerStatus?, onCompleteCallback: (BannerStatus?) -> Unit) {
        bannerStatus?.let { status ->
            binding.viewModel = status
            // The DisableService type selects the urgent text; every other type shares the general
            // text.
            binding.badgeText.setText(if (status.bannerType == BannerType.DisableService) R.string.need_service_now else R.string.need_service)
        }
        when {
            visibility == VISIBLE -> slideOut { onCompleteCallback(bannerStatus) }
            else -> bannerStatus?.let { slideIn { onCompleteCallback(bannerStatus) } }
        }
    }

    fun setToolbarColorForBanner(isBannerVisible: Boolean) {
        // A hidden banner makes the space transparent; a visible one uses a fixed colour resource.
        val statusBarColor = if (isBannerVisible) ContextCompat.getColor(context, 2131099786) else Color.TRANSPARENT
        binding.bannerSpaceView.setBackgroundColor(statusBarColor)
    }

    fun slideOut(callback: () -> Unit) {
        // Inside run, this is the callback, so the listener below must name the view as
        // this@UxMainBannerView.
        callback.run {
            // The Y offset goes from 0 to -1 of the card's own height, moving it up by its full
            // height.
            val animate = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                -1.0f
            )
            animate.duration = 500
            animate.interpolator = AccelerateInterpolator()
            // With fillAfter false, the upward offset is dropped when the animation ends.
            animate.fillAfter = false
            animate.setAnimationListener(BannerAnimationListener(this@UxMainBannerView, callback, 0))
            startAnimation(animate)
        }
    }

    fun slideIn(callback: () -> Unit) {
        callback.run {
            // The card starts one full height above its place and ends in place; fillAfter true
            // keeps that end state.
            val animate = TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                -1.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f
            )
            animate.duration = 500
            animate.interpolator = DecelerateInterpolator()
            animate.fillAfter = true
            animate.setAnimationListener(BannerAnimationListener(this@UxMainBannerView, callback, 1))
            startAnimation(animate)
        }
    }

    /** Shows [status] (see updateBanner) and tells whether the banner is visible once its animation has ended. */
    fun bindStatus(status: BannerStatus?, onVisibility: (Boolean) -> Unit) {
        // Visibility is read when the animation's callback fires, so it reports the state after
        // the slide. It is never called in the hidden-with-null case.
        updateBanner(status) { onVisibility(visibility == VISIBLE) }
    }

    /** [bindStatus] under the name the status tab's callbacks call it by. */
    fun bind(status: BannerStatus?, onVisibility: (Boolean) -> Any?) = bindStatus(status) { onVisibility(it) }

    /** Hides a shown banner (sliding it out), then runs [callback]; a hidden banner runs it at once. */
    fun dismiss(callback: () -> Any?) {
        // A hidden banner runs the callback at once, with no animation and no listener.
        if (visibility == VISIBLE) slideOut { callback() } else callback()
    }

    /** [bindStatus] under the name the More tab calls it by. */
    fun observe(status: BannerStatus?, onVisibility: (Boolean) -> Unit) = bindStatus(status, onVisibility)
}
