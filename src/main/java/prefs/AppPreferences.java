package prefs;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.dispatch.ServiceBundle;
import app.settings.AppSettings;

/**
 * The app's settings store seen as preferences: {@link AppSettings} (the bundle's "preferences")
 * implements it, so the bundle's object can be taken as this type.
 */
public interface AppPreferences {

    /** The settings file. */
    SharedPreferences getPreferences();

    default SharedPreferences getSharedPreferences() {
        return getPreferences();
    }

    /** The signed-in account's id, or null before one is stored. */
    default String getAccountId() {
        return getPreferences().getString("account_id", null);
    }

    /** Whether vehicle status may be fetched; on unless turned off. */
    default boolean isFetchEnabled() {
        return getPreferences().getBoolean("fetch_enabled", true);
    }

    /** The stored vehicle type ("EV", "GN", ...). */
    default String getVehicleType() { return getAppSetting().getVehicleType(); }

    /** Remote start: the profile's remote control option as stored ("vehicle_remotecontrol"). */
    default boolean isRemoteStartSupported() { return getAppSetting().isVehicleRemoteControlled(); }

    /** Climate control: the profile's climate control option as stored ("clmt_ctrl_option"). */
    default boolean isClimateControlSupported() { return getPreferences().getInt("clmt_ctrl_option", 0) == 1; }

    /** Remote control is restricted while the remote service is turned off for this account. */
    default boolean isControlRestricted() { return !getAppSetting().isRemoteServiceEnabled(); }

    /** The vehicle's temperature type as the profile stored it ("hcav_temp_type_option"). */
    default int getHvacTempType() { return getAppSetting().getHcavTempType(); }

    /** Stores a value in the secure (encrypted) store; null stores null. */
    default void putValue(String key, String value) { getAppSetting().putSecureString(key, value); }

    default AppSettings getAppSetting() {
        return (AppSettings) this;
    }

    /** The application's settings store. */
    static AppPreferences getInstance(Context context) {
        return (AppPreferences) ServiceBundle.getInstance((Application) context.getApplicationContext()).getPreferences();
    }
}
