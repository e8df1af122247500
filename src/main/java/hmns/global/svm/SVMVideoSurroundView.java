/*
 * Layout that calls AppUtils.loadSvmLut when constructed and hosts at most one VideoPanoramaView
 * child. setDataSet creates the child on its first call. The listener is stored for that creation
 * and forwarded once the child exists. setCurrent and setVisibility pass through to the child only
 * after it exists.
 */
package hmns.global.svm;

import game.board.VideoPanoramaView;

import listener.PanoramaListener;

import panorama.PanoramaSource;

import app.AppUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SVMVideoSurroundView extends RelativeLayout {
    public VideoPanoramaView surroundView = null;
    public PanoramaListener listener = null;

    // constructor
    ////////////////////////////////////////////////////////////////////////////////
    public SVMVideoSurroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppUtils.loadSvmLut(this.getContext());
    }

    public SVMVideoSurroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppUtils.loadSvmLut(this.getContext());
    }

    @Override
    public void setVisibility(int visibility) {
        // The layout and its child change visibility together. Before setDataSet only the layout
        // changes, and a child created later is not given the earlier value.
        super.setVisibility(visibility);

        if (null != this.surroundView) {
            this.surroundView.setVisibility(visibility);
        }
    }

    public void setDataSet(PanoramaSource dataSet) {

        // Only the first call creates the child; later data sets are ignored.
        if (null == surroundView) {
            surroundView = new VideoPanoramaView(this.getContext(), dataSet, listener);
            this.addView(surroundView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
    }

    public void setListener(PanoramaListener mListener) {
        listener = mListener;
        if (null != surroundView) {
            surroundView.setListener(listener);
        }
    }

    /**
     * Does nothing until setDataSet has created the child.
     */
    public void setCurrent(int zone) {
        if (null != surroundView)
            surroundView.setCurrent(zone);
    }
}
