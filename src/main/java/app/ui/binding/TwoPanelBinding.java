/*
 * Abstract binding for a panel that shows a searched place: title, subtitle, value and footer
 * texts with left and right constraint-layout panels, bound to a MainViewModel and a SearchPoiItem
 * through abstract setters that a subclass implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.main2.MainViewModel;
import app.mainmap.SearchPoiItem;

public abstract class TwoPanelBinding extends x_2
{
    public static final int VIEW_FLAG = 0;
    public final ConstraintLayout leftPanel;
    public final ConstraintLayout rightPanel;
    public final TextView footerText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final TextView valueText;
    /**
     * Unlike the other bindings here these fields carry an m prefix; both start null.
     */
    public MainViewModel mViewModel;
    public SearchPoiItem mSearchPoiItem;
    
    public TwoPanelBinding(final Object o, final View view, final TextView titleText, final TextView subtitleText, final TextView valueText, final ConstraintLayout leftPanel, final ConstraintLayout rightPanel, final TextView footerText) {
        super(0, view, o);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.footerText = footerText;
    }
    
    public abstract void setSearchPoiItem(final SearchPoiItem p0);
    
    public abstract void setViewModel(final MainViewModel p0);
}
