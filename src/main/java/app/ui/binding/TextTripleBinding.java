/*
 * Declares an abstract binding that holds title, subtitle and value TextViews, plus
 * DetailPresenter model and SearchNaviSyncSectionItem state fields that concrete subclasses set
 * through the abstract setModel and setState.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.mainmap.DetailPresenter;
import app.mainmap.SearchNaviSyncSectionItem;

public abstract class TextTripleBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView valueView;

    public DetailPresenter model;
    public SearchNaviSyncSectionItem state;

    /**
     * textView, textView2 and textView3 become titleView, subtitleView and valueView, in that
     * order.
     */
    public TextTripleBinding(Object obj, View view, TextView textView, TextView textView2, TextView textView3) {
        super(0, view, obj);
        this.titleView = textView;
        this.subtitleView = textView2;
        this.valueView = textView3;
    }

    public abstract void setModel(DetailPresenter detailPresenter);

    public abstract void setState(SearchNaviSyncSectionItem searchNaviSyncSectionItem);
}
