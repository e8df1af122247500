/*
 * Layout that calls AppUtils.loadSvmLut when constructed and hosts at most one PanoramaView child.
 * setDataSet creates that child on its first call. A listener set earlier is passed to the child's
 * constructor; a listener set later is forwarded to the existing child. setCurrent and
 * setSyncAngleMode do nothing until the child exists.
 */
package hmns.global.svm;

import game.board.PanoramaView;

import listener.PanoramaListener;

import panorama.PanoramaSource;

import app.AppUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SVMSurroundView extends RelativeLayout {
    public PanoramaView surroundView = null;
    public PanoramaListener listener = null;

    // constructor
    ////////////////////////////////////////////////////////////////////////////////
    public SVMSurroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppUtils.loadSvmLut(this.getContext());
    }

    public SVMSurroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppUtils.loadSvmLut(this.getContext());
    }

    public void setDataSet(PanoramaSource dataSet) {

        // Only the first call creates the child; later data sets are ignored, since the existing
        // view is not updated.
        if (null == surroundView) {
            surroundView = new PanoramaView(this.getContext(), dataSet, listener);
            this.addView(surroundView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * Safe to call before or after setDataSet: the listener is stored for creation and also
     * forwarded if the child exists.
     */
    public void setListener(PanoramaListener mListener) {
        listener = mListener;
        if (null != surroundView) {
            surroundView.setListener(listener);
        }
    }

    public void setCurrent(int zone) {
        if (null != surroundView)
            surroundView.setCurrent(zone);
    }

    public void setSyncAngleMode(boolean enable) {
        if(null != surroundView)
            surroundView.setSyncAngleMode(enable);
    }

}
