/*
 * Holds the settings a text layout depends on: a TextPaint, a text direction heuristic, a break
 * strategy and a hyphenation frequency. It gives them value equality so that two sets can be
 * compared. equals, hashCode and toString read the paint's attributes live, branching on the
 * Android version for attributes that differ between releases. The paint is held by reference, so
 * later changes to it change what these methods return.
 */
package app.settings;

import android.os.Build;
import android.os.LocaleList;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import evreza.compat.CompatUtils;

import java.util.Objects;

public final class TextLayoutParams {
    public final int breakStrategy;
    public final int hyphenationFrequency;
    public final TextPaint textPaint;
    public final TextDirectionHeuristic textDirection;

    public TextLayoutParams(TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic, int i, int i2) {
        // From Android Q the same values also pass through the platform's PrecomputedText.Params
        // builder; the fields below are set the same way on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            TextApiHelper.buildParams(TextApiHelper.createParamsBuilder(textPaint).setBreakStrategy(i).setHyphenationFrequency(i2).setTextDirection(textDirectionHeuristic));
        }
        this.textPaint = textPaint;
        this.textDirection = textDirectionHeuristic;
        this.breakStrategy = i;
        this.hyphenationFrequency = i2;
    }

    /**
     * Copies the four values from existing platform Params, a class that exists only from API 28.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        this.textPaint = params.getTextPaint();
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams textLayoutParams = (TextLayoutParams) obj;
        int z = Build.VERSION.SDK_INT;
        TextPaint textPaint = this.textPaint;
        TextPaint textPaint2 = textLayoutParams.textPaint;
        // Below API 23 break strategy and hyphenation frequency are not compared. The locale is
        // compared as a single Locale below 24 and as a LocaleList, through CompatUtils, from 24.
        // Typefaces match when both are null or equal, and the direction heuristics must be the
        // same object.
        return (z < 23 || (this.breakStrategy == textLayoutParams.breakStrategy && this.hyphenationFrequency == textLayoutParams.hyphenationFrequency)) && textPaint.getTextSize() == textPaint2.getTextSize() && textPaint.getTextScaleX() == textPaint2.getTextScaleX() && textPaint.getTextSkewX() == textPaint2.getTextSkewX() && textPaint.getLetterSpacing() == textPaint2.getLetterSpacing() && textPaint.isElegantTextHeight() == textPaint2.isElegantTextHeight() && TextUtils.equals(textPaint.getFontFeatureSettings(), textPaint2.getFontFeatureSettings()) && textPaint.getFlags() == textPaint2.getFlags() && (z < 24 ? textPaint.getTextLocale().equals(textPaint2.getTextLocale()) : CompatUtils.localeListEquals(textPaint2.getTextLocales(), textPaint.getTextLocales())) && (textPaint.getTypeface() == null ? textPaint2.getTypeface() == null : textPaint.getTypeface().equals(textPaint2.getTypeface())) && this.textDirection == textLayoutParams.textDirection;
    }

    public final int hashCode() {
        int z = Build.VERSION.SDK_INT;
        TextDirectionHeuristic textDirectionHeuristic = this.textDirection;
        int i = this.breakStrategy;
        int i2 = this.hyphenationFrequency;
        TextPaint textPaint = this.textPaint;
        if (z < 24) {
            // Hashes the paint attributes, the direction and both ints, leaving out font feature
            // settings. As in equals, the locale term is the single Locale below 24 and the
            // LocaleList from 24.
            return Objects.hash(Float.valueOf(textPaint.getTextSize()), Float.valueOf(textPaint.getTextScaleX()), Float.valueOf(textPaint.getTextSkewX()), Float.valueOf(textPaint.getLetterSpacing()), Integer.valueOf(textPaint.getFlags()), textPaint.getTextLocale(), textPaint.getTypeface(), Boolean.valueOf(textPaint.isElegantTextHeight()), textDirectionHeuristic, Integer.valueOf(i), Integer.valueOf(i2));
        }
        return Objects.hash(Float.valueOf(textPaint.getTextSize()), Float.valueOf(textPaint.getTextScaleX()), Float.valueOf(textPaint.getTextSkewX()), Float.valueOf(textPaint.getLetterSpacing()), Integer.valueOf(textPaint.getFlags()), textPaint.getTextLocales(), textPaint.getTypeface(), Boolean.valueOf(textPaint.isElegantTextHeight()), textDirectionHeuristic, Integer.valueOf(i), Integer.valueOf(i2));
    }

    public final String toString() {
        // Produces, for example, "{textSize=14.0, textScaleX=1.0, ..., hyphenationFrequency=0}"
        // from the paint's current values.
        StringBuilder sb = new StringBuilder("{");
        TextPaint textPaint = this.textPaint;
        sb.append("textSize=" + textPaint.getTextSize());
        sb.append(", textScaleX=" + textPaint.getTextScaleX());
        sb.append(", textSkewX=" + textPaint.getTextSkewX());
        int z = Build.VERSION.SDK_INT;
        sb.append(", letterSpacing=" + textPaint.getLetterSpacing());
        sb.append(", elegantTextHeight=" + textPaint.isElegantTextHeight());
        if (z < 24) {
            sb.append(", textLocale=" + textPaint.getTextLocale());
        } else {
            sb.append(", textLocale=" + textPaint.getTextLocales());
        }
        sb.append(", typeface=" + textPaint.getTypeface());
        // Font variation settings are read only from API 26, and they appear only in this text,
        // not in equals or hashCode.
        if (z >= 26) {
            sb.append(", variationSettings=" + textPaint.getFontVariationSettings());
        }
        sb.append(", textDir=" + this.textDirection);
        sb.append(", breakStrategy=" + this.breakStrategy);
        sb.append(", hyphenationFrequency=" + this.hyphenationFrequency);
        sb.append("}");
        return sb.toString();
    }
}
