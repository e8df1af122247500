/*
 * Implements LiveDataProvider by creating four C_2 objects with each instance and returning them
 * unchanged. Repeated calls to a getter return the same object, so everything that reads one
 * provider shares those four objects.
 */
package app.main2;

import androidx.lifecycle.C_2;

public final class LiveDataProviderImpl implements LiveDataProvider, HomeDelegate {
    public final C_2 primaryLive = new C_2();
    public final C_2 secondaryLive = new C_2();
    public final C_2 tertiaryLive = new C_2();
    public final C_2 quaternaryLive = new C_2();

    @Override
    public final C_2 getSecondaryLive() {
        return secondaryLive;
    }

    @Override
    public final C_2 getPrimaryLive() {
        return primaryLive;
    }

    @Override
    public final C_2 getTertiaryLive() {
        return tertiaryLive;
    }

    @Override
    public final C_2 getQuaternaryLive() {
        return quaternaryLive;
    }
}
