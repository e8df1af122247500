/*
 * Stand-in for HelloCharts' LineChartView (the library is not served by a registry): a plain view
 * that keeps the chart data and the maximum and current viewports the app sets, and draws no chart.
 */
package lecho.lib.hellocharts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import lecho.lib.hellocharts.model.Viewport;

public class LineChartView extends View {
    private Object lineChartData;
    private final Viewport maximumViewport = new Viewport();
    private final Viewport currentViewport = new Viewport();
    private boolean viewportCalculationEnabled = true;
    private boolean zoomEnabled = true;

    public LineChartView(Context context) {
        super(context);
    }

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Object getLineChartData() {
        return lineChartData;
    }

    public void setLineChartData(Object data) {
        this.lineChartData = data;
        invalidate();
    }

    public Viewport getMaximumViewport() {
        return maximumViewport;
    }

    public void setMaximumViewport(Viewport viewport) {
        if (viewport != null) {
            maximumViewport.set(viewport);
        }
    }

    public Viewport getCurrentViewport() {
        return currentViewport;
    }

    /** The current viewport, kept inside the maximum one once that is set. */
    public void setCurrentViewport(Viewport viewport) {
        if (viewport == null) {
            return;
        }
        currentViewport.set(viewport);
        if (maximumViewport.width() <= 0 && maximumViewport.height() <= 0) {
            invalidate();
            return;
        }
        currentViewport.left = Math.max(currentViewport.left, maximumViewport.left);
        currentViewport.right = Math.min(currentViewport.right, maximumViewport.right);
        currentViewport.top = Math.min(currentViewport.top, maximumViewport.top);
        currentViewport.bottom = Math.max(currentViewport.bottom, maximumViewport.bottom);
        invalidate();
    }

    public boolean isViewportCalculationEnabled() {
        return viewportCalculationEnabled;
    }

    public void setViewportCalculationEnabled(boolean enabled) {
        this.viewportCalculationEnabled = enabled;
    }

    public boolean isZoomEnabled() {
        return zoomEnabled;
    }

    public void setZoomEnabled(boolean enabled) {
        this.zoomEnabled = enabled;
    }
}
