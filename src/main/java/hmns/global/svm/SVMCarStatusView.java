/*
 * Custom view that shows a car's door, trunk and mirror state by stacking PNG layers from the app
 * assets. setData stores a CarStatus and either hides the view when the status is empty or
 * schedules a redraw. onDraw composes the layers into an offscreen bitmap kept in frame, then
 * copies that bitmap onto the view's canvas. Each layer is loaded, scaled to the canvas size if
 * needed, drawn and recycled on every draw. getBitmap hands out the last composed frame.
 */
package hmns.global.svm;

import data.CarStatus;

import app.AppUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.io.IOException;
import java.io.InputStream;

public class SVMCarStatusView extends View {
    public final Paint paint;
    public Bitmap frame;
    public CarStatus status;

    /**
     * frame stays null until the first onDraw, so getBitmap returns null before then.
     */
    public SVMCarStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.frame = null;
        this.status = new CarStatus();
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
    }

    public SVMCarStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.frame = null;
        this.status = new CarStatus();
        this.paint = new Paint();
        this.paint.setAntiAlias(true);
    }

    public Bitmap getBitmap() {
        return this.frame;
    }

    /**
     * Builds the asset path from the layer name, e.g. svm_status_bg becomes
     * svm/status/svm_status_bg.png. It reads the stream into one byte buffer and decodes that
     * buffer into a bitmap.
     */
    public final void drawStatusImage(Canvas canvas, String Assets) {
        Bitmap image = null;
        Context context = getContext();
        String file = "svm/status/" + Assets + ".png";
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(file);
            int in_count = inputStream.available();
            byte[] in_buff = new byte[in_count];
            inputStream.read(in_buff);
            image = BitmapFactory.decodeByteArray(in_buff, 0, in_count);
        } catch (Exception e) {
            // a missing or unreadable asset leaves the layer undrawn
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }
        }
        // image is null when the asset is missing or cannot be decoded; that layer is then
        // skipped.
        if (image != null) {
            int WIDTH1 = image.getWidth();
            int HEIGHT1 = image.getHeight();
            int WIDTH2 = canvas.getWidth();
            int HEIGHT2 = canvas.getHeight();
            // Scales only when a dimension differs. For example, a 400x300 asset on an 800x600
            // canvas goes to AppUtils.scaleBitmap with 800 and 600.
            if (!(WIDTH1 == WIDTH2 && HEIGHT1 == HEIGHT2)) {
                image = AppUtils.scaleBitmap(image, WIDTH2, HEIGHT2);
            }
            canvas.drawBitmap(image, 0.0f, 0.0f, this.paint);
            // The bitmap is freed right after drawing, so every draw reloads the layer from
            // assets.
            image.recycle();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        try {
            // Replaces a null status so the flag reads below cannot fail.
            if (this.status == null) {
                this.status = new CarStatus();
            }
            // A new frame sized to the current canvas is made on each draw. ARGB_8888 keeps
            // transparency, so the later layers blend over the background.
            this.frame = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas cvs = new Canvas(this.frame);
            // Order matters: the background is drawn first, then each layer over it, and the
            // mirror is drawn last and only when showMirror is set.
            drawStatusImage(cvs, "svm_status_bg");
            // Suffix o when the flag is true and n otherwise; for example, trunkOpen true selects
            // svm_status_tk_o.
            drawStatusImage(cvs, "svm_status_tk_" + (this.status.trunkOpen ? "o" : "n"));
            drawStatusImage(cvs, "svm_status_rl_" + (this.status.rearLeftOpen ? "o" : "n"));
            drawStatusImage(cvs, "svm_status_rr_" + (this.status.rearRightOpen ? "o" : "n"));
            drawStatusImage(cvs, "svm_status_fl_" + (this.status.frontLeftOpen ? "o" : "n"));
            drawStatusImage(cvs, "svm_status_fr_" + (this.status.frontRightOpen ? "o" : "n"));
            if (this.status.showMirror) {
                drawStatusImage(cvs, "svm_status_mr_n");
            }
            // The composed frame stays in the field after this copy, so getBitmap returns what was
            // last shown.
            canvas.drawBitmap(this.frame, 0.0f, 0.0f, this.paint);
        } catch (Exception e2) {
            AppUtils.logInfoException("Failed getMacAddress", e2);
        }
    }

    public void setData(CarStatus status) {
        this.status = status;
        // An empty status hides the view and skips the redraw. A later non-empty status shows
        // it again.
        if (status.isEmpty()) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        // The redraw rebuilds frame from the status stored above.
        postInvalidate();
    }
}
