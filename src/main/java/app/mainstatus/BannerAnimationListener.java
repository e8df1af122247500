/*
 * Drives a banner view through one fade animation. At the start it switches the toolbar colour for
 * the banner. At the end it sets the banner's visibility and then runs an optional completion
 * callback. Behaviour depends only on the mode fixed at construction.
 */
package app.mainstatus;

import android.view.View;
import android.view.animation.Animation;

import hmns.global.ui.pages.main.status.UxMainBannerView;

/**
 * Banner animation listener; mode 0 handles the fade-out (banner hidden at the end),
 * any other mode the fade-in (banner shown at the end).
 */
public final class BannerAnimationListener implements Animation.AnimationListener {
    public final int mode;
    public final UxMainBannerView banner;
    public final zb.a_2 onFinished;

    public BannerAnimationListener(UxMainBannerView banner, zb.a_2 onFinished, int mode) {
        this.mode = mode;
        this.banner = banner;
        this.onFinished = onFinished;
    }

    private final void onFadeOutRepeat(Animation animation) {
    }

    private final void onFadeInRepeat(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // The toolbar colour is switched as the animation starts, so it changes while the banner
        // is still fading rather than after it.
        switch (this.mode) {
            case 0:
                this.banner.setToolbarColorForBanner(false);
                return;
            default:
                this.banner.setToolbarColorForBanner(true);
                return;
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        switch (this.mode) {
            case 0: {
                // Visibility is set before the callback runs, so the callback already sees the
                // banner gone. A null callback is simply skipped.
                this.banner.setVisibility(View.GONE);
                zb.a_2 callback = this.onFinished;
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
            default: {
                // Same order as the fade-out branch: the banner is visible by the time onFinished
                // runs.
                this.banner.setVisibility(View.VISIBLE);
                zb.a_2 callback = this.onFinished;
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
        }
    }
}
