/*
 * Binding with no bound expressions. J clears the flags without touching any view, U ignores every
 * change, and c0 reports variable id 160 as handled without storing the value.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

public final class EventListBinding2 extends SimpleListBinding2 {

	/**
	 * Three view ids map to slots 1 to 3.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long dirtyFlags;

	static {
		sViewsWithIds.put(2131363660, 1);
		sViewsWithIds.put(2131362629, 2);
		sViewsWithIds.put(2131362484, 3);
	}

	public EventListBinding2(Object obj, View view, TextView textView, RecyclerView recyclerView, Toolbar toolbar) {
		super(obj, view, textView, recyclerView, toolbar);
	}

	@Override
	public final void J() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public final boolean O() {
		synchronized (this) {
			if (this.dirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final void R() {
		synchronized (this) {
			// Bit 0x2 makes O report pending work until the next J clears the flags.
			this.dirtyFlags = 2L;
		}
		W();
	}

	@Override
	public final boolean U(int localFieldId, int fieldId, Object object) {
		return false;
	}

	@Override
	public final boolean c0(int variableId, Object value) {
		boolean handled;
		if (160 == variableId) {
			handled = true;
		} else {
			handled = false;
		}
		return handled;
	}
}
