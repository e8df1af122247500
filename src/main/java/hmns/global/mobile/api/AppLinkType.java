/*
 * Defines the integer codes that AppLinkUriMatcher gives to incoming app-link URIs, with UNKNOWN
 * for no match. Codes are grouped in hundred-wide blocks (100s for vehicle status, 1000–1099 for
 * offline mode, and so on), and most of AppLinkUriMatcher's is-helpers test a block's range rather
 * than single values, so a new code must go in the block whose range check should accept it. The
 * annotation type declares no elements; it only tags int parameters and return values that hold
 * one of these codes.
 */
package hmns.global.mobile.api;

public @interface AppLinkType {
    /**
     * Equals UriMatcher.NO_MATCH (-1), so getType returns the same value for a null URI and for
     * one that matches no pattern.
     */
    int UNKNOWN = -1;

    /*VEHICLE STATUS CHANGE*/
    int NOTIFICATION_DOOR_OPENED = 101;
    int NOTIFICATION_DOOR_UNLOCKED = 102;
    int NOTIFICATION_TRUNK_OPENED = 103;
    int NOTIFICATION_THEFT = 104;
    int NOTIFICATION_PASSENGER = 105;
    int NOTIFICATION_PASSENGER_ALERT = 106;
    int NOTIFICATION_BATTERY = 107;
    int NOTIFICATION_OPEN = 108;
    int NOTIFICATION_UNLOCK_OPEN = 109;
    int NOTIFICATION_CHARGE = 110;
    int NOTIFICATION_OTA_UPDATE_RESERVED = 111;
    int NOTIFICATION_OTA_UPDATE_WIRELESS = 112;
    int NOTIFICATION_OTA_ECU = 113;
    int NOTIFICATION_SHOCK_DETECTED = 114;
    int NOTIFICATION_STATUS_LIGHT_ON = 115;
    int NOTIFICATION_HOOD_OPENED = 116;

    /*ALERT*/
    int ALERT_VALET = 201;
    int ALERT_GEO_FENCE = 202;
    int ALERT_SPEED = 203;
    int ALERT_TIME_FENCE = 204;
    int ALERT_IDLE = 205;

    /*REMOTE CONTROL*/
    int CONTROL_ENGINE_START = 301;
    int CONTROL_ENGINE_STOP = 302;
    int CONTROL_DOOR_OPEN = 303;
    int CONTROL_DOOR_CLOSE = 304;
    int CONTROL_LIGHT = 305;
    int CONTROL_HORN = 306;
    int CONTROL_CHARGE_START = 307;
    int CONTROL_CHARGE_STOP = 308;
    int CONTROL_TEMPERATURE_START = 309;
    int CONTROL_TEMPERATURE_STOP = 310;
    int CONTROL_WINDOW_OPEN = 311;
    int CONTROL_WINDOW_CLOSE = 312;
    /**
     * 313 is unused, but any new 3xx code would still count as a remote-control result under
     * isRemoteControlResult's 300–399 check.
     */
    int CONTROL_CHARGE_PORT_DOOR_OPEN = 314;
    int CONTROL_CHARGE_PORT_DOOR_CLOSE = 315;
    int CONTROL_WINDOW_CURTAIN_OPEN_WINDOW = 316;
    int CONTROL_WINDOW_CURTAIN_OPEN_VENT = 317;
    int CONTROL_WINDOW_CURTAIN_CLOSE_WINDOW = 318;
    int CONTROL_WINDOW_CURTAIN_OPEN_CURTAIN = 319;
    int CONTROL_WINDOW_CURTAIN_OPEN_BOTH_VENT = 320;
    int CONTROL_WINDOW_CURTAIN_OPEN_BOTH_ALL = 321;
    int CONTROL_WINDOW_CURTAIN_CLOSE_BOTH = 322;
    int CONTROL_WINDOW_CURTAIN_CLOSE_WINDOW_CURTAIN = 323;
    int CONTROL_LIGHT_STATUS_LIGHT_ON = 324;
    int CONTROL_FRUNK_OPEN = 325;
    int CONTROL_BATTERY_CONDITIONING_0 = 326;
    int CONTROL_BATTERY_CONDITIONING_1 = 327;

    /*RESERVATION_EV*/
    int RESERVATION_CHARGE = 401;
    int RESERVATION_HVAC = 402;

    /*CHARGED SETTING*/
    int CHARGE_CHARGING_CURRENT = 403;
    int CHARGE_DISCHARGE_LIMIT = 404;
    int NOTIFICATION_RESERVE = 405;

    /*LOCATION ROUTE*/
    int LOCATION_ROUTE = 501;

    /*SHARE VEHICLE*/
    int SHARE_VEHICLE_CONFIRM = 601;
    int SHARE_VEHICLE_ACCEPTED = 602;
    int SHARE_VEHICLE_ACCEPTED_PERSONAL = 603;

    /*VEHICLE DELETED*/
    int VEHICLE_DELETE = 701;

    /*VALET MODE*/
    int NOTIFICATION_VALET_ACTIVATE = 801;
    int NOTIFICATION_VALET_DEACTIVATE = 802;
    int CONTROL_VALET_DEACTIVATE = 803;
    /**
     * 804 and 806 are unused; every 8xx code, including CONTROL_VALET_DEACTIVATE, passes
     * isValetMode.
     */
    int NOTIFICATION_VALET_TRIGGER = 805;
    int NOTIFICATION_VALET_PASSWORD_INVALID = 807;

    /*FINAL DESTINATION GUIDE*/
    int NOTIFICATION_FINAL_DESTINATION = 901;

    /* offline mode */
    int NOTIFICATION_OFFLINE_MODE_ON = 1001;
    int NOTIFICATION_OFFLINE_MODE_OFF = 1002;

    //accountmanagement
    int DRIVER_ACCOUNT_LINK_SUCCESS = 1101;
    int DRIVER_ACCOUNT_LINK_FAIL = 1102;
    int DRIVER_ACCOUNT_UNLINK_SUCCESS = 1103;
    int DRIVER_ACCOUNT_UNLINK_FAIL = 1104;

    /**
     * These two are recognized by exact value in isNeedSignOut, not by a range check.
     */
    int SIGN_OUT = 1201;
    int UPDATE_PROFILE = 1202;

    // PROFILE AUTH / LINK
    int USER_AUTH = 1501;
    int PROFILE_UNLINK = 1502;
    int PROFILE_LOCKED = 1503;

    /*MOBILE CHECK IN && CHECK OUT*/
    int NOTIFICATION_STAMP = 1401;

    //shock setting
    int BUILT_IN_CAM_SHOCK_ALARM = 1301;
    int BUILT_IN_CAM_RECORD_RESULT = 1302;

    //sales force push message
    int SALESFORCE_PUSH_MSG = 9801;
    //icp info
    int NOTIFICATION_ICP_INFO_LINK = 9701;

    //EV
    int NOTIFICATION_EV_ALARM = 9901;
    int NOTIFICATION_TEMPERATURE = 9902;
    int NOTIFICATION_EV_CHARGING_STOP = 9903;
}
