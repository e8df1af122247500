/*
 * Shares one C_2, made with its no-argument constructor, under two names.
 */
package app.charge;

public abstract class EmptyLiveHolder {
    public static final androidx.lifecycle.C_2 emptyData = new androidx.lifecycle.C_2();
    public static final androidx.lifecycle.C_2 emptyDataRef = emptyData;
}
