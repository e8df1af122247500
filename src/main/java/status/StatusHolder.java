package status;

import androidx.lifecycle.C_2;

/** The app-setting screen's shared status value (1 selects the row's first summary text); empty until one is set. */
public final class StatusHolder {
    public static final C_2<Integer> status = new C_2<>();

    private StatusHolder() {
    }
}
