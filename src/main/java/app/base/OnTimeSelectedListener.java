/*
 * Callback receiving a UxTimePickerView with the hour of day and minute set.
 */
package app.base;

import hmns.global.ui.pages.common.UxTimePickerView;

public interface OnTimeSelectedListener {
    void onTimeSet(UxTimePickerView view, int hourOfDay, int minute);
}
