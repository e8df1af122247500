package D2;

import android.content.Context;

/**
 * The data source the player reads through: it keeps the application context and the transfer listener and
 * hands the reading to the base source from the wrapped factory.
 */
public final class k_2 implements DataSource {
    public final Context a;
    public final TransferListener b;
    public final DataSource c;

    public k_2(Context context, TransferListener transferListener, DataSource baseDataSource) {
        this.a = context.getApplicationContext();
        this.b = transferListener;
        this.c = baseDataSource;
    }
}
