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
 * The app's ApiStore: every API is a Retrofit client of RetrofitFactory, built on first use and
 * kept. Requests carry the headers of AuthHeaderInterceptor (from config) and pass through the
 * transformer, which refreshes the token on 401. The server is the one the system property
 * {@link #BASE_URL_PROPERTY} names, else RetrofitInfo's default.
 */
public class RealApiStore implements ApiStore {
    /** System property holding the API server's base URL (ending in '/'). */
    public static final String BASE_URL_PROPERTY = "hmns.api.baseUrl";

    public final MyApiConfig config;
    public final AppAuthTransformer transformer;
    private final Map<String, Retrofit> retrofits = new HashMap<>();
    private final Map<Class<?>, Object> apis = new HashMap<>();

    public RealApiStore(MyApiConfig config, AppAuthTransformer transformer) {
        this.config = config;
        this.transformer = transformer;
    }

    /**
     * System property holding the streaming service's (CinemoApi's) base URL: the tree names no address of that
     * service, so without the setting its calls go to the API server's.
     */
    public static final String CINEMO_BASE_URL_PROPERTY = "hmns.cinemo.baseUrl";

    public static String baseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, new RetrofitInfo().getBaseUrl());
    }

    /**
     * One Retrofit per variant: CPW POI clients log to the secondary logger and write nulls of
     * the fields marked SerializeNull; the calendar link client does not follow redirects.
     */
    private synchronized Retrofit retrofit(String baseUrl, boolean cpwPoi, boolean followRedirects) {
        String key = baseUrl + ":" + cpwPoi + ":" + followRedirects;
        Retrofit retrofit = retrofits.get(key);
        if (retrofit == null) {
            RetrofitInfo info = new RetrofitInfo(baseUrl, config, 20L, 20L, cpwPoi, transformer, cpwPoi);
            retrofit = RetrofitFactory.INSTANCE.createRetrofit(info, followRedirects);
            retrofits.put(key, retrofit);
        }
        return retrofit;
    }

    @SuppressWarnings("unchecked")
    private synchronized <T> T api(Class<T> type, boolean cpwPoi, boolean followRedirects) {
        return api(type, baseUrl(), cpwPoi, followRedirects);
    }

    private synchronized <T> T api(Class<T> type, String baseUrl, boolean cpwPoi, boolean followRedirects) {
        Object api = apis.get(type);
        if (api == null) {
            api = retrofit(baseUrl, cpwPoi, followRedirects).create(type);
            apis.put(type, api);
        }
        return (T) api;
    }

    private <T> T api(Class<T> type) {
        return api(type, false, true);
    }

    @Override
    public DeviceSettingApi getDeviceApi() {
        return api(DeviceSettingApi.class);
    }

    @Override
    public UserApi getAccountApi() {
        return api(UserApi.class);
    }

    @Override
    public GuideApi getGuideApi() {
        return api(GuideApi.class);
    }

    @Override
    public JamApi getJamApi() {
        return api(JamApi.class);
    }

    @Override
    public VehicleApi getVehicleApi() {
        return api(VehicleApi.class);
    }

    @Override
    public VehicleAsyncApi getSVMApi() {
        return api(VehicleAsyncApi.class);
    }

    @Override
    public EvreZaApi getEvreZaApi() {
        return api(EvreZaApi.class);
    }

    @Override
    public VehicleSettingApi getControlApi() {
        return api(VehicleSettingApi.class);
    }

    @Override
    public CinemoApi getCinemoApi() {
        return api(CinemoApi.class, System.getProperty(CINEMO_BASE_URL_PROPERTY, baseUrl()), false, true);
    }

    @Override
    public PoiApi getCPWPoiApi() {
        return api(PoiApi.class, true, true);
    }

    @Override
    public CpwApi getCPWApi() {
        return api(CpwApi.class);
    }

    @Override
    public DealerApi getBrazilDealerApi() {
        return api(DealerApi.class);
    }

    @Override
    public ChargeStationApi getChargingStationApi() {
        return api(ChargeStationApi.class);
    }

    @Override
    public UserLinkApi getNoRedirectCalendarApi() {
        return api(UserLinkApi.class, false, false);
    }

    @Override
    public ServicesApi getServiceApi() {
        return api(ServicesApi.class);
    }

    @Override
    public AgreementApi getAgreementApi() {
        return api(AgreementApi.class);
    }

    @Override
    public VehicleControlApi getControlUseTokenApi() {
        return api(VehicleControlApi.class);
    }

    @Override
    public MockApi getMockApi() {
        return api(MockApi.class);
    }

    @Override
    public ProfileApi getProfileApi() {
        return api(ProfileApi.class);
    }

    @Override
    public ServiceCategoryApi getCalendarApi() {
        return api(ServiceCategoryApi.class);
    }

    @Override
    public ServiceHubApi getMQTTApi() {
        return api(ServiceHubApi.class);
    }

    @Override
    public NotificationApi getNotificationApi() {
        return api(NotificationApi.class);
    }

    @Override
    public VehicleLocationApi getLocationApi() {
        return api(VehicleLocationApi.class);
    }

    @Override
    public VehicleDataApi getINControlApi() {
        return api(VehicleDataApi.class);
    }

    @Override
    public ZalvoNoFileApi getZalvoNoApi() {
        return api(ZalvoNoFileApi.class);
    }

    @Override
    public ZalvoNoVideoApi getZalvoNoSPAApi() {
        return api(ZalvoNoVideoApi.class);
    }

    @Override
    public DealerApi2 getIndiaDealerApi() {
        return api(DealerApi2.class);
    }

    @Override
    public LampOffersApi getFourScreenApi() {
        return api(LampOffersApi.class);
    }
}
