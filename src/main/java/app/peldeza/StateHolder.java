/*
 * Groups three separate C_2 holders, loading, error and data, each created once per StateHolder.
 */
package app.peldeza;

import androidx.lifecycle.C_2;

public final class StateHolder {
    
    public final C_2 loading;
    public final C_2 error;
    public final C_2 data;

    public StateHolder() {
        this.loading = new C_2();
        this.error = new C_2();
        this.data = new C_2();
    }

}
