/*
 * Contract for receiving a result object together with a delay value.
 */
package app.callback3;

public interface ResultCallback {
    void onResult(long delay, Object obj);
}
