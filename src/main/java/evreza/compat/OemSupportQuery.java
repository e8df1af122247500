/*
 * Blocking Supplier that asks the digital-key service one yes/no question about a vehicle and
 * returns the answer as a Boolean. Type 0 sends a VEHICLE_OEM request filtered by vehicleId. Other
 * types send a HAS_DIGITAL_KEY request through a TaggedHolder that carries vehicleId. Each call
 * builds its own future and DelegateHolder, waits on the future, and returns false when the wait
 * fails.
 */
package evreza.compat;

import android.content.Context;
import android.util.Log;

import app.delegates.MultiRoleHolder;
import app.delegates2.DelegateHolder;
import app.delegates2.EvreZaApi;
import app.delegates2.RequestKind;
import app.features.Features;
import app.filters.FeatureFilter;
import app.request.FeatureRequestBuilder;
import app.support2.TaggedHolder;

import norrino.AsyncUtils;

import com.google.android.gms.common.Feature;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.function.Supplier;

// 0: whether the vehicle OEM is supported, otherwise: whether a digital key exists for the vehicle.
public final class OemSupportQuery
  implements Supplier {
  /**
   * Only 0 is told apart from everything else; CompatibilityCheck2 passes 0 and 1.
   */
  public final int queryType;
  public final Context context;
  public final String vehicleId;


  public OemSupportQuery(Context context, String vehicleId, int queryType) {
    this.queryType = queryType;
    this.context = context;
    this.vehicleId = vehicleId;
  }

  @Override
  public final Object get() {
    Context ctx = context;
    String vehicleId = this.vehicleId;
    CompletableFuture future;

    switch (queryType) {
      case 0:
        future = AsyncUtils.future();
        DelegateHolder remapHolder = DelegateHolder.create(ctx);
        MultiRoleHolder wrapper = new MultiRoleHolder(7, future);
        FeatureRequestBuilder builder = FeatureRequestBuilder.builder();
        builder.features = new Feature[]{Features.VEHICLE_OEM };
        // The vehicle id travels inside the request kind itself, through FeatureFilter, rather
        // than in the callback.
        builder.kind = new FeatureFilter(vehicleId, 2);
        FeatureRequestBuilder request = builder.build();
        EvreZaApi evreZaApi = (EvreZaApi) remapHolder.getTarget();
        DelegateHolder.addCallbacks(evreZaApi.query(0, request), wrapper, EvreZaFrameworkImpl.executor);
        String errorDescr = "[isVehicleOemSupported] InterruptedException";
        try { return (Boolean) future.get(); } catch (ExecutionException e) {
          errorDescr = "[isVehicleOemSupported] ExecutionException";
        } catch (InterruptedException e) {
          // Catching InterruptedException clears the thread's interrupt status, so it is set again
          // here for the calling thread.
          Thread.currentThread().interrupt();
        }
        Log.d("GoogleDKFrameworkImpl", errorDescr);
        // Leaves the switch so this failure path shares the final return false.
        break;
      default:
        future = AsyncUtils.future();
        DelegateHolder remapHolder2 = DelegateHolder.create(ctx);
        TaggedHolder taggedHolder = new TaggedHolder(17, future, vehicleId);
        FeatureRequestBuilder builder2 = FeatureRequestBuilder.builder();
        builder2.features = new Feature[]{ Features.DIGITAL_KEY };
        builder2.kind = RequestKind.HAS_DIGITAL_KEY;
        FeatureRequestBuilder request2 = builder2.build();
        EvreZaApi dkey2 = (EvreZaApi) remapHolder2.getTarget();
        // No executor is passed here, unlike the OEM query, which uses
        // EvreZaFrameworkImpl.executor.
        DelegateHolder.addCallbacks(dkey2.query(0, request2), taggedHolder, null);
        String errorDescr2 = "[getWirelessCapabilities] InterruptedException";
        try { return (Boolean) future.get(); } catch (ExecutionException e) {
          errorDescr2 = "[getWirelessCapabilities] ExecutionException";
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }
        Log.d("GoogleDKFrameworkImpl", errorDescr2);
    }
    // Both query types fall back to this false when the future fails or the wait is interrupted.
    return false;
  }
}
