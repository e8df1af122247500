/*
 * Works out on a background Runnable how well the device supports creating a digital key for one
 * vehicle, and reports at most one integer code through callback.z. The constructor used sets
 * kind, which picks the flow. Kind 0 checks the Android API level, the GMS version and, on Samsung
 * devices, the Samsung framework version before asking whether key creation is possible. Kind 1
 * asks about key creation first and, when the vehicle OEM is unsupported on a Samsung device,
 * checks for an existing key. Each query is a ConnectionState or OemSupportQuery run through
 * CompletableFuture.supplyAsync and then waited on with get(), so run() blocks its thread until
 * every answer arrives.
 */
package evreza.compat;

import android.content.Context;
import android.os.Build;
import android.support.v4.media.session.h_2;
import android.util.Log;

import app.results.CompatibilityResultHandler;
import util.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

// Query whether the device supports creating a Car EvreZa.
public final class CompatibilityCheck2 implements Runnable {
  // 0: check without the Samsung framework, 1: check with the Samsung framework
  public final int kind;
  public final Context context;
  public final String vehicleId;
  /**
   * Receives the result code through z; both constructors store a CompatibilityResultHandler here.
   */
  public final h_2 callback;


  /**
   * Putting the handler before the vehicle id selects kind 0, the flow without the Samsung
   * framework.
   */
  public CompatibilityCheck2(Context context, CompatibilityResultHandler callback, String vehicleId) {
    this.kind = 0;
    this.context = context;
    this.callback = callback;
    this.vehicleId = vehicleId;
  }

  /**
   * Putting the vehicle id before the handler selects kind 1, the flow with the Samsung framework.
   */
  public CompatibilityCheck2(Context context, String vehicleId, CompatibilityResultHandler callback) {
    this.kind = 1;
    this.context = context;
    this.vehicleId = vehicleId;
    this.callback = callback;
  }

  @Override
  public final void run() {
    // Kind 0 runs the first flow; any other value, not only 1, runs the default flow.
    switch (kind) {
      case 0:
        Context ctx = context;
        String vehicleId = this.vehicleId;
        try {
          Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() start. without samsung framework.");
          // ConnectionState kind 2 answers whether the device supports the digital key feature;
          // supplyAsync runs it on the common ForkJoinPool and get() blocks until it finishes. A
          // failed query inside ConnectionState returns false rather than throwing, so it lands in
          // the not-supported branch with code 1.
          boolean isSupported = (Boolean) CompletableFuture.supplyAsync(new ConnectionState(ctx, 2)).get();
          h_2 converter = callback;
          Integer result;
          if (!isSupported) {
            Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() isSupportedByDevice? : false");
            Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() result : Not supported.");
            result = 1;
          } else {
            Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() isSupportedByDevice? : true");
            int osVer = Build.VERSION.SDK_INT;
            // Devices below API 33 get code 2 at once; this and the other early returns in this
            // flow call z themselves and skip the final end log line.
            if (33 > osVer) { // requires API level 33 or newer
              Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() t os? : false");
              converter.z(2);
              Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() OS Upgrade required.");
              return;
            } else {
              int gmsVer = AppUtils.getVersionCode(ctx, "com.google.android.gms");
              Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() check GMS Version? : " + gmsVer);
              // The installed GMS version code must reach this minimum, or the result is code 6;
              // the default flow compares against a different minimum.
              if (gmsVer < 231113000) {
                converter.z(6);
                Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() result : gms upgrade required");
                return;
              } else {
                // OemSupportQuery type 0 asks whether this vehicle's OEM is supported; a failed
                // query returns false, which also gives code 1.
                boolean isVehicleOemFeatureSupported = (Boolean) CompletableFuture.supplyAsync(new OemSupportQuery(ctx, vehicleId, 0)).get();
                if (!isVehicleOemFeatureSupported) {
                  Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() isVehicleOemSupported? : false");
                  converter.z(1);
                  Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() result : not supported");
                  return;
                } else {
                  // The manufacturer match ignores case, so both Samsung and SAMSUNG need the
                  // Samsung framework version check; other manufacturers skip it.
                  boolean isSamsungDevice = "samsung".equalsIgnoreCase(Build.MANUFACTURER);
                  if (isSamsungDevice) {
                    int samsungEvreZaFrameworkVer = AppUtils.getVersionCode(ctx, "com.samsung.android.dkey");
                    Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() check samsung native version? : " + samsungEvreZaFrameworkVer);
                    if (samsungEvreZaFrameworkVer < 120101000) {
                      converter.z(5);
                      Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() result : samsung framework upgrade required");
                      return;
                    }
                  }
                  // ConnectionState kind 1 returns an Integer creation status, or -1 when its
                  // query fails; -1 falls into the default case and gives code 1.
                  int creationPossibleKind = (Integer) CompletableFuture.supplyAsync(new ConnectionState(ctx, 1)).get();
                  switch (creationPossibleKind) {
                    // Statuses 0, 2, 3, 4 and 5 all count as supported; only status 1 maps to the
                    // too-old framework code 2.
                    case 0: case 2: case 3: case 4: case 5:
                      Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() isCreateEvreZaPossible? : " + creationPossibleKind);
                      Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() is supported.");
                      // The code comes from the API level minus 32. For example, API 33 gives 33 -
                      // 32 = 1, which is above zero, so the result is 4. Exactly 32 would give 3,
                      // and a level below 32 would give 2.
                      switch (osVer - 32) {
                        case 0:
                          Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() version is compatible.");
                          result = 3;
                          break;
                        default:
                          if (osVer - 32 > 0) {
                            Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() Library may need to be upgraded.");
                            result = 4;
                          } else {
                            Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() Framework App or OS Upgrade required.");
                            result = 2;
                          }
                      }
                      // Wireless capabilities are fetched only for creation status 0. A fresh list
                      // replaces EvreZaFrameworkImpl.supportedFeatures before the returned
                      // capabilities are copied in, so entries from an earlier run are dropped.
                      if (creationPossibleKind == 0) {
                        List wirelessCapabilities = (List) CompletableFuture.supplyAsync(new ConnectionState(ctx, 0)).get();
                        ArrayList converted = new ArrayList<>();
                        EvreZaFrameworkImpl.supportedFeatures = converted;
                        converted.addAll(wirelessCapabilities);
                        // KeyInfoMapper mode 1 turns each capability code into a transport name;
                        // for example, [0, 2] becomes NFC and UWB, joined by
                        // CompatUtils.commaJoiner for the log.
                        String capAsStrings = (String) EvreZaFrameworkImpl.supportedFeatures.stream().map(new KeyInfoMapper(1)).collect(CompatUtils.commaJoiner());
                        Log.i("GoogleDKFrameworkImpl","google checkCompatibility() wireless capabilities : " + capAsStrings);
                      }
                      break;
                    case 1:
                      Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() isCreateEvreZaPossible? : DIGITAL_KEY_CREATION_IMPOSSIBLE_ANDROID_VERSION_TOO_OLD");
                      Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() result : low framework level");
                      result = 2;
                      break;
                    default:
                      Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() isCreateEvreZaPossible? : " + creationPossibleKind);
                      Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() result : Not supported.");
                      result = 1;
                      break;
                  }

                }
              }
            }
          }
          // Only branches that set result instead of returning early reach this call.
          converter.z(result);
        } catch (ExecutionException | InterruptedException e) {
          // Only ExecutionException and InterruptedException are caught; after either, no code
          // reaches the callback, but the end log still runs.
          e.printStackTrace();
        }
        Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() end");
        break;
      default:
        Context ctx2 = context;
        String vehicleId2 = this.vehicleId;
        try {
          Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() start. with samsung framework.");
          // Default flow: it starts with the same device-support query, but the API level and the
          // Samsung framework version are not checked up front.
          boolean isSupported = (Boolean) CompletableFuture.supplyAsync(new ConnectionState(ctx2, 2)).get();
          h_2 converter = callback;
          Integer result;
          if (isSupported) {
            Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() isSupportedByDevice? : true");
            // Creation status is asked before GMS here, so status 1 and unsupported values,
            // including -1 from a failed query, give codes 2 and 1 without consulting GMS.
            int creationPossibleKind = (Integer) CompletableFuture.supplyAsync(new ConnectionState(ctx2, 1)).get();
            switch (creationPossibleKind) {
              case 0: case 2: case 3: case 4:case 5:
                Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() isCreateEvreZaPossible? : " + creationPossibleKind);
                int gmsVer = AppUtils.getVersionCode(ctx2, "com.google.android.gms");
                Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() check GMS Version? : " + gmsVer);
                // This flow's GMS minimum is lower than the first flow's; below it the result is 6
                // and no OEM query is made.
                if (gmsVer < 230913000) {
                  result = 6;
                  Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() result : gms upgrade required");
                } else {
                  boolean isVehicleOemFeatureSupported = (Boolean) CompletableFuture.supplyAsync(new OemSupportQuery(ctx2, vehicleId2, 0)).get();
                  if (!isVehicleOemFeatureSupported) {
                    Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() isVehicleOemSupported? : false");
                    // With the OEM unsupported, Samsung devices get a second OemSupportQuery (type
                    // 1) asking whether a key already exists for this vehicle. An existing key
                    // gives code 5 and none gives 1; other manufacturers get 1 directly.
                    boolean isSamsungDevice = "samsung".equalsIgnoreCase(Build.MANUFACTURER);
                    if (isSamsungDevice) {
                      boolean isAlreadyRegistered = (Boolean) CompletableFuture.supplyAsync(new OemSupportQuery(ctx2, vehicleId2, 1)).get();
                      if (isAlreadyRegistered) {
                        Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() hasEvreZa? : true");
                        result = 5;
                        Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() result : samsung framework upgrade required");
                      } else {
                        Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() hasEvreZa? : false");
                        result =1;
                        Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() result : not supported");
                      }
                    } else {
                      result =1;
                      Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() result : not supported");
                    }
                  } else {
                    Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() isVehicleOemSupported? : true");
                    Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() is supported.");
                    // This is the same API-level mapping without the earlier API 33 check. For
                    // example, API 31 gives -1 and code 2, API 32 gives 3, and API 34 gives 4.
                    switch (Build.VERSION.SDK_INT - 32) {
                      case 0:
                        Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() version is compatible.");
                        result = 3;
                        break;
                      default:
                        if (Build.VERSION.SDK_INT - 32 > 0) {
                          Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() Library may need to be upgraded.");
                          result = 4;
                        } else {
                          Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() Framework App or OS Upgrade required.");
                          result = 2;
                        }
                    }
                    if (creationPossibleKind == 0) {
                      List wirelessCapabilities = (List) CompletableFuture.supplyAsync(new ConnectionState(ctx2, 0)).get();
                      ArrayList converted = new ArrayList<>();
                      EvreZaFrameworkImpl.supportedFeatures = converted;
                      converted.addAll(wirelessCapabilities);
                      // Mode 0 of KeyInfoMapper maps capability codes the same way as mode 1 used
                      // in the first flow.
                      String capAsStr = (String) EvreZaFrameworkImpl.supportedFeatures.stream().map(new KeyInfoMapper(0)).collect(CompatUtils.commaJoiner());
                      Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() wireless capabilities : " + capAsStr);
                    }
                  }
                }
                break;
              case 1:
                Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() isCreateEvreZaPossible? : DIGITAL_KEY_CREATION_IMPOSSIBLE_ANDROID_VERSION_TOO_OLD");
                Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() result : low framework level");
                result = 2;
                break;
              default:
                Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() isCreateEvreZaPossible? : " + creationPossibleKind);
                Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() result : Not supported.");
                result = 1;
                break;
            }
          } else {
            Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() isSupportedByDevice? : false");
            Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() result : Not supported.");
            result = 1;
          }
          // One call serves every branch of this flow, since none returns early.
          converter.z(result);
        } catch (ExecutionException|InterruptedException e) {
          e.printStackTrace();
        }
        Log.i("GoogleDKFrameworkImpl", "google checkCompatibility() end");
        break;
    }
  }
}
