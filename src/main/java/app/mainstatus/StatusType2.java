package app.mainstatus;

import hmns.global.mobile.R;

/** Driving-mode group of the status tab, with the texts its header shows. */
public enum StatusType2 {
    Hvac(R.string.status_type_hvac_status, R.string.status_type_hvac_title),
    Etc(R.string.status_type_etc_status, R.string.status_type_etc_title);

    public final int statusValue;
    public final int titleValue;

    StatusType2(int statusValue, int titleValue) {
        this.statusValue = statusValue;
        this.titleValue = titleValue;
    }
}
