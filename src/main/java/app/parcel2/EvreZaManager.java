/*
 * Coordinates requests to an external key framework. requestInstance keeps one shared manager,
 * which owns a service connection, the application context and a cached thread pool.
 * listDigitalKeys first checks the framework's API level through a content provider call. It then
 * packs an op code, an OEM identifier and a callback binder into a Bundle, submits a task on the
 * executor, and blocks on a future for up to ten seconds. The callback stub completes that future,
 * using applyClassLoader, logResult and createException from this class to read results and to
 * turn error codes into exceptions. convertSharedKeys separately renames the sharing statuses of
 * shared keys.
 */
package app.parcel2;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import evreza.compat.FrameworkCallback;

import norrino.AsyncUtils;

import app.exception.CompositeFailure;
import failures.FrameworkFailure;

import app.binding2.EvreZaSdkUtils;

import strings.StringConcat;

import app.tasks.BackgroundTask;

import org.solrafen.android.evreza.framework.sdk.EvreZaAccessProfile;
import org.solrafen.android.evreza.framework.sdk.EvreZaData;
import org.solrafen.android.evreza.framework.sdk.SharedEvreZaData;

public final class EvreZaManager {
    
    /**
     * Created lazily by requestInstance; stays null until requestInstance is first called with a
     * non-null context.
     */
    public static EvreZaManager instance;
    /**
     * When this is true and the instance is not connected, requestInstance reports a failure
     * instead of submitting another BackgroundTask.
     */
    public static boolean initialized;

    /** How long a blocking request waits for the framework's callback, in milliseconds. */
    public static final long REQUEST_TIMEOUT_MS = 10000L;

    /**
     * A cached pool starts a new thread whenever no idle thread is free, so submitted tasks never
     * queue behind one another.
     */
    public final ExecutorService executor;
    public final Context context;
    public final EvreZaServiceConnection connection;

    public EvreZaManager(Context context) {
        // Keeps the application context, so the manager does not hold on to a shorter-lived
        // context passed in by the caller.
        this.context = context.getApplicationContext();
        this.connection = new EvreZaServiceConnection(this);
        this.executor = Executors.newCachedThreadPool();
    }

    /**
     * Throws CompositeFailure with code 9 only when the provider reports a level below 1; a
     * missing answer is only logged.
     */
    public final void checkApiLevel() {
        int apiLevel;
        String tag;
        ContentResolver resolver = context.getContentResolver();
        Integer apiLevelValue = null;
        try {
            tag = EvreZaConstants.TAG;
            Bundle apiLevelBundle = resolver.call(EvreZaConstants.PROPERTIES_URI, "method_get_value", "api_level", null);
            // Bundle.getInt returns 0 when "value" is missing, so a bundle without that key counts
            // as level 0 and fails the check below, while a null bundle counts as unknown.
            Integer apiLevelNullable = apiLevelBundle == null ? null : Integer.valueOf(apiLevelBundle.getInt("value"));
            apiLevelValue = apiLevelNullable;
            if (apiLevelValue == null) {
                EvreZaSdkUtils.logInfo(tag, "CCC EvreZa application is not supported");
            }
        } catch (Exception ex) {
            EvreZaSdkUtils.logInfo(EvreZaConstants.TAG, "CCC EvreZa application is not installed");
        }
        // An unknown level, from a null bundle or a failed provider call, is treated as 1 and
        // passes. For example, null gives 1 and passes, 1 passes, and 0 throws.
        apiLevel = apiLevelValue == null ? 1 : apiLevelValue.intValue();
        if (apiLevel < 1) {
            throw new CompositeFailure(StringConcat.concat(apiLevel, 
                    "EvreZaFramework is outdated. Need to update EvreZaFramework to use this API\n- EvreZaFrameworkApiLevel ", "\n- requiredApiLevel : 1"), 9);
        }
    }

    /**
     * Returns the key ids the framework reports for the OEM identifier, blocking the calling
     * thread for up to REQUEST_TIMEOUT_MS; a CompositeFailure from checkApiLevel escapes before
     * any request is sent.
     */
    public final List listDigitalKeys(String oemIdentifier) {
        EvreZaSdkUtils.logInfo("d", "listEvreZa()");
        checkApiLevel();
        CompletableFuture future = AsyncUtils.future();
        // With kind 1, the stub completes this future with the "digital_key_ids" list, or fails it
        // with the exception from createException.
        EvreZaCallbackStub callback = new EvreZaCallbackStub(this, (Object)future, 1);
        Bundle extras = new Bundle();
        extras.putInt("op_code", 1004);
        extras.putString("digital_key_vehicle_oem_identifier", oemIdentifier);
        // The framework answers through this binder; its onTransact feeds onCallback.
        extras.putBinder("digital_key_callback", callback);
        androidx.core.app.h_2 task = new androidx.core.app.h_2(this, false, extras, 6);
        // The request runs on the pool while this thread waits on the future below.
        executor.submit(task);
        try {
            // At 10000 ms, a framework that never calls back ends in a TimeoutException after ten
            // seconds.
            return (List) future.get(REQUEST_TIMEOUT_MS, TimeUnit.MILLISECONDS);
        }
        catch(ExecutionException | InterruptedException | TimeoutException ex) {
            // All three wait failures become EvreZaStateException carrying only the cause's
            // message.
            throw new EvreZaStateException(ex.getMessage());
        }
    }

    /**
     * Sets this class's loader on the bundle so that Parcelable values such as EvreZaData can be
     * rebuilt when read. manager is unused, and a null bundle is skipped.
     */
    public static void applyClassLoader(EvreZaManager manager, Bundle bundle) {
        if(bundle != null) 
            bundle.setClassLoader(EvreZaManager.class.getClassLoader());
    }

    /**
     * Logs one callback's fields at debug level, with type shown under the label token.
     */
    public static void logResult(EvreZaManager manager, int reqId, int type, int errorCode, Bundle result, Bundle userData) {
        EvreZaSdkUtils.logDebug("reqId : " + reqId + ", token : " + type + ", errorCode : " + errorCode + ", result : " + result + ", userData : " + userData);
    }

    /**
     * Maps framework error codes to exceptions. 0 yields null, so call this only for failures.
     * Unlisted codes, including positive ones, yield EvreZaStateException.
     */
    public static RuntimeException createException(EvreZaManager manager, int errorCode, String message) {
        if(errorCode == 0)
            return null;
        // Codes -13, -12, -11, -9 and -8 give EvreZaSecurityException; -10, -7 and -4 give
        // FrameworkFailure; -6 gives EvreZaStateException; -5 gives PoiDaoHolder; -3 gives
        // UnsupportedOperationException. For example, -2 or 4 falls to the default.
        switch(errorCode) {
            case -13:
                return new EvreZaSecurityException(message);
            
            case -12:
                return new EvreZaSecurityException(message);
            
            case -11:
            case -9:
                return new EvreZaSecurityException(message);
            
            case -10:
                return new FrameworkFailure(message);
            
            case -8:
                return new EvreZaSecurityException(message);
            
            case -7:
                return new FrameworkFailure(message);
            
            case -6:
                return new EvreZaStateException(message);
            
            case -5:
                return new PoiDaoHolder(message);
            
            case -4:
                return new FrameworkFailure(message);
            
            case -3:
                return new UnsupportedOperationException(message);
            
            default: 
                return new EvreZaStateException(message);
        }
    }

    /**
     * Builds new SharedEvreZaData objects with the status renamed. The other fields are copied
     * as references.
     */
    public static ArrayList convertSharedKeys(EvreZaData data) {
        ArrayList result = new ArrayList();
        // An empty list yields an empty result; a null list throws NullPointerException as the
        // loop starts.
        for(SharedEvreZaData originKey : (List<SharedEvreZaData>) data.sharedEvreZaDataList) {
            String evreZaId = originKey.evreZaId;
            String oemStatus = originKey.status;
            EvreZaSdkUtils.logDebug("convertSharedStatus - originStatus:" + oemStatus);
            String convertedStatus;
            // A switch on a String throws NullPointerException when the status is null. For
            // example, STATUS_SHARING_SESSION_CANCELLED becomes TERMINATED, and an unlisted status
            // such as PENDING is kept unchanged.
            switch(oemStatus) {
                case "STATUS_SHARING_SESSION_COMPLETED":
                    convertedStatus = "ACTIVE";
                    break;
                case "STATUS_SHARING_SESSION_TERMINATED":
                case "STATUS_SHARING_SESSION_CANCELLED":
                    convertedStatus = "TERMINATED";
                    break;
                case "STATUS_SHARING_SESSION_SUSPENDED":
                    convertedStatus = "SUSPENDED";
                    break;
                case "STATUS_SHARING_SESSION_DELETED":
                    convertedStatus = "DELETED";
                    break;
                default:
                    convertedStatus = oemStatus;
                    break;
            }
            EvreZaAccessProfile accessProfile = originKey.accessProfile;
            String friendlyName = originKey.friendlyName;
            String notBeforeTime = originKey.notBeforeTime;
            String notAfterTime = originKey.notAfterTime;
            // Building a new object leaves the status of each entry in the input list untouched.
            SharedEvreZaData convertedKey = new SharedEvreZaData();
            convertedKey.evreZaId = evreZaId;
            convertedKey.status = convertedStatus;
            convertedKey.accessProfile = accessProfile;
            convertedKey.friendlyName = friendlyName;
            convertedKey.notBeforeTime = notBeforeTime;
            convertedKey.notAfterTime = notAfterTime;
            result.add(convertedKey);
        }
        return result;
    }

    /**
     * Synchronized on the class, so concurrent callers cannot create two instances. onInit is
     * answered directly when the context is null, when the connection is already up, or when
     * initialized is true; otherwise it is handed to a BackgroundTask on the executor.
     */
    public synchronized static void requestInstance(Context context, FrameworkCallback onInit) {
        if(context == null) {
            EvreZaSdkUtils.logError("context is null");
            onInit.onFailure(new NullPointerException("context is null"));
            return;
        }
        // The first call creates the instance and returns at once; the outcome reaches the caller
        // later through onInit.
        if(instance == null) {
            instance = new EvreZaManager(context);
            instance.executor.submit(new BackgroundTask(5, onInit));
            return;
        }
        if(instance.connection.connected) {
            onInit.onSuccess(instance);
            return;
        }
        if(initialized) {
            onInit.onFailure(new EvreZaStateException("The service is already requested"));
            return;
        }
        instance.executor.submit(new BackgroundTask(5, onInit));
    }

}
