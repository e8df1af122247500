/*
 * Holds reusable drawing state for shadows: one path, a transparent clearing paint, a dithered
 * fill paint for blurred areas and a spot paint copied from it. It also keeps three alpha values
 * derived from one base colour. updateColors recomputes those values and recolours the ambient
 * paint. The static colour and stop arrays are shared by every instance, sized for three-stop and
 * four-stop gradients.
 */
package graphics;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import colors.ColorMath;

public final class ShadowPainter {

    public static final int[] gradientColors = new int[3];
    public static final float[] gradientStops = {0, 0.5f, 1};

    public static final int[] gradientColors4 = new int[4];
    public static final float[] gradientStops4 = {0, 0, 0.5f, 1};

    public final Path shadowPath = new Path();
    public final Paint clearPaint = new Paint();
    public final Paint ambientPaint;
    public final Paint blurPaint;
    public final Paint spotPaint;
    public int startAlpha;
    public int midAlpha;
    public int endAlpha;

    public ShadowPainter() {
        super();
        ambientPaint = new Paint();
        // ambientPaint must already exist here because updateColors writes to it; blurPaint is not
        // touched, so it can be built afterwards.
        updateColors(Color.BLACK);

        clearPaint.setColor(Color.TRANSPARENT);

        blurPaint = new Paint(Paint.DITHER_FLAG);
        blurPaint.setStyle(Paint.Style.FILL);

        // The copy takes blurPaint's dither flag and fill style, so it has to follow the setStyle
        // call above.
        spotPaint = new Paint(blurPaint);
    }

    public final void updateColors(int color) {
        startAlpha = ColorMath.extract(color, 68);
        midAlpha = ColorMath.extract(color, 20);
        endAlpha = ColorMath.extract(color, 0);
        // The ambient paint gets startAlpha as its whole colour value, not just as its alpha
        // channel.
        ambientPaint.setColor(startAlpha);
    }
}
