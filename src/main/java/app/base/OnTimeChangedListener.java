/*
 * Callback receiving a UxTimePickerView with its changed hour of day and minute.
 */
package app.base;

import hmns.global.ui.pages.common.UxTimePickerView;

public interface OnTimeChangedListener {
    void onTimeChanged(UxTimePickerView view, int hourOfDay, int minute);
}
