/*
 * Draws a vertical and a horizontal scroll bar over a RecyclerView as an item decoration and turns
 * drags on their thumbs into scrollBy calls. The constructor sizes the drawables and registers
 * this object with the list. c claims a gesture when the bar is VISIBLE and the press lands on a
 * thumb, or while a drag is under way, and b follows the finger and feeds each move to
 * computeScrollDelta. setState moves between HIDDEN, VISIBLE and DRAGGING, switching the thumb's
 * drawable state and rescheduling the delayed hideRunnable, while show restarts fadeAnimator
 * toward full opacity. h draws from the shared thumb centre and size fields and hides the bar
 * whenever the list's size changes.
 */
package app.base;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d0_2;
import androidx.recyclerview.widget.k0_2;
import androidx.recyclerview.widget.v0_2;
import androidx.recyclerview.widget.v_2;
import androidx.recyclerview.widget.w_2;

import anim.ScrollbarAnimatorListener;
import app.tasks.BackgroundTask;

import java.util.ArrayList;

/**
 * This class encapsulates scrolling logic and drawing of the fast scroll bars.
 */
public final class FastScroller extends d0_2 implements k0_2 {
    // Final values for the vertical scroll bar
    public final StateListDrawable verticalThumb;
    /**
     * Drawn behind the vertical thumb, stretched to the list height less the bottom padding when
     * clipToPadding is set.
     */
    public final Drawable verticalTrack;
    /**
     * lastTouchY keeps track of the previous Y position of a touch event;
     */
    public float lastTouchY;

  // Horizontal scroll
    public final StateListDrawable horizontalThumb;
    public final Drawable horizontalTrack;
    /**
     * lastTouchX keeps track of the previous X position of a touch event;
     */
    public float lastTouchX;

    // dimensions (pixels)
    public final int verticalThumbWidth;
    public final int verticalTrackWidth;
    public final int inset;
    public RecyclerView recyclerView;
    public final int horizontalThumbHeight;
    public final int horizontalTrackHeight;
    /**
     * When true, the vertical bar is shifted left by the right padding and its track and drag
     * range stop above the bottom padding.
     */
    public final boolean clipToPadding;

    public final int startMargin;
    public final int endMargin;
    /**
     * Thumb centre and height in pixels, read by h for drawing and by isPointOnVerticalThumb for
     * hit testing.
     */
    public int verticalThumbCenterY;
    public int verticalThumbHeight;
    // VISIBILITY
    public boolean verticalVisible = false;
    public boolean horizontalVisible = false;
    public int animationState = 0;
    /**
     * Posted to recyclerView after HIDE_DELAY_AFTER_VISIBLE_MS or HIDE_DELAY_AFTER_DRAGGING_MS,
     * and removed whenever a drag starts or the delay is rescheduled.
     */
    public final BackgroundTask hideRunnable = new BackgroundTask(6, this);
    public final int[] horizontalRange = new int[2];
    public final int[] verticalRange = new int[2];
    /**
     * One of HIDDEN, VISIBLE or DRAGGING; assigned only in setState, so the pressed state and the
     * hide timer stay in step with it.
     */
    public int state = 0;
    private static final int HIDDEN = 0;
    private static final int VISIBLE = 1;
    private static final int DRAGGING = 2;

  // Drag state
    public int dragState = 0;
    private static final int DRAG_X = 1;
    private static final int DRAG_Y = 2;
    private static final int STATE_HIDDEN = 0;
    private static final int STATE_VISIBLE = 1;
    private static final int STATE_SHOWING = 2;
    private static final int STATE_DISMISSING = 3;
    public final ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0, 1);
    private static final int DRAG_NONE = 0;

    /**
     * horizontalThumbCenterX defines the horizontal middle of the thumb.
     */
    public int horizontalThumbCenterX;
    public int horizontalThumbWidth;
    /**
     * Last list size seen by h; starting at 0 makes the first draw with a laid-out list register a
     * size change and hide the bar.
     */
    public int viewWidth = 0;
    public int viewHeight = 0;
    private static final int HIDE_DELAY_AFTER_VISIBLE_MS = 1500;

    private static final int HIDE_DELAY_AFTER_DRAGGING_MS = 1200;

    public FastScroller(
        final RecyclerView recyclerView,
        final StateListDrawable verticalThumb,
        final Drawable verticalTrack,
        final StateListDrawable horizontalThumb,
        final Drawable horizontalTrack,
        final int defaultThickness,
        final int scrollbarMargin,
        final int margin,
        final int inset
    ) {
        final v_2 scrollListener = new v_2( 1, this );

        this.verticalThumb = verticalThumb;
        this.verticalTrack = verticalTrack;
        this.horizontalThumb = horizontalThumb;
        this.horizontalTrack = horizontalTrack;
        this.inset           = inset;
        {
            // Each size is the larger of defaultThickness and the drawable's intrinsic width; e.g.
            // thickness 8 with an intrinsic width of 4 gives 8.
            this.verticalThumbWidth = Math.max(
                defaultThickness,
                verticalThumb.getIntrinsicWidth()
            );
            this.verticalTrackWidth = Math.max(
                defaultThickness,
                verticalTrack.getIntrinsicWidth()
            );
            this.horizontalThumbHeight = Math.max(
                defaultThickness,
                horizontalThumb.getIntrinsicWidth()
            );
            this.horizontalTrackHeight = Math.max(
                defaultThickness,
                horizontalTrack.getIntrinsicWidth()
            );
            this.startMargin  = scrollbarMargin;
            this.endMargin    = margin;
            verticalThumb.setAlpha(255);
            verticalTrack.setAlpha(255);
            this.clipToPadding  = true;
        }
        fadeAnimator.addListener(new w_2(this, 1));
        fadeAnimator.addUpdateListener(new ScrollbarAnimatorListener(11, this));
        // Detaches from any previously set list, cancelling its pending hideRunnable, before
        // registering as decoration, touch listener and scroll listener on the new one.
        if (this.recyclerView != recyclerView) {
            if (this.recyclerView != null) {
                this.recyclerView.removeItemDecoration(this);
                // Also clears the list's intercepting touch listener if it is this one.
                this.recyclerView.removeOnItemTouchListener(this);
                this.recyclerView.removeOnScrollListener(scrollListener);

                this.recyclerView.removeCallbacks(this.hideRunnable);
            }
            this.recyclerView = recyclerView;
            if (recyclerView != null) {
                recyclerView.addItemDecoration(this);
                this.recyclerView.addOnItemTouchListener(this);
                this.recyclerView.addOnScrollListener(scrollListener);
            }
        }
    }

    /**
     * Computes how far the recyclerView has to scroll when the thumb moves
     * from lastP to currentP inside range, scaled to the scrollable extent
     * (contentLimit - onScreenLimit). Returns 0 if the range is empty or the
     * new scroll offset would leave the scrollable extent.
     */
    public static int computeScrollDelta(
        final float    lastP,
        final float    currentP,
        final int[] range,
        final int      contentLimit,
        final int      scrollOffsetCurrent,
        final int      onScreenLimit
    ) {
        int scrollDelta = 0;
        // Pixels the thumb can travel; zero when the range collapses, e.g. a view exactly twice
        // the margin, which also guards the division.
        final int scrollableLength = range[1] - range[0];
        if (scrollableLength != 0) {
            final int scrollingBy  = contentLimit - onScreenLimit;
            // Worked example: range [20, 420] gives 400, contentLimit 3000 and onScreenLimit 1000
            // give 2000, and a move from 100 to 150 yields (50 / 400) * 2000 = 250. The cast
            // truncates toward zero, so moves worth under one pixel of content give 0.
            final int deltaY       = (int)((currentP - lastP) / scrollableLength * scrollingBy);
            final int newScrollPos = scrollOffsetCurrent + deltaY;
            // With scrollOffsetCurrent 500 the example lands at 750, inside [0, 2000), so 250 is
            // returned; a landing point equal to scrollingBy is also rejected.
            if (newScrollPos < scrollingBy && newScrollPos >= 0) {
                scrollDelta = deltaY;
            }
        }
        return scrollDelta;
    }

    /**
     * Drives a drag once the bar is shown: a press on a thumb starts it, each move scrolls the
     * list, and release returns to VISIBLE; nothing happens while HIDDEN.
     */
    @Override
    public final void b(final MotionEvent event) {
        if (this.state == HIDDEN)
            return;

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            final boolean onVerticalThumb = this.isPointOnVerticalThumb(
                event.getX(), event.getY()
            );
            final boolean onHorizontalThumb = this.isPointOnHorizontalThumb(
                event.getX(), event.getY()
            );
            // When both thumbs are hit, as near the bottom-right corner, the horizontal drag wins.
            if (onVerticalThumb || onHorizontalThumb) {
                if (onHorizontalThumb) {
                    this.dragState = DRAG_X;
                    this.lastTouchX = (int) event.getX();
                } else {
                    this.dragState = DRAG_Y;
                    this.lastTouchY = (int) event.getY();
                }
                this.setState(DRAGGING);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP &&
            this.state == DRAGGING) {
            this.lastTouchY = 0;
            this.lastTouchX = 0;
            // setState runs while state is still DRAGGING, so it takes the drag-ending branch:
            // thumb unpressed and a hide posted after 1200 ms.
            this.setState(VISIBLE);
            this.dragState = DRAG_NONE;
        } else if (
            event.getAction() == MotionEvent.ACTION_MOVE && this.state == DRAGGING
        ) {
            this.show();
            final int margin = this.endMargin;
            if (this.dragState == DRAG_X) {
                final float    currentX = event.getX();
                final int[] range = this.horizontalRange;
                // E.g. viewWidth 1080 and endMargin 20 give a range of [20, 1060].
                range[0] = margin;
                range[1] = this.viewWidth - margin;
                final float boundedX = Math.max(
                    range[0], Math.min(range[1], currentX)
                );
                // Moves less than 2 px from the current thumb centre return without updating
                // lastTouchX, so the next accepted move measures its delta from the older
                // position.
                if (Math.abs(this.horizontalThumbCenterX - boundedX) < 2.0f) {
                    return;
                }

                // Scroll range, current offset and view width give the scrollable extent, so one
                // full track length maps to all the off-screen content.
                final int scrollx = computeScrollDelta(
                    this.lastTouchX, boundedX, range,
                    this.recyclerView.computeHorizontalScrollRange(),
                    this.recyclerView.computeHorizontalScrollOffset(), this.viewWidth);
                if (scrollx != 0) {
                    this.recyclerView.scrollBy(scrollx, 0);
                }
                this.lastTouchX = boundedX;
            }
            if (this.dragState == DRAG_Y) {
                float currentY = event.getY();
                final int[] range = this.verticalRange;
                range[0] = margin;
                // E.g. viewHeight 2000, margin 20 and bottom padding 100 give [20, 1880], and the
                // height passed below is 1900.
                range[1] = this.viewHeight - margin;
                if (this.clipToPadding) {
                    range[1] -= this.recyclerView.getPaddingBottom();
                }
                currentY = Math.max(range[0], Math.min(range[1], currentY));
                if (Math.abs(this.verticalThumbCenterY - currentY) < 2.0f) {
                    return;
                }

                final int height = this.clipToPadding
                    ? this.viewHeight - this.recyclerView.getPaddingBottom()
                    : this.viewHeight;
                final int scrolly = computeScrollDelta(
                    this.lastTouchY, currentY, range,
                    this.recyclerView.computeVerticalScrollRange(),
                    this.recyclerView.computeVerticalScrollOffset(), height);
                if (scrolly != 0) {
                    this.recyclerView.scrollBy(0, scrolly);
                }
                this.lastTouchY = currentY;
            }
        }
    }

    /**
     * Decides whether the bar takes over the gesture: true throughout a drag, true for a press on
     * a thumb while VISIBLE (which also starts the drag, as in b), and false otherwise, including
     * every event while HIDDEN.
     */
    @Override
    public final boolean c(final MotionEvent event) {
        boolean intercepted = true;

        final int state = this.state;
        if (state != VISIBLE) {
            if (state != DRAGGING) {
                intercepted = false;
            }
        } else {
            final boolean onVerticalThumb = this.isPointOnVerticalThumb(
                event.getX(), event.getY()
            );
            boolean onHorizontalThumb = this.isPointOnHorizontalThumb(
                event.getX(), event.getY()
            );
            // down and within scrolling bounds
            if (event.getAction() == MotionEvent.ACTION_DOWN &&
                (onVerticalThumb || onHorizontalThumb)) {
                if (onHorizontalThumb) {
                    this.dragState = DRAG_X;
                    this.lastTouchX = (int) event.getX();
                } else if (onVerticalThumb) {
                    this.dragState = DRAG_Y;
                    this.lastTouchY = (int) event.getY();
                }
                this.setState(DRAGGING);
            } else
                intercepted = false;
        }
        return intercepted;
    }

    @Override
    public final void e(final boolean disallowIntercept) { /* NO-OP */ }

    /**
     * Draws over the list using the shared centre and size fields; each canvas translation is
     * undone after its bar so later drawing starts from the original origin.
     */
    @Override
    public final void h(
        final Canvas canvas,
        final RecyclerView view,
        final v0_2 listState
    ) {
        final int width  = this.viewWidth;
        final int width2 = this.recyclerView.getWidth();
        boolean evaluate = true;
        // On a size change the new size is stored and the bar is hidden, and nothing is drawn this
        // frame.
        if (width != width2 || this.viewHeight != this.recyclerView.getHeight()) {
            this.viewWidth = this.recyclerView.getWidth();
            this.viewHeight = this.recyclerView.getHeight();
            this.setState(HIDDEN);
            evaluate = false;
        }

        if (evaluate && this.animationState != STATE_HIDDEN) {
            if (this.verticalVisible) {
                // Left edge of the vertical bar in left-to-right layouts: e.g. 1080 wide, a 12 px
                // thumb and 8 px right padding give 1060.
                final int width3 = this.viewWidth - this.verticalThumbWidth;
                final int inset = (this.clipToPadding)
                    ? (width3 - this.recyclerView.getPaddingRight()) : width3;

                final int width4 = this.verticalThumbCenterY - this.verticalThumbHeight / 2;
                this.verticalThumb.setBounds(0, 0, this.verticalThumbWidth, this.verticalThumbHeight);
                final int height = this.viewHeight;
                final int height2 = (this.clipToPadding)
                    ? (height - this.recyclerView.getPaddingBottom()) : height;
                this.verticalTrack.setBounds(0, 0, this.verticalTrackWidth, height2);

                // Layout direction 1 is View.LAYOUT_DIRECTION_RTL; there the bar sits at the left
                // edge, and translating one thumb width then scaling x by -1 mirrors the thumb
                // within [0, thumb width].
                final boolean rtl = this.recyclerView.getLayoutDirection() == 1;
                if (rtl) {
                    this.verticalTrack.draw(canvas);
                    canvas.translate(this.verticalThumbWidth, width4);
                    canvas.scale(-1.0f, 1.0f);
                    this.verticalThumb.draw(canvas);
                    canvas.scale(-1.0f, 1.0f);
                    canvas.translate(-this.verticalThumbWidth, -width4);
                } else {
                    canvas.translate(inset, 0.0f);
                    this.verticalTrack.draw(canvas);
                    canvas.translate(0.0f, width4);
                    this.verticalThumb.draw(canvas);
                    canvas.translate(-inset, -width4);
                }
            }
            if (this.horizontalVisible) {
                final int height3 = this.viewHeight - this.horizontalThumbHeight;
                final int width5 = this.horizontalThumbCenterX - this.horizontalThumbWidth / 2;
                this.horizontalThumb.setBounds(
                    0, 0, this.horizontalThumbWidth, this.horizontalThumbHeight
                );
                this.horizontalTrack.setBounds(
                    0, 0, this.viewWidth, this.horizontalTrackHeight
                );
                canvas.translate(0.0f, (float) height3);
                this.horizontalTrack.draw(canvas);
                canvas.translate((float) width5, 0.0f);
                this.horizontalThumb.draw(canvas);
                canvas.translate((float) (-width5), (float) (-height3));
            }
        }
    }

    /**
     * The point must be in the bottom strip one thumb high and within a full thumb width either
     * side of the centre, e.g. centre 500 and width 100 accept x from 400 to 600 while the thumb
     * is drawn from 450 to 550.
     */
    public final boolean isPointOnHorizontalThumb(
        final float    px,
        final float    py
    ) {
        final int vh = this.viewHeight;
        return (
            py >= (vh - this.horizontalThumbHeight) &&
            px >= (this.horizontalThumbCenterX - this.horizontalThumbWidth) &&
            px <= (this.horizontalThumbCenterX + this.horizontalThumbWidth)
        );
    }

    /**
     * In left-to-right layouts x must reach viewWidth minus twice the thumb width (1056 for 1080
     * and 12), in right-to-left layouts x must not exceed half the thumb width, and y must lie
     * within one thumb height of the centre.
     */
    public final boolean isPointOnVerticalThumb(
        final float    px,
        final float    py
    ) {
        int layoutDirection = this.recyclerView.getLayoutDirection();
        final float edge    = (layoutDirection == 1)
            ? (this.verticalThumbWidth / 2.0f) : (this.viewWidth - this.verticalThumbWidth * 2);
        return (
            (layoutDirection == 1 ? px <= edge : px >= edge) &&
            py >= (this.verticalThumbCenterY - this.verticalThumbHeight) &&
            py <= (this.verticalThumbCenterY + this.verticalThumbHeight)
        );
    }

    /**
     * Side effects compare the new value with the old state, which is why state is assigned last.
     */
    public final void setState(final int value) {
        if (
            value == DRAGGING && this.state != DRAGGING
        ) {
            // Entering a drag shows the pressed thumb and cancels any pending hide so the bar
            // stays up throughout the drag.
            this.verticalThumb.setState(FastScroller.PRESSED_STATE_SET);
            this.recyclerView.removeCallbacks(FastScroller.this.hideRunnable);
        }
        // HIDDEN only requests a redraw; any other value makes the bar opaque through show.
        if (value == HIDDEN) {
            this.recyclerView.invalidate();
        } else
            this.show();

        // Leaving a drag, even straight to HIDDEN, unpresses the thumb and schedules a hide after
        // 1200 ms; otherwise entering VISIBLE, including from VISIBLE, restarts the 1500 ms timer.
        // Removing before posting leaves one pending hide from these calls.
        if (
            this.state == DRAGGING && value != DRAGGING
        ) {
            this.verticalThumb.setState(FastScroller.EMPTY_STATE_SET);
            this.recyclerView.removeCallbacks(FastScroller.this.hideRunnable);
            this.recyclerView.postDelayed(
                FastScroller.this.hideRunnable,
                FastScroller.HIDE_DELAY_AFTER_DRAGGING_MS);
        } else if (
            value == VISIBLE
        ) {
            this.recyclerView.removeCallbacks(FastScroller.this.hideRunnable);
            this.recyclerView.postDelayed(
                FastScroller.this.hideRunnable,
                FastScroller.HIDE_DELAY_AFTER_VISIBLE_MS
            );
        }
        this.state = value;
    }

    /**
     * Makes the scroll bar fully opaque and resets the animation, if the fade
     * out animation had already started.
     */
    public final void show() {
        // STATE_SHOWING and STATE_VISIBLE leave the animation alone; STATE_DISMISSING cancels the
        // fade and falls through to restart it from its current value to 1 over 500 ms with no
        // delay.
        switch (this.animationState) {
            case STATE_SHOWING: break;
            case STATE_DISMISSING:
                this.fadeAnimator.cancel();
            case STATE_HIDDEN:
                this.animationState = STATE_VISIBLE;
                this.fadeAnimator.setFloatValues(
                    (float) this.fadeAnimator.getAnimatedValue(),
                    1.0f
                );
                this.fadeAnimator.setDuration(500);
                this.fadeAnimator.setStartDelay(0);
                this.fadeAnimator.start();
        }
    }

    public static final int[] EMPTY_STATE_SET = { };
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
}
