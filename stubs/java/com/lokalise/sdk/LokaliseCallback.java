/* Stand-in for the Lokalise SDK's update callback (vendor repository, not served). */
package com.lokalise.sdk;

public interface LokaliseCallback {
    void onUpdateFailed(LokaliseUpdateError error);

    void onUpdateNotNeeded();

    void onUpdated(long updatedKeys, long updatedLangs);
}
