package hmns.global.mobile.repositories;

import android.app.Application;
import android.content.Context;

import app.bridge.PlatformAdapter;
import app.support2.TaggedHolder;
import app.support2.AppHelper;
import app.support2.DbQueryTask;
import app.support2.DeviceRegistrationQuery;
import app.support2.NaviProfileManager;
import app.support2.StyledAttributes;
import app.support2.UserProfileQuery;
import app.support2.StationInfoStore;
import app.dispatch.ServiceBundle;
import api.AuthApi;
import api.ProfileApi;
import api.UserApi;
import api.VehicleSettingApi;
import app.vehicle.model.PushDevice2;
import app.net.error.ErrorMapper;
import mappers.MapperFunction;
import maybes.PoiSource;
import maybes.ChainedSingle;
import maybes.PoiSourceSubscribe;
import app.zalvono.callbacks.MessageFormatter;
import q0.m_2;
import schedulers.IoScheduler;
import singles.FilteredSingle;
import singles.FlatMapSingle;
import io.reactivex.rxjava3.core.Single;
import app.push.tasks.VideoPlaybackArgs;

import hmns.global.mobile.api.RealApiStore;

import java.util.HashMap;

/**
 * Wires the account, profile, control and jam APIs and the Room DAOs from one ServiceBundle. The
 * bundle must hold a RealApiStore in third, an AppDatabase in fourth and an ErrorMapper in first,
 * or the casts fail.
 */
public final class UserRepository {
    public final UserApi accountApi;
    public final PlatformAdapter executor;
    public final VehicleSettingApi controlApi;
    public final TaggedHolder controlTokenDao;
    public final AuthApi jamApi;
    public final StyledAttributes driverDao;
    public final ErrorMapper responseMapper;
    public final ProfileApi profileApi;
    public final VehicleRepository vehicleRepository;
    public final StationInfoStore vehicleDao;
    public final NaviProfileManager userProfileDao;
    /** The AccessToken table's DAO. */
    public final StationInfoStore tokenDao;
    public final ProfileApi userApi;
    public final AppHelper pushDeviceDao;
    public final Application application;

    /** The terms agreement API of the user's vehicles. */
    public final api.AgreementApi termsApi;

    public UserRepository(ServiceBundle bundle) {
        this.termsApi = ((RealApiStore) bundle.third).getAgreementApi();
        this.accountApi = ((RealApiStore) bundle.third).getAccountApi();
        this.profileApi = ((RealApiStore) bundle.third).getProfileApi();
        this.controlApi = ((RealApiStore) bundle.third).getControlApi();
        this.jamApi = ((RealApiStore) bundle.third).getJamApi();
        AppDatabase database = (AppDatabase) bundle.fourth;
        this.vehicleDao = database.vehicleInfoDao();
        this.userProfileDao = database.userProfileDao();
        this.tokenDao = database.stationInfoStore();
        this.pushDeviceDao = database.getPushDeviceDao();
        this.userApi = this.profileApi;
        this.controlTokenDao = database.controlTokenDao();
        this.driverDao = database.driverDao();
        this.responseMapper = (ErrorMapper) bundle.first;
        this.executor = new PlatformAdapter(3);
        this.application = (Application) this.responseMapper.getContext();
        // Built from the same bundle, so both repositories share the API store and database.
        this.vehicleRepository = new VehicleRepository(bundle);
    }

    /**
     * The device id and PIN go to updatePin, then through two mapping stages. PinResultHandler
     * kind 0 casts its input to Throwable, so here it only sees failures.
     */
    public Ba.F_2<Object> verifyPin(Context context, PushDevice2 pushDevice2, String str, Boolean bool) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("deviceId", pushDevice2.deviceId);
        map.put("pin", str);
        return Ba.F_2.of(new FilteredSingle(
                new FlatMapSingle(
                        new FlatMapSingle(this.accountApi.updatePin(map), new VideoPlaybackArgs(8, this, pushDevice2, context), 1),
                        new PinErrorMapper(this, bool, 1), 2),
                new PinResultHandler(this), 0));
    }

    /** The push device DAO, under the name the device setting step stores the device id through. */
    public AppHelper getDeviceStore() {
        return pushDeviceDao;
    }

    /** The stored control token of the device (the token check's name for loadControlToken). */
    public ChainedSingle getControlToken(PushDevice2 pushDevice2) {
        return loadControlToken(pushDevice2);
    }

    public ChainedSingle loadControlToken(PushDevice2 pushDevice2) {
        String deviceId = pushDevice2.deviceId;
        TaggedHolder dao = this.controlTokenDao;
        m_2 query = m_2.acquire(1, "SELECT * FROM ControlToken WHERE deviceId = ?");
        // A null device id is bound as SQL NULL. Since "deviceId = ?" never matches NULL, that
        // lookup finds no row.
        if (deviceId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, deviceId);
        }
        // The query is moved to the IO scheduler so the database read stays off the calling
        // thread.
        return new ChainedSingle(new PoiSource(new DbQueryTask(1, dao, query)).subscribeOn(IoScheduler.IoScheduler),
                new PushVehicleRegistrar(pushDevice2, 2), 1);
    }

    /** The user's driver index in the vehicle (fetchDriverIndex), as the vehicle load asks for it after the profile. */
    public FlatMapSingle updateProfile(String userId, String vehicleId) {
        return fetchDriverIndex(userId, vehicleId);
    }

    public FlatMapSingle fetchDriverIndex(String str, String str2) {
        return new FlatMapSingle(this.profileApi.getDriverIndex(str, str2),
                new MapperFunction(this.responseMapper, 3), 2);
    }

    /** The stored user's id (the key of the per-user "do not show" flags). */
    public Single<String> userKey() {
        return ((Single<?>) getUserProfile()).map(profile -> ((app.vehicle.model.UserProfile2) profile).userId);
    }

    public Ba.F_2<Object> getUserProfile() {
        NaviProfileManager profileDao = this.userProfileDao;
        // LIMIT 1 reads only the first row, so the table is treated as holding a single profile.
        m_2 query = m_2.acquire(0, "SELECT * FROM UserProfile LIMIT 1");
        return Ba.F_2.of(new PoiSourceSubscribe(1, new PoiSource(new UserProfileQuery(profileDao, query, 0)), MessageFormatter.format("persistence.empty.data", "UserProfile DB is null")).subscribeOn(IoScheduler.IoScheduler));
    }

    /** The stored user profile (see getUserProfile), under the names the advertising, vehicle add and vehicle profile screens read it by. */
    public Ba.F_2<Object> fetchUserProfile() {
        return getUserProfile();
    }

    public Ba.F_2<Object> fetch() {
        return getUserProfile();
    }

    /** The stored user profile (see getUserProfile), as the vehicle choice after a reload and the live trace share read it. */
    public Ba.F_2<Object> load() {
        return getUserProfile();
    }

    public Ba.F_2<Object> loadProfile() {
        return getUserProfile();
    }

    /** The stored user profile (see getUserProfile), under the name the digital key help reads it by. */
    public Ba.F_2<Object> d() {
        return getUserProfile();
    }


    /** The stored user profile as it is now (the digital key pairing and help read it by this name). */
    public Ba.F_2<Object> latest() {
        return getUserProfile();
    }

    /** The user's vehicles, fetched from the server and written to the database. */
    public FlatMapSingle fetchVehicles() {
        return this.vehicleRepository.fetchVehicles(this.application);
    }

    /** A fresh fetch of the user's vehicles, after which the vehicle choice starts over. */
    public FlatMapSingle sync() {
        return fetchVehicles();
    }

    /** The signed-in account: the stored user profile. */
    public Ba.F_2<Object> loadAccount() {
        return Ba.F_2.of(getUserProfile());
    }

    /** This phone's registered device row (PushDevice); an empty table fails the single. */
    public Single<PushDevice2> getCurrentVehicle() {
        q0.m_2 query = q0.m_2.acquire(0, "SELECT * FROM PushDevice LIMIT 1");
        AppHelper dao = this.pushDeviceDao;
        return Single.fromCallable(() -> (PushDevice2) new DeviceRegistrationQuery(dao, query, 0).call())
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io());
    }

    /** This phone's session: its registered device row (see getCurrentVehicle). */
    public Single<PushDevice2> loadSession() {
        return getCurrentVehicle();
    }

    /** The signed-in user's account, read from the server. */
    public Ba.F_2<hmns.global.server.model.profile.UserProfile> getAccount() {
        return this.accountApi.getUserProfile();
    }

    /** The signed-in user's profile fetched from the server (getAccount), as the vehicle screens refresh it. */
    public Ba.F_2<hmns.global.server.model.profile.UserProfile> fetchProfile() {
        return getAccount();
    }

    /** The stored user profile (see getUserProfile), as the advertising page reads it when it hands on to the vehicle add page. */
    public Ba.F_2<Object> retrieveProfile() {
        return getUserProfile();
    }

    /** The account API; callers read it as `api`. */
    public UserApi getApi() {
        return accountApi;
    }

    /** The stored user profile (see getUserProfile), under the name the language setting reads it by. */
    public Ba.F_2<Object> cachedUserProfile() {
        return Ba.F_2.of(getUserProfile());
    }

    /** The stored user profile's table, as the language setting writes the profile back. */
    public NaviProfileManager getUserCache() {
        return userProfileDao;
    }

    /** The profile API under the name the terms steps read it by (agreements). */
    public ProfileApi getTermsApi() {
        return profileApi;
    }

    /** The profile API (drivers, share members) under the name the startup flow reads it by. */
    public ProfileApi getDriversApi() {
        return profileApi;
    }

    /** The error mapper under the name the startup flow reads it by. */
    public ErrorMapper getResponseHandler() {
        return responseMapper;
    }

    /** The stored user profile (see getUserProfile), under the name the list order store reads it by. */
    public Single observeProfile() {
        return getUserProfile();
    }

    /** The error mapper (responseMapper) under the name the session steps read it by. */
    public ErrorMapper getErrorTransformer() {
        return responseMapper;
    }

    /** The ErrorMapper ({@code responseMapper}) under the name the view models read it. */
    public ErrorMapper getErrorMapper() {
        return responseMapper;
    }

    /** The stored user profile (see getUserProfile), under the name the SVM image cache zips it by. */
    public Single loadResource() {
        return getUserProfile();
    }
}
