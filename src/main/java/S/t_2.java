package S;

import com.google.android.gms.common.ConnectionResult;

/**
 * A callback type TaskDispatcher stands for: d is told a service connection's result (TaskDispatcher
 * hands it on to its target).
 */
public interface t_2 {
    void d(ConnectionResult connectionResult);
}
