package controls;

import android.widget.SeekBar;

/** Binding helpers of the seek bars. */
public final class ClimateRequestFactory {
    private ClimateRequestFactory() {
    }

    /** Sets the bar's progress only when it differs, so a bound value does not restart a drag. */
    public static void setProgress(SeekBar seekBar, int progress) {
        if (seekBar.getProgress() != progress) {
            seekBar.setProgress(progress);
        }
    }
}
