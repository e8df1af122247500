/*
 * Holds two fixed new-item counts, one for remote history and one for messages. Both are set once
 * through the constructor and read back through the getters or toString.
 */
package hmns.global.server.model.inbox;

public class CountNew {
    private final int remoteHistory;
    private final int message;

    public CountNew(int remoteHistory, int message) {
        this.remoteHistory = remoteHistory;
        this.message = message;
    }

    public int getMessage() {
        return message;
    }

    public int getRemoteHistory() {
        return remoteHistory;
    }

    @Override
    public String toString() {
        return "CountNew{" +
                "remoteHistory='" + getRemoteHistory() + '\'' +
                ", message='" + getMessage() +
                "'}";
    }
}
