/*
 * Holds the views of one inflated layout: a banner, a list, a scroll view, an app bar, an included
 * title binding and two frame containers. It also carries an abstract setter for a
 * MainMoreViewModel. The static inflate methods build it from a LayoutInflater, with or without a
 * parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.main.MainMoreViewModel;

import hmns.global.ui.pages.main.UxMainAppBar;
import hmns.global.ui.pages.main.status.UxMainBannerView;

public abstract class MainBannerBinding2 extends androidx.databinding.x_2 {

	public static final int NONE;
	public final UxMainBannerView banner;
	public final RecyclerView recyclerView;
	public final NestedScrollView scrollView;
	public final TitleBinding toolbarLayout;
	public final UxMainAppBar appBar;
	public final FrameLayout leftContainer;
	public final FrameLayout rightContainer;
	public MainMoreViewModel viewModel;

	static {
		NONE = 0;
	}

	/**
	 * Argument order differs from field order: the two FrameLayouts become leftContainer and
	 * rightContainer in that order, and the UxMainAppBar comes last.
	 */
	public MainBannerBinding2(Object obj, View view, UxMainBannerView uxMainBannerView, RecyclerView recyclerView, NestedScrollView nestedScrollView, TitleBinding titleBinding, FrameLayout frameLayout, FrameLayout frameLayout2, UxMainAppBar uxMainAppBar) {
		super(10, view, obj);
		this.banner = uxMainBannerView;
		this.recyclerView = recyclerView;
		this.scrollView = nestedScrollView;
		this.toolbarLayout = titleBinding;
		this.leftContainer = frameLayout;
		this.rightContainer = frameLayout2;
		this.appBar = uxMainAppBar;
	}

	public abstract void setViewModel(MainMoreViewModel mainMoreViewModel);

    /** Inflates ux_fragment_main_more (2131558624) into a new binding. */
    public static MainBannerBinding2 inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, null, false);
    }

    public static MainBannerBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, the inflated root is added to parent.
        return androidx.databinding.f_2.a(inflater, 2131558624, parent, attachToParent);
    }
}
