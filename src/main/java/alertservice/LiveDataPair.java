/*
 * Immutable holder for two C_2 references, kept in the order the constructor receives them.
 */
package alertservice;

public final class LiveDataPair {
    public final androidx.lifecycle.C_2 first;
    public final androidx.lifecycle.C_2 second;

    public LiveDataPair(androidx.lifecycle.C_2 observer, androidx.lifecycle.C_2 observer2) {
        this.first = observer;
        this.second = observer2;
    }
}
