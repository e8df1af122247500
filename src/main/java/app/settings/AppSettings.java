package app.settings;

import recycling.HandlerCallback;
import recycling.Recyclable;

import app.zalvono.callbacks.MessageFormatter;
import app.locale.FeatureFlags;
import app.locale.LanguageOption;
import app.locale.LocaleManager;
import util.AppUtils;

import appender.AppendTarget;
import appender.ItemAppender;

import menu.PanelMenu;
import menu.PanelMenuCallback;

import playback.PlaybackCompletionListener;
import playback.PlaybackErrorListener;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.app.K_2;
import androidx.appcompat.widget.ActionMenuView;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

/**
 * Serves several roles, chosen by the constructor. backing must match the cast of each method used
 * (Handler, Looper, StringBuilder, K_2, Context, SharedPreferences or DirectionalityDetector), or
 * ClassCastException follows. guarded means something different in each role.
 */
public final class AppSettings implements PanelMenuCallback, io.realm.internal.a_2, ItemAppender, prefs.AppPreferences {
    public static final int NONE = 0;
    public final Object backing;
    public boolean guarded;

    public AppSettings(int i) {
        // Role 3 binds to the calling thread's Looper, which is null on a thread without one, and
        // flags IntentService worker threads by name. Any other value creates a Handler on the
        // main looper.
        if (i != 3) {
            this.backing = new Handler(Looper.getMainLooper(), new HandlerCallback(0));
        } else {
            this.backing = Looper.myLooper();
            String name = Thread.currentThread().getName();
            this.guarded = name != null && name.startsWith("IntentService[");
        }
    }

    public static String encodeKeyPair(String str, String str2) {
        // Flag 2 is Base64.NO_WRAP, so the key has no line breaks. Example: ("a", "b") encodes
        // "a_b". Bytes use the platform default charset.
        return Base64.encodeToString((str + "_" + str2).getBytes(), 2);
    }

    public static String encodeKeyTriple(String str, String str2, String str3) {
        return Base64.encodeToString((str + "_" + str2 + "_" + str3).getBytes(), 2);
    }

    public static AppSettings readBatteryState(Context context) {
        Float f = null;
        // A null receiver only reads the sticky battery broadcast, so nothing is left registered.
        // The result is null if no such broadcast exists.
        Intent registerReceiver = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
        boolean z = false;
        if (registerReceiver != null) {
            int intExtra2 = registerReceiver.getIntExtra("status", -1);
            // Status 2 and 5 are BatteryManager's charging and full codes; both count as charging.
            if (intExtra2 != -1 && (intExtra2 == 2 || intExtra2 == 5)) {
                z = true;
            }
            int intExtra3 = registerReceiver.getIntExtra("level", -1);
            int intExtra4 = registerReceiver.getIntExtra("scale", -1);
            // Level is taken as a fraction of scale: 45 of 100 gives 0.45. A missing field leaves
            // it null. Float division means a scale of 0 yields Infinity or NaN rather than
            // throwing.
            if (intExtra3 != -1 && intExtra4 != -1) {
                f = Float.valueOf((float) intExtra3 / intExtra4);
            }
        }
        return new AppSettings(f, z);
    }

    @Override
    public final void append(AppendTarget appendTarget, int i) {
        // guarded true means nothing has been appended yet, so the first number gets no separator:
        // 1, 2, 3 yields "1, 2, 3".
        boolean z = this.guarded;
        StringBuilder sb = (StringBuilder) this.backing;
        if (z) {
            this.guarded = false;
        } else {
            sb.append(", ");
        }
        sb.append(i);
    }

    public final void assertRealmThread(String str) {
        // Throws on a thread without a Looper or on an IntentService thread. A null str leaves the
        // message empty.
        if (((Looper) this.backing) == null) {
            throw new IllegalStateException(str != null ? str.concat(" Realm cannot be automatically updated on a thread without a looper.") : "");
        }
        if (this.guarded) {
            throw new IllegalStateException(str != null ? str.concat(" Realm cannot be automatically updated on an IntentService thread.") : "");
        }
    }

    @Override
    public final void onPanelMenuClosed(PanelMenu panelMenu, boolean z) {
        // guarded drops a nested call made while this close is running, so the panel close is
        // reported once.
        if (this.guarded) {
            return;
        }
        this.guarded = true;
        K_2 actionBar = (K_2) this.backing;
        ActionMenuView actionMenuView = actionBar.i.a.d;
        if (actionMenuView != null) {
            // Hides the overflow menu and any open submenu.
            actionMenuView.dismissPopupMenus();
        }
        // Uses the same panel id 108 as onPanelMenuOpened.
        actionBar.j.onPanelClosed(108, panelMenu);
        this.guarded = false;
    }

    public final boolean isGuarded() {
        return this.guarded;
    }

    @Override
    public final boolean onPanelMenuOpened(PanelMenu panelMenu) {
        ((K_2) this.backing).j.onMenuOpened(108, panelMenu);
        return true;
    }

    public final void playSound() {
        MediaPlayer mediaPlayer = new MediaPlayer();
        // Stream 3 is AudioManager.STREAM_MUSIC, the stream the Activity constructor gives to the
        // volume keys.
        mediaPlayer.setAudioStreamType(3);
        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener());
        mediaPlayer.setOnErrorListener(new PlaybackErrorListener());
        try {
            AssetFileDescriptor openRawResourceFd = ((Context) this.backing).getResources().openRawResourceFd(2131820566);
            try {
                mediaPlayer.setDataSource(openRawResourceFd.getFileDescriptor(), openRawResourceFd.getStartOffset(), openRawResourceFd.getLength());
            } finally {
                // The descriptor is closed right after setDataSource, whether or not that call
                // succeeds.
                openRawResourceFd.close();
            }
            mediaPlayer.setVolume(0.1f, 0.1f);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            Log.w("j", e);
            // A failed load releases the player here.
            mediaPlayer.release();
        }
    }

    /**
     * Recycles inline unless a recycle is already running on this instance or z asks to defer. In
     * those cases the item is posted as message 1 to the main-looper Handler. synchronized keeps
     * guarded consistent across threads.
     */
    public final synchronized void recycleOrPost(Recyclable recyclable, boolean z) {
        if (!this.guarded && !z) {
            this.guarded = true;
            recyclable.recycle();
            this.guarded = false;
            return;
        }
        ((Handler) this.backing).obtainMessage(1, recyclable).sendToTarget();
    }

    public final Boolean getAlertServiceEnabled() {
        // Both routes need the vehicle-master flag. The stored option counts only when
        // ALERT_SERVICE_OPTION is set.
        return Boolean.valueOf((FeatureFlags.ALERT_SERVICE_AVAILABLE && isVehicleMaster()) || (FeatureFlags.ALERT_SERVICE_OPTION && ((SharedPreferences) this.backing).getInt("alert_service_option", -1) == 1 && isVehicleMaster()));
    }

    public final String getDecryptedString(String str) {
        // A missing or empty value returns "" without calling decryptString.
        String string = ((SharedPreferences) this.backing).getString(str, "");
        if ("".equals(string)) {
            return "";
        }
        return AppUtils.decryptString(string);
    }

    public final int getDriverAuthFlag() {
        return ((SharedPreferences) this.backing).getInt("driver_auth_flag", 0);
    }

    public final int getDriverIndex() {
        return ((SharedPreferences) this.backing).getInt("driver_index", 0);
    }

    public final String getDriverPosition() {
        return ((SharedPreferences) this.backing).getString("driver_position", "");
    }

    public final int getHcavTempType() {
        return ((SharedPreferences) this.backing).getInt("hcav_temp_type_option", 0);
    }

    /** The HVAC temperature type chosen for the app, under the name the reservation screens read. */
    public final int getDefaultHvacTempType() {
        return getHcavTempType();
    }

    public final String getLanguage() {
        return ((SharedPreferences) this.backing).getString("language", LocaleManager.defaultLanguage.code);
    }

    public final Integer getSurroundViewSupportType() {
        return Integer.valueOf(((SharedPreferences) this.backing).getInt("surround_view_support_type", 0));
    }

    public final int getUnit() {
        // With UNIT_SETTING off, the stored unit is ignored and 0 is returned.
        return FeatureFlags.UNIT_SETTING ? ((SharedPreferences) this.backing).getInt("unit", 0) : 0;
    }

    /** The settings store of a settings instance (the one its backing holds). */
    public final SharedPreferences getPreferences() {
        return (SharedPreferences) this.backing;
    }

    /** The stored language code (the same as getLanguage). */
    public final String getLanguageCode() {
        return getLanguage();
    }

    public final String getVehicleType() {
        return ((SharedPreferences) this.backing).getString("vehicle_type", "");
    }

    public final int getWindowControlOption() {
        return ((SharedPreferences) this.backing).getInt("window_control_option", -1);
    }

    public final boolean hasSteeringWheelStep() {
        // Missing and empty strings both mean no step.
        return (((SharedPreferences) this.backing).getString("vehicle_remote_steering_wheel_step_str", null) == null || ((SharedPreferences) this.backing).getString("vehicle_remote_steering_wheel_step_str", null).isEmpty()) ? false : true;
    }

    public final boolean isAirControlManual() {
        return "0".equals(((SharedPreferences) this.backing).getString("air_control_type", ""));
    }

    public final boolean isAirPurifierAvailable() {
        return isRemoteAirPurifierAvailable() && "Y".equals(((SharedPreferences) this.backing).getString("air_purifier", "N"));
    }

    public final boolean isAirPurifierOn() {
        // For vehicle type "EV" in any case, option 1 alone is enough. Other types also need
        // vehicle_remotecontrol to be "1".
        boolean equalsIgnoreCase = "EV".equalsIgnoreCase(getVehicleType());
        Object obj = this.backing;
        if (equalsIgnoreCase) {
            if (((SharedPreferences) obj).getInt("air_purifier_option", 0) == 1) {
                return true;
            }
        } else if (isVehicleRemoteControlled() && ((SharedPreferences) obj).getInt("air_purifier_option", 0) == 1) {
            return true;
        }
        return false;
    }

    public final boolean isCcuCcs2ProtocolActive() {
        // A missing value reads as -1; only 1 counts.
        return FeatureFlags.CCS2_ACTIVE && ((SharedPreferences) this.backing).getInt("ccu_ccs2_protocol_support", -1) == 1;
    }

    public final Boolean isCcuCcs2Supported() {
        return Boolean.valueOf(((SharedPreferences) this.backing).getInt("ccu_ccs2_protocol_support", -1) == 1);
    }

    public final boolean isCenterUserProfile() {
        return ((SharedPreferences) this.backing).getInt("center_user_profile_option", 0) == 2;
    }

    public final boolean isCenterUserProfileExtended() {
        // Option 2 is the plain center profile; option 4 counts only behind the feature flag.
        return FeatureFlags.CENTER_USER_PROFILE_EXTENDED && ((SharedPreferences) this.backing).getInt("center_user_profile_option", 0) == 4;
    }

    public final boolean isDkSupported() {
        // Options 1, 2 and 3 all count; any other value does not.
        return FeatureFlags.DK_SUPPORT && isVehicleMaster() && (((SharedPreferences) this.backing).getInt("dk_support_option", 0) == 1 || ((SharedPreferences) this.backing).getInt("dk_support_option", 0) == 2 || ((SharedPreferences) this.backing).getInt("dk_support_option", 0) == 3);
    }

    public final boolean isDriveVideoRecordEnabled() {
        return FeatureFlags.DRIVE_VIDEO_RECORD && ((SharedPreferences) this.backing).getInt("drive_video_record_system_option", -1) == 2;
    }

    public final boolean isGisServiceEnabled() {
        return ((SharedPreferences) this.backing).getBoolean("gis_service", true);
    }

    public final boolean isInCarPaymentEnabled() {
        return FeatureFlags.IN_CAR_PAYMENT && ((SharedPreferences) this.backing).getBoolean("in_car_payment_option", false);
    }

    public final boolean isLtrText(int i, CharSequence charSequence) {
        // i is how many leading chars to inspect and must lie in 0..length, or
        // IllegalArgumentException is thrown. true comes back when detectDirection gives 0, that
        // is, the first strong char has type 1, 2, 16 or 17. With no strong char or no detector,
        // the result falls back to guarded.
        if (charSequence == null || i < 0 || charSequence.length() - i < 0) {
            throw new IllegalArgumentException();
        }
        DirectionalityDetector directionalityDetector = (DirectionalityDetector) this.backing;
        if (directionalityDetector == null) {
            return isGuarded();
        }
        int detectDirection = directionalityDetector.detectDirection(i, charSequence);
        if (detectDirection == 0) {
            return true;
        }
        return detectDirection != 1 ? isGuarded() : false;
    }

    public final boolean isNavigationApplied() {
        return ((SharedPreferences) this.backing).getInt("navigation_applied", 1) == 1;
    }

    public final Boolean isNavigationEnabled() {
        return Boolean.valueOf(isUserProfileCenter() && isGisServiceEnabled() && isNavigationApplied());
    }

    public final boolean isOptionalFeatureAvailable() {
        // When OPTIONAL_BLOCKED_BY_CCS2 is set, CCS2 support hides the feature regardless of
        // OPTIONAL_FEATURE.
        return (FeatureFlags.OPTIONAL_BLOCKED_BY_CCS2 && isCcuCcs2Supported().booleanValue()) ? false : FeatureFlags.OPTIONAL_FEATURE;
    }

    public final boolean isPtcEnabled() {
        return "PE".equalsIgnoreCase(getVehicleType()) && !isVehicleRemoteControlled() && ((SharedPreferences) this.backing).getInt("ptc_option_type", -1) == 1;
    }

    public final boolean isRemoteAirPurifierAvailable() {
        return FeatureFlags.AIR_PURIFIER_REMOTE && !isCcuCcs2ProtocolActive();
    }

    public final boolean isRemoteServiceEnabled() {
        return ((SharedPreferences) this.backing).getBoolean("remote_service", true);
    }

    /**
     * Whether the vehicle's network service is opened, i.e. it has a subscription: the stored
     * network opening type is known and is neither 0 nor 3, the two types the profile load fails
     * with for want of a network connection.
     */
    public final boolean hasSubscription() {
        int type = ((SharedPreferences) this.backing).getInt("network_opening_type", -1);
        return type != -1 && type != 0 && type != 3;
    }

    /** Whether the driver account link can be asked for: only a profile kept on the center has one. */
    public final boolean needsAccountLink() {
        return isCenterUserProfile();
    }

    public final boolean isUserProfileCenter() {
        return isCenterUserProfile() || isCenterUserProfileExtended();
    }

    public final boolean isUserProfileStale() {
        // A time stored 6 minutes ago is stale, one stored 4 minutes ago is not. A missing time
        // reads as 0, so it is always stale.
        return System.currentTimeMillis() - ((SharedPreferences) this.backing).getLong("user_profile_refresh_time", 0L) > TimeUnit.MINUTES.toMillis(5L);
    }

    public final boolean isVehicleMaster() {
        return ((SharedPreferences) this.backing).getBoolean("vehicle_master", true);
    }

    public final boolean isVehicleRemoteControlled() {
        // Only the exact string "1" counts; a missing value gives false.
        return "1".equals(((SharedPreferences) this.backing).getString("vehicle_remotecontrol", null));
    }

    public final Bitmap loadProfileImage() {
        // A missing image decodes "" to an empty array. Base64.decode throws
        // IllegalArgumentException on malformed data. decodeByteArray returns null when the bytes
        // are not an image.
        byte[] decode = Base64.decode(((SharedPreferences) this.backing).getString("user_profile_image", ""), 0);
        if (decode != null) {
            return BitmapFactory.decodeByteArray(decode, 0, decode.length);
        }
        return null;
    }

    public final void putSecureString(String str, String str2) {
        // A null value is passed on as null instead of being encrypted.
        MessageFormatter.putString(str, (SharedPreferences) this.backing, str2 != null ? AppUtils.encryptString(str2) : null);
    }

    public final void saveDkSupportDevice(boolean z) {
        MessageFormatter.putBoolean((SharedPreferences) this.backing, "dk_support_device", z);
    }

    public final void saveDkSupportStatusUnknown(boolean z) {
        MessageFormatter.putBoolean((SharedPreferences) this.backing, "dk_support_status_unknown", z);
    }

    public final void saveLanguage(String str) {
        LanguageOption languageOption = LocaleManager.INSTANCE.findLanguage(str);
        ((SharedPreferences) this.backing).edit().putString("language", languageOption.code).apply();
    }

    public final void saveProfileImage(byte[] bArr) {
        MessageFormatter.putString("user_profile_image", (SharedPreferences) this.backing, bArr != null ? Base64.encodeToString(bArr, 0) : null);
    }

    public final void saveProfileRefreshTime(Long l) {
        ((SharedPreferences) this.backing).edit().putLong("user_profile_refresh_time", l.longValue()).apply();
    }

    public final void saveSkinGuideNeedShow(boolean z) {
        MessageFormatter.putBoolean((SharedPreferences) this.backing, "skin_guide_need_show", z);
    }

    public AppSettings(DirectionalityDetector directionalityDetector, boolean z) {
        // Resolves to AppSettings(Object). guarded then serves as the fallback result of
        // isLtrText.
        this(directionalityDetector);
        this.guarded = z;
    }

    public AppSettings(Activity activity) {
        // backing is the application Context used by playSound. Volume keys in this Activity now
        // control stream 3.
        this.guarded = true;
        activity.setVolumeControlStream(3);
        this.backing = activity.getApplicationContext();
    }

    public AppSettings(Context context) {
        this.guarded = false;
        // Preferences file "app_setting_v1" opens in private mode (0). initKeyStore runs in the
        // constructor, before any encrypt or decrypt call on this instance.
        this.backing = context.getSharedPreferences("app_setting_v1", Context.MODE_PRIVATE);
        AppUtils.initKeyStore(context);
    }

    public AppSettings(Object obj) {
        this.backing = obj;
    }

    public AppSettings(Object obj, boolean z) {
        this.guarded = z;
        this.backing = obj;
    }

    public AppSettings(StringBuilder sb) {
        this.backing = sb;
        // guarded true so the first append adds no leading separator.
        this.guarded = true;
    }

    /** Whether the map's favourites follow the vehicle's navigation (navi sync) instead of the profile. */
    public final boolean isNaviSyncEnabled() {
        return getPreferences().getBoolean("navi_sync_enabled", false);
    }

    public final void setNaviSyncEnabled(boolean enabled) {
        getPreferences().edit().putBoolean("navi_sync_enabled", enabled).apply();
    }

    /** The preferences under the shorter name the digital key help dialog reads. */
    public final SharedPreferences getPrefs() {
        return getPreferences();
    }

    // The names the home tab reads these settings by.

    /** Whether the remote control service is on (see isRemoteServiceEnabled). */
    public final boolean isControlServiceEnabled() {
        return isRemoteServiceEnabled();
    }

    /** Whether the vehicle information (connected car) service is on; a missing value counts as on. */
    public final boolean isVehicleConnectionEnabled() {
        return getPreferences().getBoolean("vehicle_info_service", true);
    }

    /** Whether the app keeps its MQTT connection to the vehicle. */
    public final boolean isMqttEnabled() {
        return FeatureFlags.connectionEnabled;
    }

    /** The stored vehicle type (see getVehicleType). */
    public final String currentVehicleType() {
        return getVehicleType();
    }

    public final String getSelectedVehicleType() {
        return getVehicleType();
    }

    /** The stored vehicle type, as the remote widget names it (its car type); null when none is stored. */
    public final String getCarType() {
        String type = getVehicleType();
        return type == null || type.isEmpty() ? null : type;
    }

    /** The stored profile picture (see loadProfileImage), as the More tab shows it. */
    public final Bitmap getProfileImage() {
        return loadProfileImage();
    }

    /** Where the driver's seat is (see getDriverPosition), under the name the seat lamp request reads it by. */
    public final String getDriverSeatLocation() {
        return getDriverPosition();
    }

    /** Stamps the time the user profile was last refreshed (see saveProfileRefreshTime). */
    public final void setProfileRefreshTime(long time) {
        saveProfileRefreshTime(time);
    }

    /** A stored text setting by its key (null when absent), e.g. the vehicle's navigation data support. */
    public final String getString(String key) {
        return getPreferences().getString(key, null);
    }

    /** Whether the navigation profile is synced with the vehicle (see isNaviSyncEnabled). */
    public final boolean isProfileSyncEnabled() {
        return isNaviSyncEnabled();
    }

    /** Whether the user profile is due for a refresh (see isUserProfileStale). */
    public final boolean isProfileSyncNeeded() {
        return isUserProfileStale();
    }

    /**
     * The language tag the service-terms calls send as their Accept-Language header (the stored
     * language; null leaves the header out).
     */
    public final String currentToken() {
        return getLanguage();
    }

    // The names the other screens read these settings by. Where a setting above holds the value
    // they hand on to it; the others are stored under their own keys.

    /** Whether remote climate is manual-only (see isAirControlManual). */
    public final boolean isManualAirControlSupported() {
        return isAirControlManual();
    }

    /** Whether the vehicle heats through PTC (see isPtcEnabled). */
    public final boolean isHybridPTC() {
        return isPtcEnabled();
    }

    /** Whether the vehicle offers remote heating: any vehicle_remote_heat_control other than "1". */
    public final boolean isRemoteHeatSupported() {
        return !"1".equals(getPreferences().getString("vehicle_remote_heat_control", "1"));
    }

    /** The HVAC temperature type the climate requests carry (see getHcavTempType). */
    public final int getTemperatureUnit() {
        return getHcavTempType();
    }

    /** Whether the air purifier is offered (see isAirPurifierAvailable). */
    public final boolean isAirPurifierMaintenance() {
        return isAirPurifierAvailable();
    }

    /** Whether the map's favourites come from the vehicle's navigation (see isNaviSyncEnabled). */
    public final boolean useNaviData() {
        return isNaviSyncEnabled();
    }

    /** Stores the profile picture (see saveProfileImage); null removes it. */
    public final void setProfilePicture(byte[] image) {
        saveProfileImage(image);
    }

    /** Whether a profile picture is stored. */
    public final boolean hasProfileImage() {
        String image = getPreferences().getString("user_profile_image", null);
        return image != null && !image.isEmpty();
    }

    /** The stored profile picture (see loadProfileImage). */
    public final Bitmap defaultProfileImage() {
        return loadProfileImage();
    }

    /** Whether the account screen has already loaded the profile picture once. */
    public final boolean getProfileImageLoaded() {
        return getPreferences().getBoolean("user_profile_image_loaded", false);
    }

    public final void setProfileImageLoaded(boolean loaded) {
        getPreferences().edit().putBoolean("user_profile_image_loaded", loaded).apply();
    }

    /** Keys of values stored per user or per vehicle (see encodeKeyPair, encodeKeyTriple). */
    public static String buildKey(String name, String first, String second) {
        return encodeKeyTriple(name, first, second);
    }

    public static String keyWithId(String name, String id) {
        return encodeKeyPair(name, id);
    }

    public static String keyWithIds(String name, String first, String second) {
        return encodeKeyTriple(name, first, second);
    }

    public static String makeVehicleKey(String name, String vehicleKey, String second) {
        return encodeKeyTriple(name, vehicleKey, second);
    }

    public static String makeKey(String name, String id) {
        return encodeKeyPair(name, id);
    }

    /** The vehicle type the charge schedule requests are converted for (see getVehicleType). */
    public final String currentValue() {
        return getVehicleType();
    }

    /** Whether the vehicle has a surround view monitor (a support type other than 0). */
    public final boolean isSvmEnabled() {
        return getSurroundViewSupportType().intValue() != 0;
    }

    /** A stored string; "" when none. */
    public final String readString(String key) {
        return getPreferences().getString(key, "");
    }

    /** Whether the skin guide is to be shown (see saveSkinGuideNeedShow). */
    public final void setShowSkinGuide(boolean show) {
        saveSkinGuideNeedShow(show);
    }

    /** The service list: the default (remote) service and the location service. */
    public final boolean isDefaultServiceEnabled() {
        return isRemoteServiceEnabled();
    }

    public final boolean isLocationServiceEnabled() {
        return isGisServiceEnabled();
    }

    /** The location service can be used where the vehicle's profile lives on the center and navigation applies. */
    public final boolean isLocationServiceAvailable() {
        return isUserProfileCenter() && isNavigationApplied();
    }

    public final boolean isLocationServiceVisible() {
        return getPreferences().getBoolean("location_service_visible", false);
    }

    public final boolean hasLocationNotice() {
        return getPreferences().getBoolean("location_service_notice", false);
    }

    /** The features that need the location service on: location use, sharing a place, routes. */
    public final boolean getLocationConsent() {
        return isGisServiceEnabled();
    }

    public final boolean getShareConfig() {
        return isGisServiceEnabled();
    }

    public final boolean getRouteOption() {
        return isGisServiceEnabled();
    }

    /** The distance unit the place detail shows (see getUnit). */
    public final int getUnitSetting() {
        return getUnit();
    }

    /** Whether favourites follow the extended center profile (see isCenterUserProfileExtended). */
    public final boolean getFavoriteOption() {
        return isCenterUserProfileExtended();
    }

    /** The country code of the account; "" when none is stored. */
    public final String getCountryCode() {
        return getPreferences().getString("country_code", "");
    }

    /** Whether remote commands are confirmed with the PIN the server checks. */
    public final boolean isServerPinEnabled() {
        return getPreferences().getBoolean("server_pin", false);
    }

    /** Whether the vehicle's settings may be changed here: only its master may. */
    public final boolean currentSetting() {
        return isVehicleMaster();
    }

    /** Whether the personal service (profiles on the center) is offered. */
    public final boolean isPersonalServiceEnabled() {
        return isUserProfileCenter();
    }

    /** Whether the device supports digital keys ({@link #saveDkSupportDevice}), under the name the key framework's callback sets it by. */
    public final void setEvreZaSupported(boolean supported) {
        saveDkSupportDevice(supported);
    }

    /** Whether digital key support is still unknown ({@link #saveDkSupportStatusUnknown}), under the name the key framework's callback sets it by. */
    public final void setEvreZaUnknown(boolean unknown) {
        saveDkSupportStatusUnknown(unknown);
    }
}
