package hmns.global.mobile.repositories;

import android.app.Application;
import android.content.Context;
import android.location.Location;

import app.locale.FeatureFlags;
import app.support2.TaggedHolder;
import app.support2.DaoHolder;
import app.support2.StationInfoStore;
import app.support2.VehicleDataStore;
import app.support2.VehicleQuery;
import app.support2.VehicleStatusQuery;
import app.dispatch.ServiceBundle;
import api.VehicleApi;
import api.VehicleControlApi;
import api.VehicleDataApi;
import app.net.error.ErrorMapper;
import app.place.search.ReverseGeocoder;
import app.evreza.MultiCallback;
import app.filepreview.DefaultLocaleHolder;
import app.AppUtils;
import app.mainhome.ErrorLogCallback;
import mappers.MapperFunction;
import maybes.PoiSource;
import maybes.PoiSourceSubscribe;
import util.functions.TaskCallable;
import app.poi.ValueCallable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.Maybe;
import q0.m_2;
import room.RoomSingles;
import schedulers.IoScheduler;
import app.settings.AppSettings;
import app.rx.ErrorSingle;
import singles.FilteredSingle;
import singles.FlatMapSingle;

import hmns.global.mobile.api.RealApiStore;
import hmns.global.server.model.base.Coordinate;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Combines the vehicle APIs with the Room stores for vehicles, status, control tokens and user
 * vehicles.
 */
public final class VehicleRepository {
    public final VehicleApi vehicleApi;
    public final VehicleDataStore vehicleDao;
    public final StationInfoStore vehicleStatusDao;
    public final TaggedHolder controlTokenDao;

    /** The control token DAO, as the error steps drop a refused token through it. */
    public TaggedHolder getTokenCache() {
        return controlTokenDao;
    }
    public final DaoHolder userVehicleDao;
    /**
     * Despite its name, this holds the ErrorMapper taken from bundle.first.
     */
    public final ErrorMapper scheduler;
    public final AppSettings preferences;
    public final VehicleControlApi controlUseTokenApi;
    public final VehicleDataApi inControlApi;

    /** The bundle the repository was built on (the push device store is built on it too). */
    private final ServiceBundle bundle;

    public VehicleRepository(ServiceBundle bundle) {
        this.bundle = bundle;
        this.vehicleApi = ((RealApiStore) bundle.third).getVehicleApi();
        this.controlUseTokenApi = ((RealApiStore) bundle.third).getControlUseTokenApi();
        this.inControlApi = ((RealApiStore) bundle.third).getINControlApi();
        AppDatabase database = (AppDatabase) bundle.fourth;
        this.vehicleDao = database.vehicleDataStore();
        this.vehicleStatusDao = database.vehicleStatusDao();
        this.controlTokenDao = database.controlTokenDao();
        this.scheduler = (ErrorMapper) bundle.first;
        this.userVehicleDao = database.userVehicleDao();
        this.preferences = (AppSettings) bundle.fifth;
    }

    /**
     * Fetched vehicles pass through VehicleProfileWriter kind 1, which writes the list and the
     * per-vehicle rows before errors are logged and mapped.
     */
    public FlatMapSingle fetchVehicles(Application application) {
        return new FlatMapSingle(
                new FilteredSingle(
                        new FlatMapSingle(
                                new FlatMapSingle(this.vehicleApi.getVehicles(), new MultiCallback(28, application), 1),
                                new VehicleProfileWriter(this, 1), 0),
                        new ErrorLogCallback(12), 0),
                new MapperFunction(this.scheduler, 3), 2);
    }

    public FlatMapSingle fetchVehicleProfile(String str) {
        FlatMapSingle remote = new FlatMapSingle(
                new FlatMapSingle(this.vehicleApi.getVehicleProfile(str), new ResponseMapper2(10), 1),
                new ResponseMapper2(11), 1);
        VehicleDataStore store = this.vehicleDao;
        m_2 query = m_2.acquire(1, "SELECT * FROM UserVehicle WHERE vehicleId = ?");
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        Single local = RoomSingles.createSingle(new VehicleQuery(store, query, 0)).subscribeOn(IoScheduler.IoScheduler);
        // combineProfile casts its first argument to VehicleProfile and its second to
        // UserVehicle2. The remote source must therefore come first and the local one second.
        Single zipped = Single.zip(remote,
                new FlatMapSingle(local, new TaskCallable(0, new ErrorSingle(new ValueCallable(1), 1)), 2),
                new VehicleProfileWriter(this, 2)::combineProfile);
        return new FlatMapSingle(zipped, new MapperFunction(this.scheduler, 8), 2);
    }

    /** The trip and driving data API; callers read it as `tripApi`. */
    public VehicleDataApi getTripApi() {
        return inControlApi;
    }

    /**
     * The vehicle's trip statistics of one month (year, month 1-12): the monthly trip request
     * (tripPeriodType 0, setTripMonth yyyyMM), its MonthlyTrip, failures mapped to the app's errors.
     */
    public FlatMapSingle fetchTripLogs(String vehicleId, int year, int month) {
        java.util.Map<String, Object> body = new java.util.HashMap<>();
        body.put("tripPeriodType", 0);
        body.put("setTripMonth", String.format(java.util.Locale.US, "%04d%02d", year, month));
        FlatMapSingle trips = new FlatMapSingle(inControlApi.getMonthlyTrips(vehicleId, body), new ResponseMapper2(5), 1);
        return new FlatMapSingle(trips, new MapperFunction(this.scheduler, 3), 2);
    }

    /** The vehicle's profile from the server joined with its stored row (fetchVehicleProfile), as the vehicle sync names it. */
    public FlatMapSingle fetchVehicle(String vehicleId) {
        return fetchVehicleProfile(vehicleId);
    }

    /** The vehicle's profile from the server joined with its stored row. */
    public FlatMapSingle loadVehicle(String vehicleId) {
        return fetchVehicleProfile(vehicleId);
    }

    /** The vehicle's stored status (see getVehicleStatus), as the control steps ask for it. */
    public Maybe requestStatus(String vehicleId) {
        return getVehicleStatus(vehicleId);
    }

    public Maybe getVehicleStatus(String str) {
        StationInfoStore dao = this.vehicleStatusDao;
        m_2 query = m_2.acquire(1, "SELECT * FROM VehicleStatusLocal WHERE vehicleId = ?");
        // A null id binds SQL NULL, which matches no status row.
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        return new PoiSource(new VehicleStatusQuery(dao, query, 0))
                .subscribeOn(IoScheduler.IoScheduler);
    }

    /**
     * The most recently updated stored status of any vehicle (the car status widget shows it
     * without a vehicle id); empty while no status is stored.
     */
    public Maybe<Object> loadLatestStatus() {
        m_2 query = m_2.acquire(0, "SELECT * FROM VehicleStatusLocal ORDER BY updated DESC LIMIT 1");
        return new PoiSource(new VehicleStatusQuery(this.vehicleStatusDao, query, 0))
                .subscribeOn(IoScheduler.IoScheduler);
    }

    public Single getClimateSetting(String str) {
        VehicleDataStore store = this.vehicleDao;
        m_2 query = m_2.acquire(1, "SELECT * FROM ClimateSetting WHERE vehicleId = ?");
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        PoiSourceSubscribe source = new PoiSourceSubscribe(1, new PoiSource(new VehicleQuery(store, query, 1)),
                new FlatMapSingle(store.findVehicle(str).subscribeOn(IoScheduler.IoScheduler), new VehicleStatusMapper(this, str, 3), 1));
        return new FlatMapSingle(source, new VehicleStatusMapper(this, str, 2), 0).subscribeOn(IoScheduler.IoScheduler);
    }

    /**
     * Only 0 and 7 are invalid. Every other value, negatives included, counts as valid.
     */
    public static boolean isValidStatus(int status) {
        return (status == 0 || status == 7) ? false : true;
    }

    /**
     * Uses a new formatter on each call because SimpleDateFormat is not thread-safe. Parsing is
     * lenient by default, so out-of-range fields roll over instead of failing.
     */
    public static Date parseSimDate(String str) {
        try {
            return FeatureFlags.useDdMmYyyy
                    ? new SimpleDateFormat("ddMMyyyy", DefaultLocaleHolder.defaultLocale).parse(str)
                    : new SimpleDateFormat("yyyyMMdd", DefaultLocaleHolder.defaultLocale).parse(str);
        } catch (Exception e) {
            AppUtils.logWarn("Failed sim date parse. [" + str + "]");
            return null;
        }
    }

    /**
     * Never emits an error. A null coordinate and a failed reverse geocode both yield an empty
     * string.
     */
    public static Single locateCoordinate(Coordinate coordinate, Context context) {
        if (coordinate == null) {
            return Single.just("");
        }
        Location location = new Location("");
        location.setLatitude(coordinate.getLat());
        location.setLongitude(coordinate.getLon());
        return ReverseGeocoder.reverseGeocode(context, location).map(new ResponseMapper2(9)).onErrorReturnItem("");
    }

    /** The application the vehicle list is fetched for (set by forContext). */
    private Application application;

    /** The repository of the app's service bundle, for the given context's application. */
    public static VehicleRepository forContext(Context context) {
        Application app = (Application) context.getApplicationContext();
        VehicleRepository repository = new VehicleRepository(ServiceBundle.getInstance(app));
        repository.application = app;
        return repository;
    }

    /** The user's vehicles fetched and stored (fetchVehicles) for the bundle's application, as the profile step loads them. */
    public FlatMapSingle loadVehicles(ServiceBundle bundle) {
        return fetchVehicles((Application) ((ErrorMapper) bundle.first).getContext());
    }

    /** The user's vehicles fetched and stored (fetchVehicles), as the vehicle select screen reloads them. */
    public io.reactivex.rxjava3.core.Observable<Object> fetchVehicleListObservable(Application application) {
        return fetchVehicles(application).toObservable();
    }

    /** The app's push device (the vehicle it is registered for), as the report screens read it first. */
    public Ba.F_2<Object> getData() {
        return new app.push.PushRegistrar(bundle).observeDevice();
    }

    /**
     * The app's push device, read first when the version screen asks for the head unit's software
     * versions (VehicleViewModel2.checkHeadUnitFirmwareUpdate asks for them).
     */
    public Ba.F_2<Object> fetchVersion() {
        return new app.push.PushRegistrar(bundle).observeDevice();
    }

    /** The app's push device, whose vehicle's stored charge schedule the remote tab reads (see ControlActionHandler 19). */
    public Ba.F_2<Object> loadChargeSchedules() {
        return new app.push.PushRegistrar(bundle).observeDevice();
    }

    /** Fetches the user's vehicles (see fetchVehicles). */
    public Ba.F_2<Object> fetch() {
        return Ba.F_2.of(fetchVehicles(application));
    }

    /** The vehicle API; callers read it as `api`. */
    public VehicleApi getApi() {
        return vehicleApi;
    }

    /** The error mapper; callers read it as `errorHandler` or `errorChecker`. */
    public ErrorMapper getErrorHandler() {
        return scheduler;
    }

    public ErrorMapper getErrorChecker() {
        return scheduler;
    }

    /** The ErrorMapper ({@code scheduler}) under the name the repositories' callers read it. */
    public ErrorMapper getErrorMapper() {
        return scheduler;
    }

    /**
     * The phone's registered device, whose vehicle the home tab then asks for its valet mode
     * (VehicleActionMapper kind 1 flat-maps it into the valet status).
     */
    public Ba.F_2<Object> fetchValetMode() {
        return new app.push.PushRegistrar(bundle).getActiveDevice();
    }

    /** The vehicle API under the name the status steps read it by (status, renewal status). */
    public VehicleApi getVehicleStatusApi() {
        return vehicleApi;
    }

    /** The in-car data API under the name the air pollution step reads it by. */
    public VehicleDataApi getAirPollutionApi() {
        return inControlApi;
    }

    /** The error mapper ({@code scheduler}) under the name the status steps read it by. */
    public ErrorMapper getResponseHandler() {
        return scheduler;
    }

    /** The stored climate setting of the vehicle (see getClimateSetting), under the name the reservation steps read it by. */
    public Single loadClimate(String vehicleId) {
        return getClimateSetting(vehicleId);
    }
}
