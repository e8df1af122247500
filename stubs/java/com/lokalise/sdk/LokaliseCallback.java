// Stand-in for the Lokalise Android SDK (over-the-air translations), which no registry serves: told how a translation update ended.
package com.lokalise.sdk;

public interface LokaliseCallback {
    void onUpdated(long oldBundleId, long newBundleId);

    void onUpdateFailed(LokaliseUpdateError error);

    void onUpdateNotNeeded();
}
