package anim;

import android.animation.ValueAnimator;

import app.base.FastScroller;

/**
 * Fades the fast scroller's bars with its animator: each frame sets the thumbs' and tracks'
 * opacity from the animated value (0 hidden, 1 shown) and redraws the list. [kind] only tells the
 * uses apart.
 */
public final class ScrollbarAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    private final int kind;
    private final FastScroller scroller;

    public ScrollbarAnimatorListener(int kind, FastScroller scroller) {
        this.kind = kind;
        this.scroller = scroller;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int alpha = (int) (((Float) animation.getAnimatedValue()) * 255);
        scroller.verticalThumb.setAlpha(alpha);
        scroller.verticalTrack.setAlpha(alpha);
        scroller.horizontalThumb.setAlpha(alpha);
        scroller.horizontalTrack.setAlpha(alpha);
        if (scroller.recyclerView != null) {
            scroller.recyclerView.invalidate();
        }
    }
}
