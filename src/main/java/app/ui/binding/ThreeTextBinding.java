/*
 * Abstract binding for three text views, bound to a SearchNaviSyncSectionItem by a subclass's
 * setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import app.mainmap.SearchNaviSyncSectionItem;

public abstract class ThreeTextBinding extends androidx.databinding.x_2 {

    public static final int DEFAULT_FLAGS;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public SearchNaviSyncSectionItem mViewModel;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The texts are stored in the order given; all three share one type, so swapped arguments
     * would compile and put text in the wrong view.
     */
    public ThreeTextBinding(Object _bindingComponent, View _root,
        TextView firstText, TextView secondText, TextView thirdText) {
        super(0, _root, _bindingComponent);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public abstract void setViewModel(SearchNaviSyncSectionItem viewModel);
}
