/*
 * Declares one access point for the app's API client objects: each imported API type is returned
 * by exactly one no-argument getter, so code holding an ApiStore can reach any of these services
 * without building clients itself. The interface sets no rules on lifetime, caching or threading;
 * those are left to whatever implements it.
 */
package hmns.global.mobile.api;

import api.UserApi;
import api.AgreementApi;
import api.DealerApi;
import api.ZalvoNoFileApi;
import api.ZalvoNoVideoApi;
import api.CpwApi;
import api.PoiApi;
import api.ChargeStationApi;
import api.CinemoApi;
import api.VehicleSettingApi;
import api.VehicleControlApi;
import api.DeviceSettingApi;
import api.EvreZaApi;
import api.LampOffersApi;
import api.GuideApi;
import api.VehicleDataApi;
import api.DealerApi2;
import api.JamApi;
import api.VehicleLocationApi;
import api.ServiceHubApi;
import api.MockApi;
import api.UserLinkApi;
import api.NotificationApi;
import api.ProfileApi;
import api.VehicleAsyncApi;
import api.ServicesApi;
import api.ServiceCategoryApi;
import api.VehicleApi;

public interface ApiStore {
    DeviceSettingApi getDeviceApi();

    UserApi getAccountApi();

    GuideApi getGuideApi();

    JamApi getJamApi();

    VehicleApi getVehicleApi();

    /**
     * Getter names do not always echo the returned type, as here and in getControlApi, getMQTTApi
     * or getFourScreenApi, so search for callers by return type rather than by name.
     */
    VehicleAsyncApi getSVMApi();

    EvreZaApi getEvreZaApi();

    VehicleSettingApi getControlApi();

    CinemoApi getCinemoApi();

    PoiApi getCPWPoiApi();

    CpwApi getCPWApi();

    DealerApi getBrazilDealerApi();

    ChargeStationApi getChargingStationApi();

    UserLinkApi getNoRedirectCalendarApi();

    ServicesApi getServiceApi();

    AgreementApi getAgreementApi();

    VehicleControlApi getControlUseTokenApi();

    MockApi getMockApi();

    //api for profile
    ProfileApi getProfileApi();

    //api for calendar
    ServiceCategoryApi getCalendarApi();

    // api for MQTT
    ServiceHubApi getMQTTApi();

    // api for Notification
    NotificationApi getNotificationApi();

    // api for Location
    VehicleLocationApi getLocationApi();

    VehicleDataApi getINControlApi();

    ZalvoNoFileApi getZalvoNoApi();

    ZalvoNoVideoApi getZalvoNoSPAApi();

    DealerApi2 getIndiaDealerApi();

    LampOffersApi getFourScreenApi();
}
