/*
 * Tagged helper whose kind picks what call does, with target cast to the type that kind expects.
 * apply ignores both its argument and kind and always returns target; ItemDelayFunction relies on
 * this with kind 0. Kind 4 reads and parses a stored JSON file under a lock on the store. The
 * three-argument constructor fixes kind 7, so call takes the default branch.
 */
package util.functions;

import Ba.AppObservable;

import D1.q_2;

import Fa.AppFunction;

import Q0.c_2;

import W4.i_2;

import X4.d_2;
import X4.ConfigFileStore;

import com.google.android.gms.measurement.internal.zzaq;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;
import org.json.JSONObject;

import p4.t_2;

import u3.P0_2;
import u3.V_2;
import u3.Y_2;

public final class TaskCallable implements Callable, AppFunction {
    public final int kind;
    public final Object target;

    public TaskCallable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only owner is kept as target, and kind 7 sends call to the branch that always throws.
     */
    public TaskCallable(Y_2 owner, zzaq data, String str) {
        this.kind = 7;
        this.target = owner;
    }

    @Override
    public Object apply(Object o) {
        return target;
    }

    @Override
    public final Object call() throws IOException {
        switch (kind) {
            case 0:
                return target;
            case 1:
                return ((AppObservable) target).replay();
            case 2:
                // Locking target keeps the check of l, the call to n(), and the reset of n
                // together against other code synchronised on the same object; nothing runs when l
                // is null.
                synchronized ((c_2) target) {
                    if (((c_2) target).l != null) {
                        ((c_2) target).n();
                        if (((c_2) target).g()) {
                            ((c_2) target).l();
                            ((c_2) target).n = 0;
                        }
                    }
                }
                return null;
            case 3:
                return ((i_2) target).c();
            case 4:
                return readStoredData();
            case 5:
                ((Runnable) target).run();
                return null;
            case 6:
                t_2.a((t_2) target);
                return null;
            // Any kind from 7 up, or negative, lands here. It casts target to Y_2, makes the calls
            // on its f and channel, and then always throws IllegalStateException, so it never
            // returns normally.
            default:
                Y_2 viewModel = (Y_2) target;
                viewModel.f.O();
                P0_2 deferred = viewModel.f;
                P0_2.F(deferred.k);
                q_2 channel = deferred.k;
                channel.m();
                ((V_2) channel.e).getClass();
                throw new IllegalStateException("Unexpected call on client side");
        }
    }

    /**
     * Holds the store's lock while reading so concurrent readers on the same store run one at a
     * time. It opens the file named by b through a, decodes the bytes as UTF-8, and parses them as
     * a JSONObject into d_2.a.
     */
    private final Object readStoredData() throws IOException {
        synchronized ((ConfigFileStore) target) {
            d_2 config = null;
            FileInputStream inputStream = null;
            try {
                inputStream = ((ConfigFileStore) target).a.openFileInput(((ConfigFileStore) target).b);
                int len = inputStream.available();
                byte[] bytes = new byte[len];
                inputStream.read(bytes, 0, len);
                config = d_2.a(new JSONObject(new String(bytes, "UTF-8")));
            } catch (JSONException | FileNotFoundException ignored) {
                // A missing or unparsable file yields null.
            } finally {
                // The stream is null when openFileInput threw, so only an opened stream is closed;
                // any IOException from reading or closing still propagates.
                if (inputStream != null) {
                    inputStream.close();
                }
            }
            return config;
        }
    }
}
