/*
 * Wraps one asynchronous digital-key service query in a blocking Supplier, so callers can run it
 * through CompletableFuture.supplyAsync. get() builds a FeatureRequestBuilder for the DIGITAL_KEY
 * feature, with the request kind chosen by kind. It sends the request through the EvreZaApi target
 * of a new DelegateHolder and registers a callback wrapper that completes a local future on
 * EvreZaFrameworkImpl.executor. It then waits on that future and returns its value, or a fallback
 * for that kind when the wait fails.
 */
package evreza.compat;

import android.content.Context;
import android.util.Log;

import app.callbacks.BooleanResultCallback;
import app.delegates.TaggedDelegate;
import app.delegates2.DelegateHolder;
import app.delegates2.EvreZaApi;
import app.delegates2.RequestKind;
import app.features.Features;
import app.notification.MultiRoleWrapper;
import app.request.FeatureRequestBuilder;

import norrino.AsyncUtils;

import com.google.android.gms.common.Feature;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.function.Supplier;

/*
  Queries the digital key service for the device:
  0 - wireless capabilities, 1 - whether a digital key can be created,
  otherwise - whether the device is supported.
*/
public final class ConnectionState
  implements Supplier {
  /**
   * Values other than 0 and 1 all run the device-support query.
   */
  public final int kind;
  public final Context context;

  public ConnectionState(Context context, int kind) {
    this.kind = kind;
    this.context = context;
  }

  @Override
  public final Object get() {
    Context ctx = context;
    Feature feature = Features.DIGITAL_KEY;
    String errorDescr;
    CompletableFuture future;
    switch (kind) {
      case 0:
        future = AsyncUtils.future();
        DelegateHolder remapHolder = DelegateHolder.create(ctx);
        MultiRoleWrapper wrapper = new MultiRoleWrapper(10, future);
        FeatureRequestBuilder builder = FeatureRequestBuilder.builder();
        builder.features = new Feature[] { feature };
        builder.kind = RequestKind.WIRELESS_CAPABILITIES;
        FeatureRequestBuilder query = builder.build();
        EvreZaApi dkey = (EvreZaApi) remapHolder.getTarget();
        // The reply is delivered on EvreZaFrameworkImpl.executor and completes future, which
        // get() below waits on.
        DelegateHolder.addCallbacks(dkey.query(0, query), wrapper, EvreZaFrameworkImpl.executor);
        // The message starts as the InterruptedException text so the empty InterruptedException
        // catch leaves it in place; an ExecutionException overwrites it.
        errorDescr = "[getWirelessCapabilities] InterruptedException";
        try {
          return (List) future.get();
        } catch (ExecutionException e) {
          errorDescr = "[getWirelessCapabilities] ExecutionException";
        } catch (InterruptedException e) {
        }
        Log.d("GoogleDKFrameworkImpl", errorDescr);
        // Either failure returns null instead of a capability list.
        return null;
      case 1:
        future = AsyncUtils.future();
        DelegateHolder remapHolder1 = DelegateHolder.create(ctx);
        TaggedDelegate delegate = new TaggedDelegate(9, future);
        FeatureRequestBuilder builder1 = FeatureRequestBuilder.builder();
        builder1.features = new Feature[] { feature };
        builder1.kind = RequestKind.CREATE_DIGITAL_KEY_POSSIBLE;
        FeatureRequestBuilder query1 = builder1.build();
        EvreZaApi dkey1 = (EvreZaApi) remapHolder1.getTarget();
        DelegateHolder.addCallbacks(dkey1.query(0, query1), delegate, EvreZaFrameworkImpl.executor);
        errorDescr = "[isCreateEvreZaPossible] InterruptedException";
        try { return (Integer) future.get(); } catch (ExecutionException e) {
          errorDescr = "[isCreateEvreZaPossible] ExecutionException";
        } catch (InterruptedException e) {
        }
        Log.d("GoogleDKFrameworkImpl", errorDescr);
        // -1 marks a failed query; CompatibilityCheck2 treats any status outside 0 to 5 as not
        // supported, so -1 becomes code 1.
        return -1;
      default:
        future = AsyncUtils.future();
        DelegateHolder remapHolder2 = DelegateHolder.create(ctx);
        BooleanResultCallback callback = new BooleanResultCallback(11, future);
        FeatureRequestBuilder builder2 = FeatureRequestBuilder.builder();
        builder2.features = new Feature[] { feature };
        builder2.kind = RequestKind.SUPPORTED_BY_DEVICE;
        FeatureRequestBuilder query2 = builder2.build();
        EvreZaApi dkey2 = (EvreZaApi) remapHolder2.getTarget();
        DelegateHolder.addCallbacks(dkey2.query(0, query2), callback, EvreZaFrameworkImpl.executor);
        // Unlike the other kinds, this one logs the ExecutionException itself along with its stack
        // trace.
        try { return (Boolean) future.get(); } catch (ExecutionException e) {
          errorDescr = "[isSupportedByDeviceFuture] ExecutionException";
          Log.d("GoogleDKFrameworkImpl", errorDescr, e);
        } catch (InterruptedException e) {
          errorDescr = "[isSupportedByDeviceFuture] InterruptedException";
          Log.d("GoogleDKFrameworkImpl", errorDescr);
        }
        // Any failure returns false, so a broken query reads the same as an unsupported device.
        return false;
    }
  }
}
