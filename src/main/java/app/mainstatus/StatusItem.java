/*
 * Contract for status chips: colour, icon and title resource ids, a Context-based label, a
 * StatusType and a disabled flag.
 */
package app.mainstatus;

import android.content.Context;

import java.io.Serializable;

public interface StatusItem extends Serializable {
    int getColorResId();

    int getIconResId();

    String getLabel(Context context);

    int getTitleResId();

    StatusType getType();

    boolean isDisabled();
}
