/*
 * Lazily creates one CalendarSettingsStore held in its static INSTANCE field, taking a lock only
 * while that field is still null.
 */
package app.calendar2;

import android.app.Application;

public final class SingletonProvider {
    /**
     * 单例模式
     */
    public CalendarSettingsStore getInstance(Application application) {
        if (CalendarSettingsStore.INSTANCE == null) {
            synchronized (this) {
                // Checked again inside the lock so a thread that waited does not replace a store
                // another thread already created.
                if (CalendarSettingsStore.INSTANCE == null) {
                    CalendarSettingsStore.INSTANCE = new CalendarSettingsStore(application);
                }
            }
        }
        return CalendarSettingsStore.INSTANCE;
    }
}
