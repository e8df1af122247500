/*
 * Names the numeric category codes stored in ServiceSettingV2.categoryName, which run from 1 to 18
 * with no gaps. Retention is SOURCE, so these names do not appear in the compiled classes and only
 * the numbers travel in JSON. Changing a value therefore changes which category the same number
 * refers to.
 */
package hmns.global.server.model.setting;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ServiceSettingTypeV2 {
    int LOCATION_BASED_REMOTE_SERVICES      = 1;
    int LOCATION_BASED_IN_VEHICLE_SERVICES  = 2;
    int PRODUCT_AND_SERVICE_IMPROVEMENT     = 3;
    int MUSIC_RECOGNITION                   = 4;
    int REMOTE_MONITORING_AND_ALERTS        = 5;
    int VEHICLE_RELATED_NOTIFICATIONS       = 6;
    int VEHICLE_INFORMATION                 = 7;
    int REMOTE_CONTROL                      = 8;
    int MAP_AND_INFOTAINMENT_OTA            = 9;
    int VEHICLE_SYSTEM_OTA                  = 10;
    int USER_PROFILE                        = 11;
    int ONLINE_VOICE_RECOGNITION            = 12;
    int ONLINE_SERVICES                     = 13;
    int THIRD_PARTY_SERVICES                = 14;
    /**
     * Listed out of numeric order: ENTERTAINMENT is 16 and REMOTE_CAMERA_VIEW, just below it, is
     * 15, so a new code should reuse neither.
     */
    int ENTERTAINMENT                       = 16;
    int REMOTE_CAMERA_VIEW                  = 15;
    int HYUNDAI_DIGITAL_KEY                 = 17;
    int AUTONOMOUS_DRIVING                  = 18;
}
