// Stand-in: androidx.recyclerview's RecyclerView.Adapter / ListAdapter under the shrunk name P_2 that the code
// extends, with the shrunk hook names it overrides (n onCreateViewHolder, l onBindViewHolder, c getItemCount,
// e(position) getItemViewType, f notifyDataSetChanged, k/o attached to/detached from a RecyclerView). Made with a DiffUtil callback it
// keeps its items like a ListAdapter: submitList works out the changes and tells the RecyclerView. e holds
// the current items.
package androidx.recyclerview.widget;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class P_2 extends RecyclerView.Adapter<y0_2> {
    /** The current items (a List, held as the list differ e_2). */
    public Object e = new e_2(new ArrayList<>());
    private final DiffUtil.ItemCallback<Object> diffCallback;

    protected P_2() {
        this.diffCallback = null;
    }

    @SuppressWarnings("unchecked")
    protected P_2(DiffUtil.ItemCallback<?> diffCallback) {
        this.diffCallback = (DiffUtil.ItemCallback<Object>) diffCallback;
    }

    /** onCreateViewHolder */
    public abstract y0_2 n(ViewGroup parent, int viewType);

    /** onBindViewHolder */
    public abstract void l(y0_2 holder, int position);

    /** getItemCount: the number of current items */
    public int c() {
        return e instanceof List ? ((List<?>) e).size() : 0;
    }

    /** getItemViewType */
    public int e(int position) {
        return 0;
    }

    /** onAttachedToRecyclerView */
    public void k(RecyclerView recyclerView) {
    }

    /** onDetachedFromRecyclerView */
    public void o(RecyclerView recyclerView) {
    }

    /** notifyDataSetChanged */
    public void f() {
        notifyDataSetChanged();
    }

    /** notifyItemMoved */
    public void h(int fromPosition, int toPosition) {
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public final y0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return n(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(y0_2 holder, int position) {
        l(holder, position);
    }

    @Override
    public final int getItemCount() {
        return c();
    }

    @Override
    public final int getItemViewType(int position) {
        return e(position);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        k(recyclerView);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        o(recyclerView);
    }

    @SuppressWarnings("unchecked")
    public List<Object> getCurrentList() {
        return e instanceof List ? Collections.unmodifiableList((List<Object>) e) : Collections.emptyList();
    }

    public Object getItem(int position) {
        return getCurrentList().get(position);
    }

    /** getItem under the shrunk name v. */
    public Object v(int position) {
        return getItem(position);
    }

    public void submitList(List<?> list) {
        submitList(list, null);
    }

    /** notifyItemChanged under the shrunk name g. */
    public void g(int position) {
        notifyItemChanged(position);
    }

    /** submitList under the shrunk name w. */
    public void w(List<?> list) {
        submitList(list, null);
    }

    /** Replaces the items, tells the RecyclerView what changed, then runs the callback. */
    @SuppressWarnings("unchecked")
    public void submitList(List<?> list, Runnable commitCallback) {
        final List<Object> old = getCurrentList();
        final List<Object> next = list == null ? Collections.emptyList() : new ArrayList<>((List<Object>) list);
        if (diffCallback == null) {
            e = new e_2(next);
            notifyDataSetChanged();
        } else {
            DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new DiffUtil.Callback() {
                @Override
                public int getOldListSize() {
                    return old.size();
                }

                @Override
                public int getNewListSize() {
                    return next.size();
                }

                @Override
                public boolean areItemsTheSame(int o, int n) {
                    Object a = old.get(o);
                    Object b = next.get(n);
                    return a == null ? b == null : b != null && diffCallback.areItemsTheSame(a, b);
                }

                @Override
                public boolean areContentsTheSame(int o, int n) {
                    Object a = old.get(o);
                    Object b = next.get(n);
                    return a == null ? b == null : b != null && diffCallback.areContentsTheSame(a, b);
                }
            });
            e = new e_2(next);
            diff.dispatchUpdatesTo(this);
        }
        if (commitCallback != null) {
            commitCallback.run();
        }
    }
}
