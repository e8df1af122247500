package D2;

import android.content.Context;

/**
 * The data source the player reads through: it keeps the application context and the transfer listener and
 * hands the reading to the base source from the wrapped factory.
 */
public final class k_2 implements g {
    public final Context a;
    public final j_2 b;
    public final g c;

    public k_2(Context context, j_2 transferListener, g baseDataSource) {
        this.a = context.getApplicationContext();
        this.b = transferListener;
        this.c = baseDataSource;
    }
}
