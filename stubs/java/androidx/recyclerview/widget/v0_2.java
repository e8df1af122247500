// Stand-in: androidx.recyclerview's RecyclerView.State under the shrunk name v0_2 the code's item decorations
// receive (it holds the served State).
package androidx.recyclerview.widget;

public final class v0_2 {
    public final RecyclerView.State state;

    v0_2(RecyclerView.State state) {
        this.state = state;
    }
}
