package overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import hmns.global.svm.SVMTopView;

/**
 * Drawn over the top camera's picture: the outline of the zone the top view has selected (its
 * stroke paint). It takes no touches, so they reach the top view, which picks the zone.
 */
public final class TopOverlay extends View {
    public final SVMTopView topView;

    public TopOverlay(SVMTopView topView, Context context) {
        super(context);
        this.topView = topView;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(SVMTopView.buildCurrentPath(topView, getWidth(), getHeight()), topView.strokePaint);
    }
}
