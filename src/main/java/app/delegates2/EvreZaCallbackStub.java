/*
 * Receives the service's answer to one request and completes the waiting task with it. Code 1
 * carries the success bundle, which the parser turns into the task's result. Code 2 carries a
 * bundle holding the error, which becomes the task's exception. Each stub serves the single task
 * and parser it was built with.
 */
package app.delegates2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.binder.BinderStub;
import app.exception.FailureException;
import app.parcel.ParcelUtils;
import app.tasks.TaskResultSink;

public class EvreZaCallbackStub extends BinderStub {

    @Override
    public final boolean handleTransaction(Parcel parcel, int i) {

        TaskResultSink taskResultSink = this.callback;
        switch (i) {
            case 1:
                Parcelable.Creator creator = Bundle.CREATOR;
                int marker = ParcelUtils.marker;


                // An int of 0 before the bundle marks it as null, and otherwise Bundle.CREATOR
                // reads it, so the parser must accept a null bundle.
                Bundle bundle = (Bundle)(parcel.readInt() == 0 ? null : (Parcelable)creator.createFromParcel(parcel));
                ParcelUtils.checkFullyRead(parcel);
                taskResultSink.setResult(this.parser.parse(bundle));

                return true;
            case 2:
                Parcelable.Creator creator2 = Bundle.CREATOR;
                int marker2 = ParcelUtils.marker;

                Bundle bundle2 = (Bundle)(parcel.readInt() == 0 ? null : (Parcelable)creator2.createFromParcel(parcel));
                ParcelUtils.checkFullyRead(parcel);
                Exception exception = (Exception)bundle2.getSerializable("Error");
                if (exception != null) {
                    taskResultSink.setException(exception);
                } else {
                    // When there is no exception under "Error", the task still fails, with a
                    // generic reason.
                    taskResultSink.setException(new FailureException("Failed to get error reason."));
                }

                return true;
            default:
                // Unknown transaction codes are reported as not handled.
                return false;
        }
    }

    public EvreZaCallbackStub(TaskResultSink taskResultSink, ResultParser resultParser) {
        super("com.google.android.gms.dck.internal.IEvreZaCallback", 4);
        this.callback = taskResultSink;
        this.parser = resultParser;
    }

    public final TaskResultSink callback;

    public final ResultParser parser;
}
