package androidx.recyclerview.widget;

/** Maps an adapter's own view types to the shared ones and back: e local to global, g global to local. */
public interface M0_2 {
    int e(int type);

    int g(int type);
}
