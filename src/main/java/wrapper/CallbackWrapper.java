/*
 * A Callback subclass that holds an i_2 instance in a final field set once by its constructor.
 */
package wrapper;

import com.google.android.gms.internal.measurement.i_2;

import callback.Callback;

public final class  CallbackWrapper extends Callback {
    public final i_2 delegate;

    public CallbackWrapper(i_2 delegate) {
        this.delegate = delegate;
    }
}
