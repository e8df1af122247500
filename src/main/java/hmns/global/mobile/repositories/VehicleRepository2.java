package hmns.global.mobile.repositories;

import android.content.Context;
import android.location.Location;

import api.DealerApi;
import api.DealerApi2;
import app.dispatch.ServiceBundle;
import app.net.error.ErrorMapper;
import app.push.PushRegistrar;
import app.support2.AppHelper;
import app.support2.DaoHolder;
import app.support2.PoiQueryTask;
import app.vehicle.model.PushDevice2;
import app.vehicle.model.TokenInfo;
import app.binding2.EvreZaSdkUtils;
import app.filepreview.DefaultLocaleHolder;
import app.mainmap.PoiCategory;
import app.place.search.ReverseGeocoder;
import hmns.global.R;
import map.camera.PlaceSearch;
import hmns.global.mobile.api.RealApiStore;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import map.PoiItem;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The POI repository: the favourite and recent POIs that the database keeps per vehicle (for the
 * vehicle of this phone's push device), the dealer APIs, and the DAO of the stored service tokens.
 * The bundle must hold an ErrorMapper in first, a RealApiStore in third and an AppDatabase in
 * fourth, like the other repositories.
 */
public final class VehicleRepository2 {
    public final ErrorMapper errorMapper;
    public final DaoHolder favoritePoiDao;
    public final AppHelper trackingDao;
    /** The stored control tokens (ControlToken DAO); a token the server refuses is dropped from it. */
    public final app.support2.TaggedHolder tokenCache;
    /** Gives the push device, whose active vehicle the POIs belong to. */
    public final PushRegistrar roomRunner;
    public final DealerApi2 indiaDealerApi;
    public final DealerApi brazilDealerApi;
    /** The vehicle location API (final destination, shares). */
    public final api.VehicleLocationApi vehicleApi;

    public VehicleRepository2(ServiceBundle bundle) {
        RealApiStore apiStore = (RealApiStore) bundle.third;
        AppDatabase database = (AppDatabase) bundle.fourth;
        this.errorMapper = (ErrorMapper) bundle.first;
        this.favoritePoiDao = database.daoHolder();
        this.trackingDao = database.tokenDao();
        this.tokenCache = database.controlTokenDao();
        this.roomRunner = new PushRegistrar(bundle);
        this.indiaDealerApi = apiStore.getIndiaDealerApi();
        this.brazilDealerApi = apiStore.getBrazilDealerApi();
        this.vehicleApi = apiStore.getLocationApi();
    }

    /** The place at a location (the platform geocoder's address as a PoiItem, see I6.LocationUtils), as the live tracking reads the vehicle's. */
    public Ba.F_2<PoiItem> fetchByLocation(android.content.Context context, android.location.Location location) {
        return I6.LocationUtils.reverseGeocode(context, location);
    }

    /** The vehicle location API ({@code vehicleApi}) under the name the trace steps read it by. */
    public api.VehicleLocationApi getApi() {
        return vehicleApi;
    }

    /** The favourite POIs of the active vehicle, newest first (PoiQueryTask kind 0), handed on on the main thread (the map tab's list takes them there). */
    public Single<Object> getFavoritePois() {
        return poisOfActiveVehicle("SELECT * FROM FavoritePoi WHERE vehicleId = ? ORDER BY updated DESC", 0)
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
    }

    /** The recent POIs of the active vehicle, newest first (PoiQueryTask kind 3). */
    public Single<Object> getRecentPois() {
        return poisOfActiveVehicle("SELECT * FROM RecentPoi WHERE vehicleId = ? ORDER BY updated DESC", 3);
    }

    @SuppressWarnings("unchecked")
    private Single<Object> poisOfActiveVehicle(String sql, int kind) {
        return Single.wrap((SingleSource<Object>) (SingleSource<?>) roomRunner.observeDevice()).flatMap(device -> {
            String vehicleId = ((PushDevice2) device).activeVehicleId;
            q0.m_2 query = q0.m_2.d(1, sql);
            if (vehicleId == null) {
                query.bindNull(1);
            } else {
                query.bindString(1, vehicleId);
            }
            return Single.fromCallable(new PoiQueryTask(favoritePoiDao, query, kind));
        });
    }

    /**
     * Sets each item's distance in metres from the given point and sorts the list nearest first.
     */
    public static void calculateDistances(List<?> items, double latitude, double longitude) {
        float[] result = new float[1];
        for (Object o : items) {
            PoiItem item = (PoiItem) o;
            Location.distanceBetween(latitude, longitude, item.getLatitude(), item.getLongitude(), result);
            item.setDistance(result[0]);
        }
        Collections.sort((List<PoiItem>) items, Comparator.comparingDouble(PoiItem::getDistance));
    }

    /**
     * The recent POIs (see getRecentPois), under the name the route editor loads them by next to
     * the favourites (as ChargingViewModel.loadStationsAndFavorites pairs them).
     */
    public Single<Object> loadStations() {
        return getRecentPois();
    }

    /** The recent POIs (see getRecentPois), under the name the navigation data screen loads them by. */
    public Single<Object> loadRecents() {
        return getRecentPois();
    }

    /** The recent POIs (see getRecentPois), under the name the map search screen loads them by. */
    public Single<Object> loadRecords() {
        return getRecentPois();
    }

    /**
     * The push device registrar ({@code roomRunner}), under the names the map screens' POI steps
     * read the active vehicle's device by before they query or write the POI tables.
     */
    public PushRegistrar getPoiDao() {
        return roomRunner;
    }

    public PushRegistrar getPoiStore() {
        return roomRunner;
    }

    /** The stored push device (whose active vehicle the favourites belong to), as the favourite merge's last step reads it. */
    public PushRegistrar getDeviceAccountDao() {
        return roomRunner;
    }

    public PushRegistrar getApiService() {
        return roomRunner;
    }

    /** The recent POIs of the active vehicle as entities, under the name the main map reads its recent places by. */
    public Single<java.util.List<hmns.global.mobile.dao.entity.map.PoiItemEntity>> getConfigData() {
        return getRecentPois().map(new app.viewmodel6.SearchUiState(1)::apply);
    }

    /** Stores the POI for the active vehicle among its favourites or its recent places (see PoiRowWriter). */
    public Ba.b_2 insertPoiItem(hmns.global.mobile.dao.entity.map.PoiItemEntity entity, boolean favorite) {
        return Ba.b_2.of(PoiRowWriter.insert(this, entity, favorite));
    }

    /** The place at the location (reverse geocoding, one PoiItem), as the map steps and the home tab look a position up. */
    @SuppressWarnings("unchecked")
    public Ba.F_2<Object> fetchSuggestions(android.content.Context context, Location location) {
        return Ba.F_2.of((SingleSource<Object>) (SingleSource<?>) ReverseGeocoder.reverseGeocode(context, location));
    }

    /** The recent POIs (see getRecentPois), under the name the search history editor reloads them by. */
    public Ba.F_2<Object> loadPoiItems() {
        return Ba.F_2.of(getRecentPois());
    }

    /** The POIs of the last search result mapped through (MappingFunction kind 0); null before the first. */
    public List<PoiItem> searchPois;

    /** Keeps the search result's POIs as the last search's (searchPois). */
    public void insertPois(List<PoiItem> pois) {
        searchPois = pois;
    }

    /** The error mapper under the name the request steps read it by (their errors go through it). */
    public ErrorMapper getErrorTransformer() {
        return errorMapper;
    }

    /** The Brazil dealer API's client credentials (set by the Brazil builds; empty elsewhere). */
    public static String brazilDealerClientId = "";
    public static String brazilDealerClientSecret = "";

    /**
     * The places of a POI category ({@link PoiCategory#getCode()}, 101..107; any other code, as the
     * charging POI search's 110, is a charging station search) around the location: the category's
     * name searched near it, nearest first, as one SearchPoiResult.
     */
    public Ba.F_2<Object> fetchSupportPhoneNumber(Context context, Location location, int categoryCode) {
        int titleRes = R.string.poi_category_charging_station;
        for (PoiCategory category : PoiCategory.values()) {
            if (category.getCode() == categoryCode) {
                titleRes = category.getTitleRes();
            }
        }
        return Ba.F_2.of(PlaceSearch.create(location, context.getString(titleRes), EvreZaSdkUtils.getCountryCodes(),
                EvreZaSdkUtils.toLanguageCode(DefaultLocaleHolder.defaultLocale), true).singleOrError());
    }

    /**
     * A new Brazil dealer access token (client-credentials grant), stored as the "dealer_br"
     * OtherServiceToken row so the next dealer search reads it, then handed on as a TokenInfo (a
     * maybe, as the stored token it stands in for).
     */
    public io.reactivex.rxjava3.core.Maybe<Object> fetchDealerToken() {
        return brazilDealerApi.requestDealerAccessToken(brazilDealerClientId, brazilDealerClientSecret, "client_credentials")
                .map(answer -> {
                    TokenInfo token = new TokenInfo();
                    token.serviceType = "dealer_br";
                    token.accessToken = answer.getAccessToken();
                    token.tokenType = answer.getTokenType();
                    token.issuedAt = System.currentTimeMillis();
                    token.expiresIn = answer.getExpiresIn();
                    ((AppDatabase) trackingDao.getDatabase()).getOpenHelper().getWritableDatabase().execSQL(
                            "INSERT OR REPLACE INTO OtherServiceToken (service_type, access_token, token_type, issued_at, expires_in) VALUES (?, ?, ?, ?, ?)",
                            new Object[]{token.serviceType, token.accessToken, token.tokenType, token.issuedAt, token.expiresIn});
                    return (Object) token;
                }).toMaybe();
    }
}
