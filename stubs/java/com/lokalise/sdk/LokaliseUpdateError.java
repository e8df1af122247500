/* Stand-in for the Lokalise SDK's update error kinds (vendor repository, not served). */
package com.lokalise.sdk;

public enum LokaliseUpdateError {
    NETWORK_ERROR, SERVER_ERROR, UNKNOWN
}
