// Stand-in for the Lokalise Android SDK (over-the-air translations), which no registry serves: why a translation update failed.
package com.lokalise.sdk;

public enum LokaliseUpdateError {
    NOT_INITIALIZED, NETWORK_ERROR, UNKNOWN
}
