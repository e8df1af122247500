package hmns.global.mobile.api;

import api.AgreementApi;
import api.ChargeStationApi;
import api.CinemoApi;
import api.CpwApi;
import api.DealerApi;
import api.DealerApi2;
import api.DeviceSettingApi;
import api.EvreZaApi;
import api.GuideApi;
import api.JamApi;
import api.LampOffersApi;
import api.MockApi;
import api.NotificationApi;
import api.PoiApi;
import api.ProfileApi;
import api.ServiceCategoryApi;
import api.ServiceHubApi;
import api.ServicesApi;
import api.UserApi;
import api.UserLinkApi;
import api.VehicleApi;
import api.VehicleAsyncApi;
import api.VehicleControlApi;
import api.VehicleDataApi;
import api.VehicleLocationApi;
import api.VehicleSettingApi;
import api.ZalvoNoFileApi;
import api.ZalvoNoVideoApi;

import app.network.RetrofitFactory;
import app.network.RetrofitInfo;

import hmns.global.mobile.application.MyApiConfig;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * The ApiStore the app runs with: every API client is made once, on first use, from one Retrofit
 * against the API server that signs each request with the config's headers and sends each error
 * through the auth transformer (which refreshes an expired token and retries). The calendar API
 * gets its own client that does not follow redirects, the CPW POI API one that logs its bodies
 * to the POI log.
 */
public class RealApiStore implements ApiStore {
    /**
     * The API server; every endpoint path is absolute under it. The system property
     * hmns.api.baseUrl points the app at another server (the stand-in on this machine).
     */
    public static final String BASE_URL = System.getProperty("hmns.api.baseUrl", "https://api.example:8080/");

    private final MyApiConfig config;
    private final AppAuthTransformer transformer;
    private final Map<String, Retrofit> clients = new HashMap<>();
    private final Map<Class<?>, Object> apis = new HashMap<>();

    public RealApiStore(MyApiConfig config, AppAuthTransformer transformer) {
        this.config = config;
        this.transformer = transformer;
    }

    private synchronized Retrofit client(boolean followRedirects, boolean cpwPoiLog) {
        String key = followRedirects + "/" + cpwPoiLog;
        Retrofit retrofit = clients.get(key);
        if (retrofit == null) {
            RetrofitInfo info = new RetrofitInfo(BASE_URL, config, 20L, 20L, cpwPoiLog, transformer, false);
            retrofit = RetrofitFactory.INSTANCE.createRetrofit(info, followRedirects);
            clients.put(key, retrofit);
        }
        return retrofit;
    }

    @SuppressWarnings("unchecked")
    private synchronized <T> T api(Class<T> type, boolean followRedirects, boolean cpwPoiLog) {
        Object api = apis.get(type);
        if (api == null) {
            api = client(followRedirects, cpwPoiLog).create(type);
            apis.put(type, api);
        }
        return (T) api;
    }

    private <T> T api(Class<T> type) {
        return api(type, true, false);
    }

    @Override public DeviceSettingApi getDeviceApi() { return api(DeviceSettingApi.class); }
    @Override public UserApi getAccountApi() { return api(UserApi.class); }
    @Override public GuideApi getGuideApi() { return api(GuideApi.class); }
    @Override public JamApi getJamApi() { return api(JamApi.class); }
    @Override public VehicleApi getVehicleApi() { return api(VehicleApi.class); }
    @Override public VehicleAsyncApi getSVMApi() { return api(VehicleAsyncApi.class); }
    @Override public EvreZaApi getEvreZaApi() { return api(EvreZaApi.class); }
    @Override public VehicleSettingApi getControlApi() { return api(VehicleSettingApi.class); }
    @Override public CinemoApi getCinemoApi() { return api(CinemoApi.class); }
    @Override public PoiApi getCPWPoiApi() { return api(PoiApi.class, true, true); }
    @Override public CpwApi getCPWApi() { return api(CpwApi.class); }
    @Override public DealerApi getBrazilDealerApi() { return api(DealerApi.class); }
    @Override public ChargeStationApi getChargingStationApi() { return api(ChargeStationApi.class); }
    @Override public UserLinkApi getNoRedirectCalendarApi() { return api(UserLinkApi.class, false, false); }
    @Override public ServicesApi getServiceApi() { return api(ServicesApi.class); }
    @Override public AgreementApi getAgreementApi() { return api(AgreementApi.class); }
    @Override public VehicleControlApi getControlUseTokenApi() { return api(VehicleControlApi.class); }
    @Override public MockApi getMockApi() { return api(MockApi.class); }
    @Override public ProfileApi getProfileApi() { return api(ProfileApi.class); }
    @Override public ServiceCategoryApi getCalendarApi() { return api(ServiceCategoryApi.class); }
    @Override public ServiceHubApi getMQTTApi() { return api(ServiceHubApi.class); }
    @Override public NotificationApi getNotificationApi() { return api(NotificationApi.class); }
    @Override public VehicleLocationApi getLocationApi() { return api(VehicleLocationApi.class); }
    @Override public VehicleDataApi getINControlApi() { return api(VehicleDataApi.class); }
    @Override public ZalvoNoFileApi getZalvoNoApi() { return api(ZalvoNoFileApi.class); }
    @Override public ZalvoNoVideoApi getZalvoNoSPAApi() { return api(ZalvoNoVideoApi.class); }
    @Override public DealerApi2 getIndiaDealerApi() { return api(DealerApi2.class); }
    @Override public LampOffersApi getFourScreenApi() { return api(LampOffersApi.class); }
}
