package B4;

/** The feature flags of the crash-reporting settings: a tells whether reports are collected. */
public final class c_2 {
    public final boolean a;

    public c_2(boolean collectReports) {
        this.a = collectReports;
    }
}
