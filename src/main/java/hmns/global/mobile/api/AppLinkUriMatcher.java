/*
 * Turns an incoming app-link Uri into one of the AppLinkType codes and sorts codes into feature
 * groups. A static UriMatcher is filled once when the class loads, keyed by the URI authority
 * (notification, control, share, driver and others) and the path below it. getType looks a URI up
 * in that table, and the is-helpers then test the returned code, mostly by its hundred range.
 * isRemoteHistory works differently: it reads the Uri's authority directly, without the table. The
 * class holds only static members and cannot be instantiated.
 */
package hmns.global.mobile.api;

import android.content.UriMatcher;
import android.net.Uri;

public class AppLinkUriMatcher {
    /**
     * Shared lookup table; it is written only in the static block below and afterwards only read
     * by getType.
     */
    private static final UriMatcher sUriMatcher;

    static {
        // NO_MATCH is the code of the root node, used for a URI with neither authority nor path;
        // match also returns it for any unregistered authority or path.
        sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

         /*VEHICLE STATUS CHANGE*/
        sUriMatcher.addURI("notification", "doorStatus/door", AppLinkType.NOTIFICATION_DOOR_OPENED);
        sUriMatcher.addURI("notification", "doorStatus/doorUnlock", AppLinkType.NOTIFICATION_DOOR_UNLOCKED);
        sUriMatcher.addURI("notification", "theft", AppLinkType.NOTIFICATION_THEFT);
        sUriMatcher.addURI("notification", "passenger", AppLinkType.NOTIFICATION_PASSENGER);
        sUriMatcher.addURI("notification", "passengerAlert", AppLinkType.NOTIFICATION_PASSENGER_ALERT);
        // The * matches exactly one segment of any text: notification/battery/low gives 107, while
        // notification/battery or notification/battery/a/b give NO_MATCH.
        sUriMatcher.addURI("notification", "battery/*", AppLinkType.NOTIFICATION_BATTERY);
        sUriMatcher.addURI("notification", "doorStatus/open", AppLinkType.NOTIFICATION_OPEN);
        sUriMatcher.addURI("notification", "doorStatus/unlockOpen", AppLinkType.NOTIFICATION_UNLOCK_OPEN);
        sUriMatcher.addURI("notification", "charge", AppLinkType.NOTIFICATION_CHARGE);
        sUriMatcher.addURI("notification", "otaUpdate/reserved", AppLinkType.NOTIFICATION_OTA_UPDATE_RESERVED);
        sUriMatcher.addURI("notification", "otaUpdate/wireless", AppLinkType.NOTIFICATION_OTA_UPDATE_WIRELESS);
        sUriMatcher.addURI("notification", "otaUpdate/ecu", AppLinkType.NOTIFICATION_OTA_ECU);
        sUriMatcher.addURI("notification", "shock/detect", AppLinkType.NOTIFICATION_SHOCK_DETECTED);
        sUriMatcher.addURI("notification", "lightStatus/lightOn", AppLinkType.NOTIFICATION_STATUS_LIGHT_ON);
        sUriMatcher.addURI("notification", "doorStatus/hoodOopen", AppLinkType.NOTIFICATION_HOOD_OPENED);

        /*ALERT*/
        sUriMatcher.addURI("notification", "valet", AppLinkType.ALERT_VALET);
        sUriMatcher.addURI("notification", "geofence", AppLinkType.ALERT_GEO_FENCE);
        sUriMatcher.addURI("notification", "speed", AppLinkType.ALERT_SPEED);
        sUriMatcher.addURI("notification", "curfew", AppLinkType.ALERT_TIME_FENCE);
        sUriMatcher.addURI("notification", "idle", AppLinkType.ALERT_IDLE);

        /*REMOTE CONTROL*/
        sUriMatcher.addURI("control", "engine/start", AppLinkType.CONTROL_ENGINE_START);
        sUriMatcher.addURI("control", "engine/stop", AppLinkType.CONTROL_ENGINE_STOP);
        sUriMatcher.addURI("control", "door/open", AppLinkType.CONTROL_DOOR_OPEN);
        sUriMatcher.addURI("control", "door/close", AppLinkType.CONTROL_DOOR_CLOSE);
        sUriMatcher.addURI("control", "light", AppLinkType.CONTROL_LIGHT);
        sUriMatcher.addURI("control", "horn", AppLinkType.CONTROL_HORN);
        sUriMatcher.addURI("control", "charge/start", AppLinkType.CONTROL_CHARGE_START);
        sUriMatcher.addURI("control", "charge/stop", AppLinkType.CONTROL_CHARGE_STOP);
        sUriMatcher.addURI("control", "temperature/start", AppLinkType.CONTROL_TEMPERATURE_START);
        sUriMatcher.addURI("control", "temperature/stop", AppLinkType.CONTROL_TEMPERATURE_STOP);
        sUriMatcher.addURI("control", "window/open", AppLinkType.CONTROL_WINDOW_OPEN);
        sUriMatcher.addURI("control", "window/close", AppLinkType.CONTROL_WINDOW_CLOSE);
        sUriMatcher.addURI("control", "portdoor/open", AppLinkType.CONTROL_CHARGE_PORT_DOOR_OPEN);
        sUriMatcher.addURI("control", "portdoor/close", AppLinkType.CONTROL_CHARGE_PORT_DOOR_CLOSE);
        sUriMatcher.addURI("control", "windowcurtain/openwindow", AppLinkType.CONTROL_WINDOW_CURTAIN_OPEN_WINDOW);
        sUriMatcher.addURI("control", "windowcurtain/openvent", AppLinkType.CONTROL_WINDOW_CURTAIN_OPEN_VENT);
        sUriMatcher.addURI("control", "windowcurtain/closewindow", AppLinkType.CONTROL_WINDOW_CURTAIN_CLOSE_WINDOW);
        sUriMatcher.addURI("control", "windowcurtain/opencurtain", AppLinkType.CONTROL_WINDOW_CURTAIN_OPEN_CURTAIN);
        sUriMatcher.addURI("control", "windowcurtain/openbothvent", AppLinkType.CONTROL_WINDOW_CURTAIN_OPEN_BOTH_VENT);
        sUriMatcher.addURI("control", "windowcurtain/openbothall", AppLinkType.CONTROL_WINDOW_CURTAIN_OPEN_BOTH_ALL);
        sUriMatcher.addURI("control", "windowcurtain/closeboth", AppLinkType.CONTROL_WINDOW_CURTAIN_CLOSE_BOTH);
        sUriMatcher.addURI("control", "windowcurtain/closewindowcurtain", AppLinkType.CONTROL_WINDOW_CURTAIN_CLOSE_WINDOW_CURTAIN);
        // Same path as the notification lightStatus/lightOn entry, but under a different
        // authority, so this yields 324 rather than 115.
        sUriMatcher.addURI("control", "lightStatus/lightOn", AppLinkType.CONTROL_LIGHT_STATUS_LIGHT_ON);
        sUriMatcher.addURI("control", "frunk/open", AppLinkType.CONTROL_FRUNK_OPEN);
        //batteryconditioning
        sUriMatcher.addURI("control", "batteryconditioning/0", AppLinkType.CONTROL_BATTERY_CONDITIONING_0);
        sUriMatcher.addURI("control", "batteryconditioning/1", AppLinkType.CONTROL_BATTERY_CONDITIONING_1);

        /*RESERVATION_EV*/
        sUriMatcher.addURI("reservation", "charge", AppLinkType.RESERVATION_CHARGE);
        sUriMatcher.addURI("reservation", "hvac", AppLinkType.RESERVATION_HVAC);

        /*CHARGED SETTING*/
        sUriMatcher.addURI("charge", "chargingcurrent", AppLinkType.CHARGE_CHARGING_CURRENT);
        sUriMatcher.addURI("charge", "dischargelimit", AppLinkType.CHARGE_DISCHARGE_LIMIT);
        // Registered under the notification authority although it sits with the charge settings;
        // its code 405 lies in the 4xx block.
        sUriMatcher.addURI("notification", "resev", AppLinkType.NOTIFICATION_RESERVE);

        /*LOCATION ROUTE*/
        sUriMatcher.addURI("location", "routes", AppLinkType.LOCATION_ROUTE);

        /*SHARE VEHICLE*/
        sUriMatcher.addURI("shares", "*", AppLinkType.SHARE_VEHICLE_CONFIRM);
        sUriMatcher.addURI("share", "agree", AppLinkType.SHARE_VEHICLE_ACCEPTED);
        sUriMatcher.addURI("share", "agree/personal/*", AppLinkType.SHARE_VEHICLE_ACCEPTED_PERSONAL);

        /*VEHICLE DELETED*/
        sUriMatcher.addURI("notification", "vehicleStatus/delete", AppLinkType.VEHICLE_DELETE);

        /*VALET MODE*/
        sUriMatcher.addURI("notification", "valet/activate", AppLinkType.NOTIFICATION_VALET_ACTIVATE);
        sUriMatcher.addURI("notification", "valet/deactivate", AppLinkType.NOTIFICATION_VALET_DEACTIVATE);
        // Same path as the notification valet/deactivate entry; both resulting codes, 803 and 802,
        // are accepted by isValetDeactivateMode.
        sUriMatcher.addURI("control", "valet/deactivate", AppLinkType.CONTROL_VALET_DEACTIVATE);
        sUriMatcher.addURI("notification", "valet/trigger", AppLinkType.NOTIFICATION_VALET_TRIGGER);
        sUriMatcher.addURI("notification", "valet/pwdfail", AppLinkType.NOTIFICATION_VALET_PASSWORD_INVALID);

        /*FINAL DESTINATION GUIDE*/
        sUriMatcher.addURI("notification", "finalDestGuide", AppLinkType.NOTIFICATION_FINAL_DESTINATION);

        /*OFFLINE MODE*/
        sUriMatcher.addURI("notification", "private/on", AppLinkType.NOTIFICATION_OFFLINE_MODE_ON);
        sUriMatcher.addURI("notification", "private/off", AppLinkType.NOTIFICATION_OFFLINE_MODE_OFF);

        // account management
        sUriMatcher.addURI("driver", "link/success/*", AppLinkType.DRIVER_ACCOUNT_LINK_SUCCESS);
        sUriMatcher.addURI("driver", "link/fail/*", AppLinkType.DRIVER_ACCOUNT_LINK_FAIL);
        sUriMatcher.addURI("driver", "unlink/success/*", AppLinkType.DRIVER_ACCOUNT_UNLINK_SUCCESS);
        sUriMatcher.addURI("driver", "unlink/fail/*", AppLinkType.DRIVER_ACCOUNT_UNLINK_FAIL);

        // signout profile
        sUriMatcher.addURI("signout", null, AppLinkType.SIGN_OUT);
        sUriMatcher.addURI("update", "profile", AppLinkType.UPDATE_PROFILE);

        //shock
        sUriMatcher.addURI("notification", "bltn/shock", AppLinkType.BUILT_IN_CAM_SHOCK_ALARM);
        sUriMatcher.addURI("notification", "bltn/alert", AppLinkType.BUILT_IN_CAM_RECORD_RESULT);

        /*MOBILE CHECK IN && CHECK OUT*/
        sUriMatcher.addURI("notification", "stamp", AppLinkType.NOTIFICATION_STAMP);

        // profile auth / link
        sUriMatcher.addURI("amsAuth", "*/*", AppLinkType.USER_AUTH);
        sUriMatcher.addURI("profileUnlink", "*", AppLinkType.PROFILE_UNLINK);
        sUriMatcher.addURI("amsg", null, AppLinkType.PROFILE_LOCKED);

        sUriMatcher.addURI("salesforce", "mobilePush", AppLinkType.SALESFORCE_PUSH_MSG);

        //icp info
        sUriMatcher.addURI("notification", "icp/linkInfo", AppLinkType.NOTIFICATION_ICP_INFO_LINK);
        //EV
        sUriMatcher.addURI("notification", "evalarm", AppLinkType.NOTIFICATION_EV_ALARM);
        sUriMatcher.addURI("notification", "temperature", AppLinkType.NOTIFICATION_TEMPERATURE);
        sUriMatcher.addURI("notification", "bcs", AppLinkType.NOTIFICATION_EV_CHARGING_STOP);
    }

    /**
     * Returns NO_MATCH (-1, equal to UNKNOWN) both for null and for URIs that match no pattern, so
     * callers need to test only for UNKNOWN.
     */
    @AppLinkType
    public static int getType(Uri uri) {
        if (uri == null) {
            return AppLinkType.UNKNOWN;
        }
        return sUriMatcher.match(uri);
    }

    /**
     * True for vehicle deleted (701) and for both offline-mode codes (1001, 1002).
     */
    public static boolean inUnusableVehicle(@AppLinkType int type) {
        return AppLinkType.VEHICLE_DELETE == type
                || AppLinkType.NOTIFICATION_OFFLINE_MODE_OFF == type
                || AppLinkType.NOTIFICATION_OFFLINE_MODE_ON == type;
    }

    /**
     * Range checks rely on AppLinkType's hundred blocks: 203 (ALERT_SPEED) passes here, while
     * UNKNOWN (-1) fails every range helper.
     */
    public static boolean isAlertService(@AppLinkType int type) {
        return 200 <= type && type <= 299;
    }

    public static boolean isDriverAccountMode(@AppLinkType int type) {
        return 1100 <= type && type <= 1199;
    }

    public static boolean isNeedSignOut(@AppLinkType int type) {
        return AppLinkType.SIGN_OUT == type || AppLinkType.UPDATE_PROFILE == type;
    }

    /**
     * Accepts the whole 10xx block, of which only 1001 and 1002 are defined.
     */
    public static boolean isOfflineMode(@AppLinkType int type) {
        return 1000 <= type && type <= 1099;
    }

    /**
     * Exact-value test: 1502 and 1503 pass, but USER_AUTH (1501) in the same block does not.
     */
    public static boolean isPersonal4StepProfile(@AppLinkType int type) {
        return AppLinkType.PROFILE_UNLINK == type || AppLinkType.PROFILE_LOCKED == type;
    }

    public static boolean isRemoteControlResult(@AppLinkType int type) {
        return 300 <= type && type <= 399;
    }

    /**
     * Judged by authority and not by getType, so an unregistered path such as control/unknown
     * still returns true; the comparison ignores letter case.
     */
    public static boolean isRemoteHistory(Uri uri) {
        if (uri == null) {
            return false;
        }
        return "control".equalsIgnoreCase(uri.getAuthority());
    }

    /**
     * Of the defined codes, only LOCATION_ROUTE (501) lies in 500–599.
     */
    public static boolean isSendToCarResult(@AppLinkType int type) {
        return 500 <= type && type <= 599;
    }

    public static boolean isShareVehicle(@AppLinkType int type) {
        return 600 <= type && type <= 699;
    }

    /**
     * Both the control and the notification deactivate codes count, so either URI form selects
     * this mode.
     */
    public static boolean isValetDeactivateMode(@AppLinkType int type) {
        return AppLinkType.CONTROL_VALET_DEACTIVATE == type || AppLinkType.NOTIFICATION_VALET_DEACTIVATE == type;
    }

    public static boolean isValetMode(@AppLinkType int type) {
        return 800 <= type && type <= 899;
    }

    public static boolean isVehicleDeleted(@AppLinkType int type) {
        return 700 <= type && type <= 799;
    }

    public static boolean isVehicleStatusChanged(@AppLinkType int type) {
        return 100 <= type && type <= 199;
    }

    /**
     * Throws even when reached through reflection, which keeps the class static-only.
     */
    private AppLinkUriMatcher() {
        throw new AssertionError();
    }

}
