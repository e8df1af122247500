/*
 * Holds only a RecyclerView and a Toolbar for one layout, with no view model or binding logic of
 * its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarListBinding6 extends androidx.databinding.x_2 {
	public static final int NONE;
	public final RecyclerView recyclerView;
	public final Toolbar toolbar;

	static {
		NONE = 0;
	}

	public ToolbarListBinding6(Object obj, View view, RecyclerView recyclerView, Toolbar toolbar) {
		super(0, view, obj);
		this.recyclerView = recyclerView;
		this.toolbar = toolbar;
	}
}
