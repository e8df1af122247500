// Stand-in: the AR screen's camera view. The camera preview itself (a device) is not rebuilt; this
// view only keeps the projection matrix the AR overlay multiplies the rotation with: a perspective
// projection for the view's aspect ratio, made again whenever its size changes.
package hmns.global.ui.pages.main.map.ar;

import android.content.Context;
import android.opengl.Matrix;
import android.util.AttributeSet;
import android.view.View;

public class ArCameraView extends View {

    /** Vertical field of view of the stand-in camera, in degrees. */
    private static final float FIELD_OF_VIEW = 60f;

    public final float[] projectionMatrix = new float[16];

    public ArCameraView(Context context) {
        this(context, null);
    }

    public ArCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Matrix.setIdentityM(projectionMatrix, 0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            Matrix.perspectiveM(projectionMatrix, 0, FIELD_OF_VIEW, (float) w / h, 0.1f, 1000f);
        }
    }
}
