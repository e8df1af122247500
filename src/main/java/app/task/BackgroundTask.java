/*
 * Packs many unrelated jobs into one Runnable. The integer taskId, fixed at construction, picks
 * which branch of run executes, and the three untyped slots owner, target and argument carry that
 * branch's inputs, each cast to the type the branch expects. Branches log analytics events, set or
 * clear user and conditional properties, store default event parameters, fetch the app instance id
 * and read the install referrer. Others close Realm change subscriptions, replay lifecycle
 * callbacks, schedule work into a handle slot, run network fetches whose results are posted back,
 * and map service errors to follow-up UI actions. State lives only in each instance's fields, and
 * the caller must pair the id with objects of the right types, because a mismatch shows up only as
 * a ClassCastException when run executes.
 */
package app.task;

import events.ListenerRecord;

import app.support2.AppHelper;
import app.support2.NaviProfileManager;
import subscription.ObjectChangesSubscription;
import subscription.ResultsChangesSubscription;

import lifecycle.SearchRow;

import evreza.compat.KeyInfo;

import android.app.job.JobParameters;
import android.content.ContentValues;
import android.content.ServiceConnection;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.actions.ActionLambda;
import appcontainer.AppContainer;
import app.map.viewmodel.ActionCallback;
import changestream.ChangeStreamFactory;
import app.realm.ReferenceCounter;
import checks.ArgumentChecks;
import connections.ConnectionRegistry;
import deferred.BooleanResultCallback;
import app.dispatch2.DispatchRunnable;
import disposal.TaskHandle;
import errorflow.ErrorFollowUp;
import kotlin.Pair;
import eventlog.EventSinkImpl;
import fallback.FallbackAction;
import handles.HandleOps;
import handles.SwappableHandle;
import jobservice.JobServiceAdapter;
import app.net.error.ServiceException;
import app.dalrivo.OwnerKeyPopup;
import personalization.PersonalizationLogger;
import remoteconfig.ParameterResolver;
import remoteconfig.RemoteConfigParam;
import scheduling.TaskScheduler;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragmentState;
import com.google.android.gms.common.api.internal.zzd;
import com.google.android.gms.internal.measurement.I0_2;
import com.google.android.gms.internal.measurement.K2_2;
import com.google.android.gms.internal.measurement.N2_2;
import com.google.android.gms.internal.measurement.T_2;
import com.google.android.gms.internal.measurement.U_2;
import com.google.android.gms.internal.measurement.X_2;
import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.q_2;
import com.google.android.gms.internal.measurement.u0_2;
import com.google.android.gms.internal.measurement.x2_2;
import com.google.android.gms.measurement.internal.zzap;
import com.google.android.gms.measurement.internal.zzaq;
import com.google.android.gms.measurement.internal.zzku;
import com.google.android.gms.measurement.internal.zzn;
import com.google.android.gms.measurement.internal.zzz;
import com.google.firebase.messaging.n_2;

import hmns.global.server.model.evreza.DKCOwnerEvreZaInfoResponse;
import hmns.global.ui.common.UxBaseFragment;
import hmns.global.ui.mobile.pages.main.more.evreza.VehicleEvreZaFragment;

import io.realm.Realm;
import io.realm.K_2;
import io.realm.RealmModel;
import io.realm.W_2;
import io.realm.RealmResults;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import kotlinx.coroutines.internal.o;

import org.json.JSONObject;

import loading.LoadInfo;
import media.RangeClamp;
import media.MediaPeriodKey;

import analytics.BindingBase;
import analytics.ChargeSettingViewModel;
import analytics.ConfigFlag;
import analytics.ControlCommand;
import analytics.DeviceDaoHolder;
import analytics.EventStore;
import analytics.EventUtils;
import analytics.ExtractorErrorListener;
import analytics.FetchCallback;
import analytics.FetchResultTask;
import analytics.JobCallback;
import analytics.LogNameFormatter;
import analytics.MapperFunction;
import analytics.NetworkFetcher;
import analytics.ParamEncoder;
import analytics.SessionState;
import analytics.SettingsBinding;
import analytics.SliderBindingBase;
import analytics.SpinnerBindingBase;
import analytics.VehicleOnlineEvent;
import analytics.WorkerScheduler;

/** Runnable whose work is selected by {@code taskId}; the three objects are that task's inputs. */
final public class BackgroundTask implements Runnable {
    /**
     * Selects the branch of run and cannot change after construction. Ids 0 to 26 each have their
     * own case. Any other value, including a negative one, reaches the default branch, which
     * records an _err event.
     */
    public final int taskId;
    /**
     * Their meaning depends on taskId, and each branch casts them, so a wrong type is caught only
     * inside run. They are public and mutable, so a caller may assign them after construction and
     * before run.
     */
    public Object owner, target, argument;

    /**
     * Selects case 0 with all inputs null. The fields must be assigned before run, because case 0
     * posts through owner as a Handler.
     */
    public BackgroundTask() { taskId = 0; }
    /**
     * General form: the caller supplies the id and all three inputs, in the order owner, target,
     * argument.
     */
    public BackgroundTask(int taskId, Object owner, Object target, Object argument) {
        this.taskId = taskId;
        this.owner = owner;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Same effect as the general constructor with the arguments in a different order. The boolean
     * only gives this signature its own shape and is not stored.
     */
    public BackgroundTask(Object target, Object argument, Object owner, int taskId, boolean flag) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
        this.owner = owner;
    }

    /**
     * Builds task 5: target is the logger, owner holds the config JSON objects, and argument is
     * fixed to the key that case 5 looks up in both of them.
     */
    public BackgroundTask(PersonalizationLogger holder, RemoteConfigParam params) {
        this.taskId = 5;
        this.target = holder;

        this.argument = "isShowGoogleCalendarLinkPopup";

        this.owner = params;
    }

    /**
     * Builds task 21; extra and time are not kept. A null targetValue later makes case 21 call
     * update on the session state, while a non-null one makes it store argumentValue directly.
     */
    public BackgroundTask(ChargeSettingViewModel viewModel, String targetValue, String argumentValue, String extra, long time) {
        this.taskId = 21;
        this.owner = viewModel;

        this.target = targetValue;

        this.argument = argumentValue;
    }

    /**
     * Builds task 22. The tag is only passed to the non-empty check and is not stored; url and
     * callback become target and argument.
     */
    public BackgroundTask(NetworkFetcher client, String tag, URL url, FetchCallback callback) {
        this.taskId = 22;
        this.owner = client;
        ArgumentChecks.checkNotEmpty(tag);
        this.target = url;

        this.argument = callback;
    }

    @Override
    public final void run() {
        // Every case returns after its work, except case 24, which breaks out to the same end of
        // the method.
        switch (taskId) {
            // Logs that the upload request was handled and then reports the job finished with the
            // JobParameters held in owner, through the adapter's job callback.
            case 26: {
                JobServiceAdapter adapter = (JobServiceAdapter) this.target;
                // getClass serves as a null check here: a missing adapter throws
                // NullPointerException before anything is logged.
                adapter.getClass();
                ((ControlCommand) this.argument).verbose.log("AppMeasurementJobService processed last upload request.");
                ((JobCallback) adapter.jobCallback).onJobFinished((JobParameters) this.owner);
                return;
            }
            // Sends the parameter bundle in target to the remote service. A missing service and a
            // RemoteException are both only logged, and nothing is retried.
            case 25: {
                SpinnerBindingBase host = (SpinnerBindingBase) this.owner;
                VehicleOnlineEvent remote = host.remoteService;
                if (remote == null) {
                    host.logger().error.log("Failed to send default event parameters to service");
                } else {
                    try {
                        remote.setDefaultEventParameters((Bundle) this.target, (zzn) this.argument);
                    } catch (RemoteException e) {
                        host.logger().error.logWithArg(e, "Failed to send default event parameters to service");
                    }
                }
                return;
            }
            case 24:
                // Unlike case 23, this path holds the lock on target and notifies waiters on it,
                // delivering the id through an AtomicReference.
                fetchAppInstanceId();
                break;
            // Same lookup as case 24 but without a lock; the id reaches the caller through
            // resultReceiver.
            case 23: {
                SpinnerBindingBase host = (SpinnerBindingBase) this.owner;
                j4_2 resultReceiver = (j4_2) this.argument;
                String appInstanceId = null;
                try {
                    x2_2.b();
                    SettingsBinding settingsBinding = (SettingsBinding) host.service;
                    // The id is fetched when the storage consent flag is off, or, when it is on,
                    // only if analytics storage consent is granted. Otherwise both the cached id
                    // and the stored id are cleared.
                    if (!settingsBinding.config.isFlagEnabled(null, DeviceDaoHolder.STORAGE_CONSENT_CHECK) || host.preferences().consentState().isAnalyticsStorageGranted()) {
                        VehicleOnlineEvent vehicleOnlineEvent = host.remoteService;
                        if (vehicleOnlineEvent == null) {
                            host.logger().error.log("Failed to get app instance id");
                        } else {
                            appInstanceId = vehicleOnlineEvent.getAppInstanceId((zzn) this.target);
                            // A non-null id is written both to the in-memory identity cache and to
                            // preferences. A null id leaves both as they were, but
                            // onServiceCallDone still runs.
                            if (appInstanceId != null) {
                                host.identity().setCachedAppInstanceId(appInstanceId);
                                host.preferences().appInstanceId.set(appInstanceId);
                            }
                            host.onServiceCallDone();
                        }
                    } else {
                        host.logger().info.log("Analytics storage consent denied; will not get app instance id");
                        host.identity().setCachedAppInstanceId(null);
                        host.preferences().appInstanceId.set(null);
                    }
                } catch (RemoteException e) {
                    host.logger().error.logWithArg(e, "Failed to get app instance id");
                    // Returning from the catch still runs the finally block, so a failed call is
                    // reported as well.
                    return;
                } finally {
                    // Runs on every exit path, so the receiver always gets an answer. It is null
                    // when consent is denied, when the service is missing, or when the call threw.
                    host.resultSender().sendString(appInstanceId, resultReceiver);
                }
                return;
            }
            case 22: {
                // Performs the request and posts the outcome back through the fetcher's scheduler.
                NetworkFetcher fetcher = (NetworkFetcher) this.owner;
                WorkerScheduler workerScheduler = ((SettingsBinding) fetcher.service).scheduler;
                // The scheduler must be initialized, and checkOffWorkerThread is called before any
                // network work, because the connection calls below block the current thread.
                SettingsBinding.requireInitialized(workerScheduler);
                workerScheduler.checkOffWorkerThread();
                URL url = (URL) this.target;
                HttpURLConnection connection = null;
                Map<String, List<String>> headerFields = null;
                // If the failure comes before the server answers, responseCode stays 0 and
                // headerFields stays null, and FetchResultTask receives those values.
                int responseCode = 0;
                byte[] body;
                try {
                    connection = fetcher.openConnection(url);
                    responseCode = connection.getResponseCode();
                    headerFields = connection.getHeaderFields();
                    body = NetworkFetcher.readBody(connection);
                } catch (IOException e) {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    fetcher.scheduler().post(new FetchResultTask(this, responseCode, e, null, headerFields));
                    return;
                } catch (Throwable th) {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    fetcher.scheduler().post(new FetchResultTask(this, responseCode, null, null, headerFields));
                    throw th;
                }
                // On success the connection is closed only after the body has been read fully;
                // code, body and headers are then posted together.
                connection.disconnect();
                fetcher.scheduler().post(new FetchResultTask(this, responseCode, null, body, headerFields));
                return;
            }
            case 21: {
                // Both branches first require the session state to be started. A null target takes
                // the update path with argument. A non-null target stores argument as currentValue
                // after a worker-thread check.
                String str = (String) this.target;
                SessionState sessionState;
                if (str == null) {
                    sessionState = ((ChargeSettingViewModel) this.owner).manager.service.sessionState;
                    SettingsBinding.requireStarted(sessionState);
                    sessionState.update((String) this.argument);
                } else {
                    sessionState = ((ChargeSettingViewModel) this.owner).manager.service.sessionState;
                    SettingsBinding.requireStarted(sessionState);
                    String value = (String) this.argument;
                    sessionState.checkOnWorkerThread();
                    // Writing under the session state's own monitor makes the new value visible to
                    // other code that synchronizes on the same object.
                    synchronized (sessionState) {
                        String current = sessionState.currentValue;
                        if (current != null) {
                            current.equals(value);
                        }
                        sessionState.currentValue = value;
                    }
                }
                return;
            }
            // Makes sure the manager is initialized, then reads the item's value: null clears the
            // user property, and any other value sets it for the app info in argument.
            case 20: {
                ChargeSettingViewModel viewModel = (ChargeSettingViewModel) this.owner;
                viewModel.manager.ensureInitialized();
                zzku item = (zzku) this.target;
                Object value = item.c();
                ExtractorErrorListener listener = viewModel.manager;
                zzn appInfo = (zzn) this.argument;
                if (value == null) {
                    listener.clearUserProperty(item, appInfo);
                    return;
                } else {
                    listener.setUserProperty(item, appInfo);
                    return;
                }
            }
            // Logs the event in target for the app id string in argument, after making sure the
            // manager is initialized.
            case 19:
                ((ChargeSettingViewModel) this.owner).manager.ensureInitialized();
                ((ChargeSettingViewModel) this.owner).manager.logEventForApp((zzaq) this.target, (String) this.argument);
                return;
            // Only a _cmp event whose parameter bundle is non-empty and whose _cis is "referrer
            // broadcast" or "referrer API" is renamed to _cmpx. For example, a _cmp event carrying
            // the "referrer API" tag that case 15 sets is logged as _cmpx; every other event is
            // logged unchanged.
            case 18: {
                ChargeSettingViewModel viewModel2 = (ChargeSettingViewModel) this.owner;
                viewModel2.getClass();
                zzaq zzaq = (zzaq) this.target;
                if ("_cmp".equals(zzaq.d)) {
                    zzap zzap = zzaq.e;
                    if (zzap != null) {
                        BaseBundle bundle = zzap.d;
                        // An empty bundle skips the _cis lookup, so the event keeps its name.
                        if (bundle.size() != 0) {
                            String string = bundle.getString("_cis");
                            if ("referrer broadcast".equals(string) || "referrer API".equals(string)) {
                                ControlCommand logger = viewModel2.manager.logger();
                                logger.debug.logWithArg(zzaq.toString(), "Event has been filtered ");
                                // A new event is built instead of editing the old one; it keeps
                                // the other three fields of the original, which was first logged
                                // at debug level.
                                zzaq = new zzaq("_cmpx", zzaq.e, zzaq.f, zzaq.g);
                            }
                        }
                    }
                }
                viewModel2.manager.ensureInitialized();
                viewModel2.manager.logEvent(zzaq, (zzn) this.argument);
                return;
            }
            // Same pattern as case 20 for a conditional property: the value read through item2.f
            // decides whether to clear or to set.
            case 17: {
                ChargeSettingViewModel viewModel3 = (ChargeSettingViewModel) this.owner;
                viewModel3.manager.ensureInitialized();
                zzz item2 = (zzz) this.target;
                Object value2 = item2.f.c();
                ExtractorErrorListener listener2 = viewModel3.manager;
                zzn appInfo2 = (zzn) this.argument;
                if (value2 == null) {
                    listener2.clearConditionalProperty(item2, appInfo2);
                    return;
                } else {
                    listener2.setConditionalProperty(item2, appInfo2);
                    return;
                }
            }
            // Cleans the bundle in owner, encodes each remaining parameter, and writes the bytes
            // into default_event_params under the app id taken from argument's d field.
            case 16: {
                zzap zzap2;
                // Unlike cases 17 to 21, the view model here is in target and the bundle is in
                // owner.
                EventStore eventStore = ((ChargeSettingViewModel) this.target).manager.eventStore();
                String str2 = ((zzn) this.argument).d;
                eventStore.checkOnWorkerThread();
                eventStore.checkInitialized();
                // The app id must be non-empty before anything is built.
                ArgumentChecks.checkNotEmpty(str2);
                ArgumentChecks.checkNotEmpty("dep");
                TextUtils.isEmpty("");
                Bundle bundle2 = (Bundle) this.owner;
                // A null or empty bundle is stored as an encoded empty parameter list, so a row is
                // still written for the app id.
                if (bundle2 == null || bundle2.isEmpty()) {
                    zzap2 = new zzap(new Bundle());
                } else {
                    // Working on a copy leaves the caller's bundle untouched while entries are
                    // removed.
                    Bundle bundle3 = new Bundle(bundle2);
                    // Invalid entries are dropped; valid values are normalized in place.
                    Iterator<String> iterator = bundle3.keySet().iterator();
                    while (iterator.hasNext()) {
                        String next = iterator.next();
                        SettingsBinding service = (SettingsBinding) eventStore.service;
                        // A null key is logged and then removed by the iterator call after the
                        // branch.
                        if (next == null) {
                            ControlCommand nameLogger = service.logger;
                            SettingsBinding.requireInitialized(nameLogger);
                            nameLogger.error.log("Param name can't be null");
                        } else {
                            EventUtils utils = service.utils;
                            SettingsBinding.requireNonNull(utils);
                            Object value = utils.normalizeParamValue(bundle3.get(next), next);
                            // A normalized value replaces the old one, and the continue skips the
                            // removal. A null result is logged with the formatted name and the key
                            // is removed. For example, keys a and b, where b normalizes to null,
                            // leave only a in the stored bundle.
                            if (value != null) {
                                EventUtils putUtils = service.utils;
                                SettingsBinding.requireNonNull(putUtils);
                                putUtils.putParam(bundle3, next, value);
                                continue;
                            }
                            ControlCommand valueLogger = service.logger;
                            SettingsBinding.requireInitialized(valueLogger);
                            LogNameFormatter formatter = service.nameFormatter;
                            SettingsBinding.requireNonNull(formatter);
                            valueLogger.warning.logWithArg(formatter.formatParamName(next), "Param value can't be null");
                        }
                        // Removal goes through the iterator, which is how entries can leave the
                        // key set while it is being walked.
                        iterator.remove();
                    }
                    zzap2 = new zzap(bundle3);
                }
                ParamEncoder encoder = eventStore.paramEncoder();
                T_2 builder = U_2.G();
                if (builder.f) {
                    builder.d();
                    builder.f = false;
                }
                U_2.y(0, (U_2) builder.e);
                BaseBundle bundle4 = zzap2.d;
                // Each remaining key becomes one parameter entry named after the key, with its
                // value encoded by the ParamEncoder. Order follows the bundle's key set.
                for (String str3 : bundle4.keySet()) {
                    com.google.android.gms.internal.measurement.W_2 paramBuilder = X_2.K();
                    paramBuilder.i(str3);
                    encoder.encodeValue(paramBuilder, bundle4.get(str3));
                    builder.i(paramBuilder);
                }
                byte[] data = ((U_2) builder.f()).b();
                // Logs the formatted app id and the encoded byte count before the write.
                eventStore.logger().verbose.logWithArgs(eventStore.nameFormatter().formatAppId(str2), Integer.valueOf(data.length), "Saving default event parameters, appId, data size");
                ContentValues contentValues = new ContentValues();
                contentValues.put("app_id", str2);
                contentValues.put("parameters", data);
                try {
                    // Conflict mode 5 is SQLiteDatabase.CONFLICT_REPLACE, so a row that clashes
                    // with a uniqueness constraint is replaced rather than rejected. A result of
                    // -1 marks a failed insert and is only logged.
                    if (eventStore.database().insertWithOnConflict("default_event_params", null, contentValues, 5) == -1) {
                        eventStore.logger().error.logWithArg(ControlCommand.safeAppId(str2), "Failed to insert default event parameters (got -1). appId");
                    }
                } catch (SQLiteException e6) {
                    eventStore.logger().error.logWithArgs(ControlCommand.safeAppId(str2), e6, "Error storing default event parameters. appId");
                }
                return;
            }
            // Queries the referrer service in target for mapperFunction.packageName over a raw
            // binder transaction. The response is then checked step by step, and a _cmp campaign
            // event is logged unless it was logged before; finally the connection in argument is
            // unbound.
            case 15: {
                MapperFunction mapperFunction = (MapperFunction) this.owner;
                o oVar = mapperFunction.host;
                SettingsBinding settingsBinding2 = (SettingsBinding) oVar.e;
                WorkerScheduler scheduler2 = settingsBinding2.scheduler;
                SettingsBinding.requireInitialized(scheduler2);
                // Both halves of this case assert that they run on the scheduler's worker thread.
                scheduler2.checkOnWorkerThread();
                u0_2 referrerService = (u0_2) this.target;
                ControlCommand logger = settingsBinding2.logger;
                Bundle bundle5 = null;
                // A null service skips the query and leaves bundle5 null, so only the unbind at
                // the end does any work.
                if (referrerService == null) {
                    SettingsBinding.requireInitialized(logger);
                    logger.warning.log("Attempting to use Install Referrer Service while it is not initialized");
                } else {
                    Bundle bundle6 = new Bundle();
                    bundle6.putString("package_name", mapperFunction.packageName);
                    try {
                        com.google.android.gms.internal.measurement.a_2 binder = (I0_2) referrerService;
                        // The request parcel carries the bundle with the package name, and the
                        // reply parcel is recycled once the bundle has been read from it.
                        Parcel request = binder.b();
                        q_2.c(request, bundle6);
                        Parcel reply = binder.D(request, 1);
                        Bundle bundle7 = (Bundle) q_2.a(reply, Bundle.CREATOR);
                        reply.recycle();
                        bundle5 = bundle7;
                        if (bundle7 == null) {
                            SettingsBinding.requireInitialized(logger);
                            logger.error.log("Install Referrer Service returned a null response");
                        }
                    } catch (Exception e7) {
                        SettingsBinding.requireInitialized(logger);
                        logger.error.logWithArg(e7.getMessage(), "Exception occurred while retrieving the Install Referrer");
                    }
                }
                SettingsBinding settingsBinding3 = (SettingsBinding) oVar.e;
                WorkerScheduler scheduler3 = settingsBinding3.scheduler;
                SettingsBinding.requireInitialized(scheduler3);
                scheduler3.checkOnWorkerThread();
                if (bundle5 != null) {
                    // Seconds become milliseconds, so 120 becomes 120000. A missing key gives 0,
                    // which is rejected as no install timestamp.
                    long j = bundle5.getLong("install_begin_timestamp_seconds", 0) * 1000;
                    if (j == 0) {
                        SettingsBinding.requireInitialized(settingsBinding3.logger);
                        settingsBinding3.logger.warning.log("Service response is missing Install Referrer install timestamp");
                    } else {
                        String string2 = bundle5.getString("install_referrer");
                        if (string2 == null || string2.isEmpty()) {
                            SettingsBinding.requireInitialized(settingsBinding3.logger);
                            settingsBinding3.logger.error.log("No referrer defined in Install Referrer response");
                        } else {
                            SettingsBinding.requireInitialized(settingsBinding3.logger);
                            settingsBinding3.logger.verbose.logWithArg(string2, "InstallReferrer API result");
                            EventUtils eventUtils = settingsBinding3.utils;
                            SettingsBinding.requireNonNull(eventUtils);
                            // The referrer string is parsed as a URI query by putting "?" in
                            // front, so "utm_medium=cpc" becomes "?utm_medium=cpc".
                            Bundle campaignParams = eventUtils.parseCampaignParams(Uri.parse(string2.length() != 0 ? "?".concat(string2) : new String("?")));
                            if (campaignParams == null) {
                                SettingsBinding.requireInitialized(settingsBinding3.logger);
                                settingsBinding3.logger.error.log("No campaign params defined in Install Referrer result");
                            } else {
                                // The labeled block lets a missing click timestamp end the
                                // campaign handling without running the checks that follow.
                                campaign: {
                                    String string3 = campaignParams.getString("medium");
                                    // Only a medium that is present and is neither "(not set)" nor
                                    // "organic", ignoring case, requires a click timestamp. Other
                                    // campaigns go straight to the duplicate check without one.
                                    if (string3 != null && !"(not set)".equalsIgnoreCase(string3) && !"organic".equalsIgnoreCase(string3)) {
                                        long clickTimestamp = bundle5.getLong("referrer_click_timestamp_seconds", 0) * 1000;
                                        if (clickTimestamp == 0) {
                                            SettingsBinding.requireInitialized(settingsBinding3.logger);
                                            settingsBinding3.logger.error.log("Install Referrer is missing click timestamp for ad campaign");
                                            break campaign;
                                        }
                                        campaignParams.putLong("click_timestamp", clickTimestamp);
                                    }
                                    BindingBase prefs = settingsBinding3.settings;
                                    SettingsBinding.requireNonNull(prefs);
                                    // The install timestamp acts as a once-only marker: when it
                                    // equals the stored one, the campaign was logged before and is
                                    // skipped.
                                    if (j == prefs.installReferrerTimestamp.get()) {
                                        SettingsBinding.requireInitialized(settingsBinding3.logger);
                                        settingsBinding3.logger.verbose.log("Install Referrer campaign has already been logged");
                                    } else {
                                        ((N2_2) K2_2.e.a()).getClass();
                                        ConfigFlag referrerFlag = DeviceDaoHolder.REFERRER_CONSENT_CHECK;
                                        // When the consent flag is on, logging also needs
                                        // collection to be enabled. The marker is saved before the
                                        // event is logged, so a refused run leaves it unset and a
                                        // later run can try again.
                                        if (!settingsBinding3.config.isFlagEnabled(null, referrerFlag) || settingsBinding3.isCollectionEnabled()) {
                                            BindingBase prefs2 = settingsBinding3.settings;
                                            SettingsBinding.requireNonNull(prefs2);
                                            prefs2.installReferrerTimestamp.set(j);
                                            SettingsBinding.requireInitialized(settingsBinding3.logger);
                                            settingsBinding3.logger.verbose.logWithArg("referrer API", "Logging Install Referrer campaign from sdk with ");
                                            // This origin tag is what case 18 looks for when it
                                            // renames _cmp to _cmpx.
                                            campaignParams.putString("_cis", "referrer API");
                                            SliderBindingBase sliderBindingBase = settingsBinding3.eventLogger;
                                            SettingsBinding.requireStarted(sliderBindingBase);
                                            sliderBindingBase.logEvent("auto", "_cmp", campaignParams);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached whether or not a referrer was found, so a non-null connection is unbound
                // after a missing service, a failed query or a rejected response too.
                ServiceConnection serviceConnection = (ServiceConnection) this.argument;
                if (serviceConnection != null) {
                    ConnectionRegistry.getInstance().unbind(settingsBinding3.context, serviceConnection);
                    return;
                }
                return;
            }
            // Passes the listener record's index and event, together with the load info in
            // argument, to the RangeClamp in target.
            case 14: {
                ListenerRecord record = (ListenerRecord) this.owner;
                int index = record.index;
                MediaPeriodKey event = (MediaPeriodKey) record.event;
                LoadInfo loadInfo = (LoadInfo) this.argument;
                ((RangeClamp) this.target).dispatch(index, event, loadInfo);
                return;
            }
            // Removes the results listener and closes the realm only while the realm is still
            // open. The results reference is released in every case, so the reference count drops
            // even when the realm was closed earlier.
            case 13: {
                io.realm.DynamicRealm realm = (io.realm.DynamicRealm) this.target;
                boolean closed = realm.isClosed();
                ResultsChangesSubscription subscription = (ResultsChangesSubscription) this.owner;
                if (!closed) {
                    ((RealmResults) subscription.results).removeChangeListener((K_2) this.argument);
                    realm.close();
                }
                ((ChangeStreamFactory) subscription.factory).resultsRefs.get().release((RealmResults) subscription.results);
                return;
            }
            // Same steps as case 13, but for a typed Realm instead of a dynamic one.
            case 12: {
                Realm realm = (Realm) this.target;
                boolean closed = realm.isClosed();
                ResultsChangesSubscription manager = (ResultsChangesSubscription) this.owner;
                if (!closed) {
                    ((RealmResults) manager.results).removeChangeListener((K_2) this.argument);
                    realm.close();
                }
                ((ChangeStreamFactory) manager.factory).resultsRefs.get().release((RealmResults) manager.results);
                return;
            }
            // Object variant of case 13: the listener is removed from the dynamic object in
            // helper.model, and the release goes through objectRefs instead of resultsRefs.
            case 11: {
                io.realm.DynamicRealm realm = (io.realm.DynamicRealm) this.target;
                boolean closed = realm.isClosed();
                ObjectChangesSubscription helper = (ObjectChangesSubscription) this.owner;
                if (!closed) {
                    io.realm.RealmObject.removeChangeListener((io.realm.DynamicRealmObject) helper.model, (W_2) this.argument);
                    realm.close();
                }
                ((ChangeStreamFactory) helper.factory).objectRefs.get().release((io.realm.DynamicRealmObject) helper.model);
                return;
            }
            // Same steps as case 11, with holder in place of the subscription and a K_2 listener.
            case 10: {
                io.realm.DynamicRealm realm = (io.realm.DynamicRealm) this.target;
                boolean closed = realm.isClosed();
                n_2 holder = (n_2) this.owner;
                if (!closed) {
                    io.realm.RealmObject.removeChangeListener((io.realm.DynamicRealmObject) holder.g_2, (K_2) this.argument);
                    realm.close();
                }
                ((ChangeStreamFactory) holder.h).objectRefs.get().release((io.realm.DynamicRealmObject) holder.g_2);
                return;
            }
            // Typed Realm counterpart of case 11.
            case 9: {
                Realm realm = (Realm) this.target;
                boolean closed = realm.isClosed();
                ObjectChangesSubscription subscription = (ObjectChangesSubscription) this.owner;
                if (!closed) {
                    io.realm.RealmObject.removeChangeListener((RealmModel) subscription.model, (W_2) this.argument);
                    realm.close();
                }
                ((ChangeStreamFactory) subscription.factory).objectRefs.get().release((RealmModel) subscription.model);
                return;
            }
            // Typed Realm counterpart of case 10.
            case 8: {
                Realm realm = (Realm) this.target;
                boolean closed = realm.isClosed();
                n_2 holder = (n_2) this.owner;
                if (!closed) {
                    io.realm.RealmObject.removeChangeListener((RealmModel) holder.g_2, (K_2) this.argument);
                    realm.close();
                }
                ((ChangeStreamFactory) holder.h).objectRefs.get().release((RealmModel) holder.g_2);
                return;
            }
            // Maps a failure to a follow-up for the fragment. Only a ServiceException shown in a
            // UxBaseFragment is matched by its code; any other error, or a fragment of another
            // type, uses the fallback in owner.
            case 7: {
                Fragment f = (Fragment) this.target;
                // requireContext throws if the fragment is not attached, so the navigator lookup
                // runs, and can fail, before any error handling.
                Object navigator = AppContainer.from(f.requireContext()).navigator;
                Throwable th9 = (Throwable) this.argument;
                boolean serviceError = th9 instanceof ServiceException;
                FallbackAction fallback = (FallbackAction) this.owner;
                if (serviceError && f instanceof UxBaseFragment) {
                    UxBaseFragment uxFragment = (UxBaseFragment) f;
                    // A UX fragment without a context gets no follow-up at all.
                    if (uxFragment.getContext() == null) {
                        return;
                    }
                    String code = ((ServiceException) th9).getCode();
                    switch (code) {
                        case "pin.reset":
                            com.bumptech.glide.c_2.i0(f, th9, new ErrorFollowUp(f, 6));
                            return;
                        case "fail.to.refresh.token":
                            com.bumptech.glide.c_2.K(uxFragment);
                            return;
                        case "unauthorized":
                            com.bumptech.glide.c_2.t(uxFragment, false);
                            return;
                        case "vehicle.not.respond.service.list":
                            // This code gets an action that holds the fallback, the fragment and
                            // the navigator, not the bare fallback.
                            com.bumptech.glide.c_2.i0(f, th9, new ActionLambda(2, fallback, f, navigator));
                            return;
                        // Vehicle and digital key state errors share one follow-up.
                        case "vehicle.offline.mode":
                        case "dkc.invaild.car.info":
                        case "dkc.not.have.car.from.user.id":
                        case "dkc.not.searching.car.id":
                        case "vehicle.unlink.by.owner":
                        case "dkc.not.searching.master":
                        case "vehicle.unregistered":
                        case "vehicle.unlink.by.server":
                            com.bumptech.glide.c_2.i0(f, th9, new ErrorFollowUp(f, 5));
                            return;
                        // Codes not listed get the same fallback that non-service errors get.
                        default:
                            com.bumptech.glide.c_2.i0(f, th9, fallback);
                            return;
                    }
                }
                com.bumptech.glide.c_2.i0(f, th9, fallback);
                return;
            }
            case 6: {
                // Passes the fragment and a new ActionCallback, built from the fragment, the error
                // and the Pair in owner, to h_2.H.
                Fragment fragment = (Fragment) this.target;
                Throwable error = (Throwable) this.argument;
                Pair errorListener = (Pair) this.owner;
                android.support.v4.media.session.h_2.H(fragment, new ActionCallback(12, fragment, error, errorListener));
                return;
            }
            // Logs an _fpc event only when both JSON objects have at least one entry and the
            // metadata holds an object under the key in argument. For example, metadata {k:
            // {personalizationId: p1}} and config {k: "on"} give _fpid p1 and _fpct on; optString
            // turns a missing value into an empty string.
            case 5: {
                Pattern pattern = ParameterResolver.VALUE_PATTERN;
                PersonalizationLogger personalizationLogger = (PersonalizationLogger) this.target;
                // These getClass calls act as null checks on the logger and its callback before
                // the JSON is read.
                personalizationLogger.getClass();
                BooleanResultCallback callback = personalizationLogger.connectorProvider;
                callback.getClass();
                RemoteConfigParam params = (RemoteConfigParam) this.owner;
                JSONObject jSONObject = params.personalizationMetadata;
                if (jSONObject.length() >= 1) {
                    JSONObject jSONObject2 = params.configValues;
                    if (jSONObject2.length() >= 1) {
                        String str4 = (String) this.argument;
                        JSONObject optJSONObject = jSONObject.optJSONObject(str4);
                        if (optJSONObject != null) {
                            Bundle bundle8 = new Bundle();
                            bundle8.putString("_fpid", optJSONObject.optString("personalizationId"));
                            bundle8.putString("_fpct", jSONObject2.optString(str4));
                            ((EventSinkImpl) callback.value).logEvent("fp", "_fpc", bundle8);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 4:
                // Passes the fragment in target a new OwnerKeyPopup built from the key array in
                // argument, the response in owner and the same fragment.
                android.support.v4.media.session.h_2.H((VehicleEvreZaFragment) this.target, new OwnerKeyPopup((KeyInfo[]) this.argument, (DKCOwnerEvreZaInfoResponse) this.owner, (VehicleEvreZaFragment) this.target));
                return;
            case 3: {
                zzd zzd = (zzd) this.owner;
                int i2 = LifecycleFragmentState.stage(zzd);
                LifecycleCallback lifecycleCallback = (LifecycleCallback) this.target;
                // Replays stages up to the recorded state, each level including the ones below it.
                // State 1 calls only onCreate with the saved bundle, or null if none was saved.
                // State 3 calls onCreate, onStart and onResume. A state of 0 or less calls nothing.
                if (i2 > 0) {
                    Bundle bundle9 = LifecycleFragmentState.savedState(zzd);
                    lifecycleCallback.onCreate(bundle9 != null ? bundle9.getBundle((String) this.argument) : null);
                }
                // The stage is read again before each later step, so a callback that changes it
                // during the replay changes which later steps run.
                if (LifecycleFragmentState.stage(zzd) >= 2) {
                    lifecycleCallback.onStart();
                }
                if (LifecycleFragmentState.stage(zzd) >= 3) {
                    lifecycleCallback.onResume();
                }
                // Stage 4 or higher also calls onStop after onResume.
                if (LifecycleFragmentState.stage(zzd) >= 4) {
                    lifecycleCallback.onStop();
                }
                if (LifecycleFragmentState.stage(zzd) >= 5) {
                    lifecycleCallback.getClass();
                    return;
                }
                return;
            }
            case 2: {
                // Same replay as case 3, but state and saved bundle are read directly from the
                // SearchRow; state 2, for example, runs onCreate and then onStart.
                SearchRow searchRow = (SearchRow) this.owner;
                int i3 = searchRow.state;
                LifecycleCallback lifecycleCallback2 = (LifecycleCallback) this.target;
                if (i3 > 0) {
                    Bundle bundle10 = searchRow.savedState;
                    lifecycleCallback2.onCreate(bundle10 != null ? bundle10.getBundle((String) this.argument) : null);
                }
                if (searchRow.state >= 2) {
                    lifecycleCallback2.onStart();
                }
                if (searchRow.state >= 3) {
                    lifecycleCallback2.onResume();
                }
                if (searchRow.state >= 4) {
                    lifecycleCallback2.onStop();
                }
                if (searchRow.state >= 5) {
                    lifecycleCallback2.getClass();
                    return;
                }
                return;
            }
            case 1: {
                // Schedules the runnable in argument on the TaskScheduler in owner, and puts the
                // returned handle into the slot in target through HandleOps.replace.
                TaskHandle handle = ((TaskScheduler) this.owner).schedule((Runnable) this.argument);
                SwappableHandle slot = (SwappableHandle) this.target;
                slot.getClass();
                HandleOps.replace(slot, handle);
                return;
            }
            case 0: {
                // Runs the Callable in target on this thread and then posts a DispatchRunnable for
                // the receiver and result to the Handler in owner, so that runnable runs on the
                // handler's thread. Only Exception is caught; an Error propagates before anything
                // is posted.
                Object result = null;
                try {
                    result = ((Callable) this.target).call();
                } catch (Exception ignored) {
                    // A failed call is delivered as a null result.
                }
                ReplyReceiver receiver = (ReplyReceiver) this.argument;
                ((Handler) this.owner).post(new DispatchRunnable(8, receiver, result));
                return;
            }
            default: {
                // Records an _err event with origin "auto" for the app id in target, carrying the
                // bundle in argument and the current wall-clock time.
                o errorHost = (o) this.owner;
                EventUtils utils = ((ExtractorErrorListener) errorHost.e).service.utils;
                SettingsBinding.requireNonNull(utils);
                ExtractorErrorListener listener = (ExtractorErrorListener) errorHost.e;
                listener.service.clock.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                listener.logEventForApp(utils.createEvent((String) this.target, "_err", (Bundle) this.argument, "auto", currentTimeMillis, false, false), (String) this.target);
                return;
            }
        }
    }

    /**
     * Fetches the app instance id into the AtomicReference in target while holding that
     * reference's monitor, as notify requires. Every exit path calls notify on it, including the
     * rethrow of an unexpected throwable, so a thread waiting on the reference wakes up. Consent
     * handling matches case 23, and a denial stores null in the reference.
     */
    private final void fetchAppInstanceId() {
        Object obj = this.target;
        synchronized (obj) {
            try {
                x2_2.b();
                if (!((SettingsBinding) ((SpinnerBindingBase) this.owner).service).config.isFlagEnabled(null, DeviceDaoHolder.STORAGE_CONSENT_CHECK) || ((SpinnerBindingBase) this.owner).preferences().consentState().isAnalyticsStorageGranted()) {
                    VehicleOnlineEvent vehicleOnlineEvent = ((SpinnerBindingBase) this.owner).remoteService;
                    if (vehicleOnlineEvent == null) {
                        ((SpinnerBindingBase) this.owner).logger().error.log("Failed to get app instance id");
                        ((AtomicReference) this.target).notify();
                        return;
                    }
                    ((AtomicReference) this.target).set(vehicleOnlineEvent.getAppInstanceId((zzn) this.argument));
                    String str = (String) ((AtomicReference) this.target).get();
                    if (str != null) {
                        ((SpinnerBindingBase) this.owner).identity().setCachedAppInstanceId(str);
                        ((SpinnerBindingBase) this.owner).preferences().appInstanceId.set(str);
                    }
                    ((SpinnerBindingBase) this.owner).onServiceCallDone();
                } else {
                    ((SpinnerBindingBase) this.owner).logger().info.log("Analytics storage consent denied; will not get app instance id");
                    ((SpinnerBindingBase) this.owner).identity().setCachedAppInstanceId(null);
                    ((SpinnerBindingBase) this.owner).preferences().appInstanceId.set(null);
                    ((AtomicReference) this.target).set(null);
                }
            } catch (RemoteException e) {
                ((SpinnerBindingBase) this.owner).logger().error.logWithArg(e, "Failed to get app instance id");
            } catch (Throwable th) {
                ((AtomicReference) this.target).notify();
                throw th;
            }
            ((AtomicReference) this.target).notify();
        }
    }
}
