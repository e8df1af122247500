/*
 * Holds a root ConstraintLayout and a title TextView together with the
 * SearchNaviSyncRecentEditItem they show. Subclasses implement setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.map.favorite.SearchNaviSyncRecentEditItem;

public abstract class TitleBinding3 extends x_2 {

    public static final int DEFAULT_ID;

    public SearchNaviSyncRecentEditItem viewModel;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * The parameters take titleText before rootLayout, which differs from the field order, so
     * callers must pass them in this order.
     */
    public TitleBinding3(View _root,
                            TextView titleText,
                            ConstraintLayout rootLayout,
                            Object _bindingComponent) {
        super(0, _root, _bindingComponent);
        this.rootLayout = rootLayout;
        this.titleText = titleText;

    }

    public abstract void setViewModel(SearchNaviSyncRecentEditItem searchNaviSyncRecentEditItem);

}
