package hmns.global.mobile.application;

import app.evreza.ErrorAction;
import app.locale.FeatureFlags;
import logging.DebugLog;
import app.network.ApiConfig;
import app.settings.AppSettings;
import app.startup2.ConfigConsumer;
import app.support2.AccessTokenLoader;
import app.support2.AppHelper;
import app.support2.DeviceRegistrationQuery;
import app.support2.NaviProfileManager;
import app.support2.StationInfoStore;
import app.support2.UserProfileQuery;

import io.reactivex.rxjava3.core.Flowable;

import disposable.CompositeDisposable;

import flow.ErrorResumeSource;

import observers.ResultObserver;

import app.room.RoomObservables;
import q0.m_2;

import util.functions.EmptyOrErrorConsumer;
import util.functions.Preconditions;

import hmns.global.mobile.repositories.AppDatabase;

import java.io.Closeable;

/**
 * Holds the client id, tokens and settings, and keeps three subscriptions to the AccessToken,
 * PushDevice and UserProfile tables alive until close() disposes them.
 */
public class MyApiConfig implements ApiConfig,
        Closeable {
    public final CompositeDisposable disposables;  // Holds the subscriptions made in the constructor
    public final String clientId;
    public String accessToken;
    public String pushToken;
    public final AppSettings listener;


    /**
     * Initializes MyApiConfig and sets up database observers
     * Starts observing the AccessToken, PushDevice and UserProfile tables
     *
     * @param appDatabase database providing the DAOs and their change streams
     * @param settings    settings instance kept in listener
     */
    public MyApiConfig(AppDatabase appDatabase, AppSettings settings) {
        DebugLog.logDebug("Sam. MyApiConfig Called.");
        StationInfoStore accessTokenDao = appDatabase.getAccessTokenDao();
        AppHelper pushDeviceDao = appDatabase.getPushDeviceDao();
        NaviProfileManager userProfileDao = appDatabase.getUserProfileDao();
        listener = settings;

        // Load the native library that implements stringFromJNI
        if (FeatureFlags.nativeLibraryEnabled) {
            // The library is loaded only when the flag is set; calling stringFromJNI without it
            // throws UnsatisfiedLinkError.
            System.loadLibrary("native-lib");
        }

        clientId = "YOUR_CLIENT_ID";

        // 1. Create a disposable container for the subscriptions (needed for cleanup)
        disposables = new CompositeDisposable(0);


// ===== OBSERVER #1: Access Token Changes =====

// 2. Build a flow over the query that fetches the access token
        StationInfoStore stationInfoStore = accessTokenDao;
        // LIMIT 1 means only the first row of the table is ever delivered to the consumer.
        m_2 accessToken = m_2.acquire(0, "SELECT * FROM AccessToken LIMIT 1");
        AccessTokenLoader callable = new AccessTokenLoader(stationInfoStore, accessToken, 1);
        // The table name list must match the table in the query, so that changes to that table
        // re-run the query.
        Flowable flowable = RoomObservables.createFlowable((AppDatabase) stationInfoStore.adapterDelegate, new String[]{"AccessToken"}, callable);

// 3. Wrap the flow together with its error action
        ErrorAction errorAction = new ErrorAction(9);
        Flowable onErrorResumeNext = new ErrorResumeSource(flowable, errorAction);

// 4. Subscribe to the flow - this starts listening for changes of the AccessToken table
//    First parameter: what to do when the value changes
//    Second parameter: empty error consumer
        ConfigConsumer configConsumer = new ConfigConsumer(this, 0);
        EmptyOrErrorConsumer emptyErrorConsumer = Preconditions.emptyErrorConsumer;
        ResultObserver singleSubscriber = new ResultObserver(configConsumer, emptyErrorConsumer);
        // Subscribing starts delivering the current row and every later change of the table.
        onErrorResumeNext.subscribe(singleSubscriber);  // Start listening to database changes

// 5. Add this subscription to disposables so it can be cleaned up later
        disposables.add(singleSubscriber);

// The observers below follow the same pattern as above

// ===== OBSERVER #2: Push Notification Token Changes =====

        pushDeviceDao.getClass();
        m_2 pushDevice = m_2.acquire(0, "SELECT * FROM PushDevice LIMIT 1");
        DeviceRegistrationQuery callable1 = new DeviceRegistrationQuery(pushDeviceDao, pushDevice, 1);
        Flowable flowable1 = RoomObservables.createFlowable((AppDatabase) pushDeviceDao.secondary, new String[]{"PushDevice"}, callable1);
        ErrorAction errorAction1 = new ErrorAction(10);
        Flowable onErrorResumeNext1 = new ErrorResumeSource(flowable1, errorAction1);

        // Same consumer class as the first observer, told apart only by the second argument.
        ConfigConsumer configConsumer1 = new ConfigConsumer(this, 1);
        ResultObserver singleSubscriber1 = new ResultObserver(configConsumer1, emptyErrorConsumer);

        onErrorResumeNext1.subscribe(singleSubscriber1);
        disposables.add(singleSubscriber1);

// ===== OBSERVER #3: UserProfile Changes =====

        userProfileDao.getClass();
        m_2 userProfile = m_2.acquire(0, "SELECT * FROM UserProfile LIMIT 1");
        UserProfileQuery callable2 = new UserProfileQuery(userProfileDao, userProfile, 1);
        Flowable flowable2 = RoomObservables.createFlowable((AppDatabase) userProfileDao.dataHolder, new String[]{"UserProfile"}, callable2);

        ErrorAction errorAction2 = new ErrorAction(11);

        Flowable onErrorResumeNext2 = new ErrorResumeSource(flowable2, errorAction2);
        ConfigConsumer configConsumer2 = new ConfigConsumer(this, 2);
        ResultObserver singleSubscriber2 = new ResultObserver(configConsumer2, emptyErrorConsumer);
        onErrorResumeNext2.subscribe(singleSubscriber2);
        disposables.add(singleSubscriber2);

// At this point, all three database observers are active and listening
    }

    /**
     * Closes the MyApiConfig and disposes the subscriptions made in the constructor
     * Should be called when MyApiConfig is no longer needed
     */
    @Override
    public final void close() {
        // Disposing stops all three table observers, so later table changes no longer reach this
        // instance.
        CompositeDisposable compositeDisposable = this.disposables;
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }

    /** The device id the push registration stored (sent as ccsp-device-id). */
    @Override
    public String deviceId() {
        return pushToken;
    }

    /** The client id (sent as ccsp-application-id and signed into Stamp). */
    @Override
    public String applicationId() {
        return clientId;
    }

    // Implemented in native-lib
    public static native byte[] stringFromJNI(String id);
}
