package status;

import androidx.lifecycle.C_2;

import app.text.DateTimeFormats;

/** The app-setting screen's shared status value: the hour system (1 selects the row's first summary text, the 24-hour clock). */
public final class StatusHolder {
    public static final C_2<Integer> status = DateTimeFormats.hourFormat;

    private StatusHolder() {
    }
}
