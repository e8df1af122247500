/* Stand-in for the Salesforce Marketing Cloud SDK (not served by any registry): called members only; it keeps its state in memory and sends nothing. */
package com.salesforce.marketingcloud.sfmcsdk;

/** The outcome of SFMCSdk.configure: 1 success, -1 failure. */
public final class InitializationStatus {
    public static final int SUCCESS = 1;
    public static final int FAILURE = -1;

    private final int status;

    public InitializationStatus(int status) { this.status = status; }

    public int getStatus() { return status; }
}
