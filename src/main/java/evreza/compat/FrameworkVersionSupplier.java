/*
 * Produces a framework status code by starting an ActivityIntentFactory job, then blocking until
 * the future handed to the job's ResultCallback bridge completes. CompatibilityCheck runs it
 * through supplyAsync and sorts the Integer it returns. useFlag picks both the constructor
 * argument order and whether the job goes to AsyncUtils.runAsyncSignal or runAsyncWork.
 */
package evreza.compat;

import android.content.Context;

import app.evreza.ResultCallback;

import java.util.ArrayList;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.function.Supplier;

import norrino.AsyncUtils;

public final class FrameworkVersionSupplier implements Supplier<Object> {
    public final Context context;
    public final String keyId;
    public final boolean useFlag;

    public FrameworkVersionSupplier(Context context, String keyId, boolean useFlag) {
        this.context = context;
        this.keyId = keyId;
        this.useFlag = useFlag;
    }

    @Override
    public final Object get() {
        Context context = this.context;
        String keyId = this.keyId;
        boolean useFlag = this.useFlag;
        CompletableFuture result = AsyncUtils.future();
        Integer returnValue;

        try {
            ResultCallback bridge = new ResultCallback(2, result);

            ArrayList features = EvreZaFrameworkImpl.supportedFeatures;
            Runnable job;

            if (useFlag) {
                job = new ActivityIntentFactory(context, keyId, bridge);
                AsyncUtils.runAsyncSignal(job);
            } else {
                job = new ActivityIntentFactory(context, bridge, keyId);
                AsyncUtils.runAsyncWork(job);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        try {
             // Waits without a timeout. If starting the job threw above, this still waits on the
             // same future.
             returnValue = (Integer) result.get();
        } catch (ExecutionException | InterruptedException e) {
            e.printStackTrace();
            // An interrupted or failed wait yields 1, which lands in CompatibilityCheck's default
            // branch.
            returnValue = 1;
        }
        return returnValue;
    }
}
