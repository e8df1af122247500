/*
 * Connects the app to Samsung's digital key service and carries out key operations on it. The
 * static checkFrameworkStatus probes, without an instance, whether the Samsung package, its
 * service and its api level are present, and CompatibilityCheck uses its result. An instance
 * obtains an EvreZaManager through registerCallback, and FrameworkCallback stores it in framework
 * and sets initialized. The key, UWB, deep link and pairing operations each check those two fields
 * first. Key listing waits on one framework request per key, while pairing submits its request and
 * returns at once, with a DataCallback for the result.
 */
package evreza.compat;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.media.session.h_2;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.binding2.EvreZaSdkUtils;
import app.core.holder.MultiTypeHolder;
import app.delegates.TaggedDelegate;
import app.dalrivo.PairingCallback;
import app.parcel2.EvreZaCallbackStub;
import app.parcel2.EvreZaManager;
import app.parcel2.EvreZaStateException;
import norrino.AsyncUtils;
import results.BooleanResultCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.solrafen.android.evreza.framework.sdk.EvreZaData;
import org.solrafen.android.evreza.framework.sdk.EvreZaDataListItem;

/**
 * EvreZaFramework backed by the Samsung digital key app, reached through EvreZaManager.
 * Until registerCallback succeeds, the guarded methods throw IllegalStateException.
 */
public final class SamsungFramework implements CallbackRegistrar, EvreZaFramework {

    /**
     * Model-number prefixes. When the Samsung package is absent, checkFrameworkStatus returns 2 if
     * Build.MODEL starts with any of them, so "SM-G991B" matches "SM-G991".
     */
    public static final String[] SUPPORTED_MODELS = new String[]{"SM-F711", "SM-F926", "SM-G991", "SM-G996", "SM-G998", "SM-G780",
            "SM-F916", "SM-F707", "SM-N981", "SM-N986", "SM-G980", "SM-G981", "SM-G985", "SM-G986", "SM-G988"};

    /**
     * Application context, used for package lookups and for the instance request in
     * registerCallback.
     */
    public final Context context;
    /**
     * Written by FrameworkCallback: true in onSuccess, false in onFailure. The guarded methods
     * read it without holding lock.
     */
    public boolean initialized = false;

    /**
     * Sent as the vehicle OEM identifier in both the key listing and the pairing bundle.
     */
    public String vehicleOemId = null;
    /**
     * Held only around the requestInstance call in registerCallback.
     */
    public final Object lock = new Object();
    /**
     * Stays null until FrameworkCallback.onSuccess stores the manager. The guarded methods throw
     * IllegalStateException while it is null.
     */
    public EvreZaManager framework = null;

    /**
     * Returns a status code from three probes in order: package present, service resolvable, then
     * api level from the key app's content provider. A missing package yields 2 or 1 depending on
     * the model list, and a missing service yields 1. An api level below 1, equal to 1 or above 1
     * yields 2, 3 or 4.
     */
    public static int checkFrameworkStatus(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            // Throws NameNotFoundException when the package is absent, which sends control to the
            // model-prefix check in the catch block.
            pm.getPackageInfo("com.samsung.android.dkey", 0);

            Log.i("SamsungDKFrameworkImpl", "Samsung Framework is installed");

            Intent intent = new Intent();
            intent.setAction("org.solrafen.android.evreza.framework.sdk.IDKFramework");
            intent.setClassName("com.samsung.android.dkey", "com.samsung.android.carkey.ccc.app.service.EvreZaCccService");
            intent.setPackage(context.getPackageName());
            List<ResolveInfo> list = context.getPackageManager().queryIntentServices(intent, PackageManager.MATCH_DEFAULT_ONLY);
            // An empty query result skips the api level read and returns 1.
            if (list.size() > 0) {
                Log.i("SamsungDKFrameworkImpl", "Samsung Framework Service found");
                Uri uri = Uri.parse("content://com.samsung.android.carkey.properties");
                ContentResolver cr = context.getContentResolver();
                // Stays -1 when the provider returns null, has no "value" entry or throws, and -1
                // then leads to a return of 2.
                int framework_current_api_level = -1;
                try {
                    Bundle uriCall = cr.call(uri, "method_get_value", "api_level", null);
                    if (uriCall != null) {
                        framework_current_api_level = uriCall.getInt("value", -1);
                        if (framework_current_api_level == -1) {
                            Log.i("SamsungDKFrameworkImpl", "Samsung Framework is not installed. but get api level has fail.");
                        }
                    }
                } catch (Exception e) {
                    Log.i("SamsungDKFrameworkImpl", "Samsung Framework is not installed.");
                }

                Log.i("SamsungDKFrameworkImpl", "sdk version is 1");
                Log.i("SamsungDKFrameworkImpl", "framework version is " + framework_current_api_level);
                // Example: a reported level of 1 returns 3, a level of 2 returns 4, and a failed
                // read (-1) returns 2.
                if (framework_current_api_level < 1) {
                    Log.i("SamsungDKFrameworkImpl", "Framework App or OS Upgrade required.");
                    return 2;
                } else if (framework_current_api_level == 1) {
                    Log.i("SamsungDKFrameworkImpl", "version is compatible.");
                    return 3;
                } else {
                    if (framework_current_api_level > 1) {
                        Log.i("SamsungDKFrameworkImpl", "Library may need to be upgraded.");
                        return 4;
                    }
                }
                return 0;
            } else {
                Log.i("SamsungDKFrameworkImpl", "Samsung Framework Service not found");
                return 1;
            }

        } catch (PackageManager.NameNotFoundException e) {
            Log.i("SamsungDKFrameworkImpl", "Samsung Framework is not installed");
            for (String supportedModel : SUPPORTED_MODELS) {
                if (Build.MODEL.startsWith(supportedModel)) {
                    Log.i("SamsungDKFrameworkImpl", "Framework App or OS Upgrade required.");
                    return 2;
                }
            }
            Log.i("SamsungDKFrameworkImpl", "samsung : Not supported.");
            return 1;
        }
    }

    /**
     * Keeping the application context instead of the one passed in avoids holding a possibly
     * short-lived Activity context.
     */
    public SamsungFramework(Context context, String vehicleOemId) {
        this.context = context.getApplicationContext();
        this.vehicleOemId = vehicleOemId;
        Executors.newSingleThreadExecutor();
    }

    @Override
    public void registerCallback(FrameworkCallback2 callback) {
        // Only the request runs under lock. framework and initialized are set by the
        // FrameworkCallback passed here, in onSuccess or onFailure, which also notify callback.
        synchronized (this.lock) {
            EvreZaManager.requestInstance(this.context, new FrameworkCallback(this, callback));
        }
    }

    /**
     * Builds the key array synchronously: one listing call, then for each listed key a separate
     * framework request whose answer is awaited before the next key. Any failure, including a
     * timeout, throws EvreZaStateException and discards the keys already gathered.
     */
    @Override
    public KeyInfo[] getDigitalKeys() {
        if (!this.initialized) {
            throw new IllegalStateException("not initialized or framework not available");
        } else if (this.framework == null) {
            throw new IllegalStateException("framework not available");
        } else {
            String vin = this.vehicleOemId;
            List<KeyInfo> list = new ArrayList<>();
            List<EvreZaDataListItem> evreZaDataList = null;

            try {
                // Any exception from the listing is rethrown as EvreZaStateException carrying only
                // its message.
                evreZaDataList = this.framework.listDigitalKeys(vin);
            } catch (Exception e) {
                Log.e("SamsungDKFrameworkImpl", "framework error.", e);
                throw new EvreZaStateException(e.getMessage());
            }

            // A null listing gives an empty array rather than an exception.
            if (evreZaDataList != null) {
                for (EvreZaDataListItem key : evreZaDataList) {
                    EvreZaManager mgr = this.framework;
                    String nativeId = key.evreZaId;
                    EvreZaSdkUtils.logInfo("d", "getEvreZa()");
                    mgr.checkApiLevel();
                    // Each key gets its own future and stub, so each wait is tied to that key's
                    // request.
                    CompletableFuture future = AsyncUtils.future();
                    EvreZaCallbackStub stub = new EvreZaCallbackStub(mgr, future, 0);
                    Bundle bundle = new Bundle();
                    // The request names the key by its listed evreZaId and the vehicle by
                    // vehicleOemId, with the stub bound as the reply binder.
                    bundle.putInt("op_code", 1003);
                    bundle.putString("digital_key_id", nativeId);
                    bundle.putString("digital_key_vehicle_oem_identifier", vin);
                    bundle.putBinder("digital_key_callback", stub);
                    // The task goes to the manager's executor, and this thread then blocks on the
                    // future below.
                    mgr.executor.submit(new androidx.core.app.h_2(mgr, false, bundle, 6));
                    EvreZaData native_dk;
                    try {
                        // wait for the framework's answer, then copy it into a fresh instance
                        EvreZaData result = (EvreZaData) future.get(5000L, TimeUnit.MILLISECONDS);
                        // The copy passes the shared-key list through convertSharedKeys and casts
                        // supportedEntitlements and supportedFunctions to ArrayList. The other
                        // fields are passed as they are.
                        ArrayList copiedList = EvreZaManager.convertSharedKeys(result);
                        native_dk = new EvreZaData(result.evreZaId, result.status, result.keyType, copiedList, result.accessProfile,
                                (ArrayList) result.supportedEntitlements, result.friendlyName, result.notBeforeTime, result.notAfterTime, result.vehicleId, result.userAuthenticationPolicy, result.sessionId,
                                result.brandId, result.brandHexId, result.brandName, result.modelName, (ArrayList) result.supportedFunctions);
                    } catch (ExecutionException | InterruptedException | TimeoutException e) {
                        // Each wait is capped at 5000 ms, but the waits add up: 4 keys that each
                        // answer just under the limit can block close to 20 s.
                        throw new EvreZaStateException(e.getMessage());
                    }
                    list.add(new KeyInfo(native_dk));
                }
            }

            // Passing a zero-length array lets toArray allocate one of the exact size.
            return list.toArray(new KeyInfo[0]);
        }
    }

    @Override
    public void fetchDigitalKeys(h_2 callback) {
        if (!initialized) {
            throw new IllegalStateException("not initialized or framework not available");
        } else if (framework == null) {
            throw new IllegalStateException("framework not available");
        } else {
            // Runs on the caller's thread. getDigitalKeys blocks here, and its
            // EvreZaStateException reaches the caller instead of callback.
            callback.z(
                    getDigitalKeys()
            );
        }
    }


    /**
     * True only when the device reports the "samsung.hardware.uwb" system feature and the
     * installed Samsung key app's version code is at least 100500000.
     */
    @Override
    public boolean isUwbSupported() {
        if (!initialized) {
            throw new IllegalStateException("not initialized or framework not available");
        } else if (framework == null) {
            throw new IllegalStateException("framework not available");
        } else {
            PackageManager packageManager = this.context.getPackageManager();
            long minimumVersionCodeForUwb = 100500000L;
            long currentVersionCode = -1L;

            try {
                PackageInfo packageInfo = packageManager.getPackageInfo("com.samsung.android.dkey", 0);
                currentVersionCode = packageInfo.getLongVersionCode();
            } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                // An absent package leaves -1 and so false. Version code 100499999 also gives
                // false, even with the hardware feature.
                currentVersionCode = -1L;
            }

            boolean isInstalledUwbSupportedEvreZaAppVersion = currentVersionCode >= minimumVersionCodeForUwb;
            if (!this.initialized) {
                throw new IllegalStateException("not initialized or framework not available");
            } else {
                EvreZaManager mgr = this.framework;
                if (mgr == null) {
                    throw new IllegalStateException("framework not available");
                }
                // The feature is queried through the manager's context, not this.context.
                return mgr.context.getPackageManager().hasSystemFeature("samsung.hardware.uwb") && isInstalledUwbSupportedEvreZaAppVersion;
            }
        }
    }

    @Override
    public void shareDigitalKeys(List evreZaIds, BooleanResultCallback callback, h_2 pairingCallback) {

    }

    @Override
    public boolean openDeepLink(FragmentActivity activity, String keyId) {
        if (!initialized) {
            throw new IllegalStateException("not initialized or framework not available");
        } else if (framework == null) {
            throw new IllegalStateException("framework not available");
        } else {
            try {
                // Targets the Samsung key app's car detail screen for keyId.
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a context that is not an
                // Activity.
                Intent intent = new Intent("android.samsung.intent.action.DEEP_LINK");
                intent.putExtra("deep_link_key_id", keyId);
                intent.setData(Uri.parse("samsungdigitalkey://detail/car"));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                framework.context.startActivity(intent);
                return true;
            } catch (Exception ignored) {
            }

            // Any exception from building or starting the intent, such as no app handling the deep
            // link, returns false.
            return false;
        }
    }

    /**
     * Sends a pairing request and returns without waiting. A pairingType of 1 or 2 is kept, and
     * any other value throws IllegalStateException before anything is sent. callback must be a
     * PairingCallback, or the cast fails with ClassCastException.
     */
    @Override
    public void createDalriVo(
            Activity activity,
            String ficaCode,
            String activationCode,
            int pairingType,
            String keyLabel,
            h_2 callback) {
        if (!initialized) {
            throw new IllegalStateException("not initialized or framework not available");
        } else if (framework == null) {
            throw new IllegalStateException("framework not available");
        } else {
            int samsungPairingType = 1;
            switch (pairingType) {
                case 1: {
                    samsungPairingType = 1;
                    break;
                }
                case 2: {
                    samsungPairingType = 2;
                    break;
                }
                default: {
                    throw new IllegalStateException("unknown paring type.");
                }
            }
            // On success DataCallback turns the EvreZaData result into a KeyInfo for callback. The
            // stub below is built over it.
            DataCallback cb = new DataCallback((PairingCallback) callback);

            EvreZaSdkUtils.logInfo("d", "createEvreZa()");
            framework.checkApiLevel();
            EvreZaCallbackStub stub = new EvreZaCallbackStub(framework, cb, 2);
            // activationCode goes under the pairing password key, ficaCode under the friendly name
            // key and keyLabel under the graphics key.
            Bundle bundle = new Bundle();
            bundle.putInt("op_code", 1002);
            bundle.putString("digital_key_paring_password", activationCode);
            bundle.putString("digital_key_friendly_name", ficaCode);
            bundle.putString("digital_key_vehicle_oem_identifier", vehicleOemId);
            PackageManager packageManager = framework.context.getPackageManager();
            // Stays -1 when the Samsung package is missing, which sends type 1. With version code
            // 100400000 a requested type 2 is also sent as 1, while with 100500000 it is sent as
            // 2.
            long installedVersionCode = -1L;
            try {
                installedVersionCode = packageManager.getPackageInfo("com.samsung.android.dkey", 0).getLongVersionCode();
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            EvreZaSdkUtils.logInfo("d",
                    "isInstalledUwbSupportedEvreZaAppVersion - minimumEvreZaAppVersionCodeForUwb : 100500000, installedEvreZaAppVersionCode : "
                    + installedVersionCode);
            // older Samsung key apps only know pairing type 1
            bundle.putInt("digital_key_owner_pairing_type", installedVersionCode >= 100500000L ? samsungPairingType : 1);
            bundle.putString("digital_key_graphics", keyLabel);
            bundle.putBinder("digital_key_callback", stub);
            // Unlike getDigitalKeys, nothing waits on the result here.
            framework.executor.submit(new androidx.core.app.h_2(framework, false, bundle, 6));
        }
    }

    @Override
    public void listKeys(h_2 callback) {

    }

    @Override
    public void requestKeyShare(String keyId, int paringId, int advertRepeats, h_2 callback) {

    }

    @Override
    public void updateKeyShare(String keyId, int idx, int req, long rsar, h_2 callback) {

    }

    @Override
    public void sendKeyList(List keyIds, TaggedDelegate delegate, h_2 callback) {
    }

    @Override
    public void sendKeyData(String donglePacketNum, int donglePacketSize, int pkVehicleLength, byte[] donglePacketPtr, h_2 callback) {
    }


    @Override
    public void syncKeyShare(String keyId, int[] evreZaOrdinals, long requestId, h_2 callback) {
    }

}
