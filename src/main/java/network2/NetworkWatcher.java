/*
 * Contract for a network-change source that can be started and stopped with a Context, asked
 * whether it is running and given one listener.
 */
package network2;

import android.content.Context;

import crashlytics.dispatch.Dispatcher;

public interface NetworkWatcher {

    void start(Context context);

    void stop(Context context);

    boolean isRunning();

    void setListener(Dispatcher callback);
}
