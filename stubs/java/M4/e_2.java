// Stand-in for Firebase's heart beat controller under its shrunk name (firebase-common is served but not yet in the build; to be joined to it): it keeps
// the app's context, persistence key, the heart beat consumers and the user agent provider; no heart beat is sent.
package M4;

import android.content.Context;

public final class e_2 {
    public final Context context;
    public final String persistenceKey;
    public final Object consumers;
    public final Object userAgentProvider;

    public e_2(Context context, String persistenceKey, Object consumers, Object userAgentProvider) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.consumers = consumers;
        this.userAgentProvider = userAgentProvider;
    }
}
