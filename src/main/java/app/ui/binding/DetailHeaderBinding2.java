/*
 * Abstract binding for a place-detail header that keeps final references to a container, icon,
 * thumbnail, footer, title, subtitle, an always-focused description and an action button, and
 * leaves setItem and setViewModel to a subclass. ProfileBinding3 is one such subclass: it fills
 * these views from a SearchPoiItem and wires the button, the thumbnail and a row to
 * DetailPresenter actions.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import hmns.global.ui.pages.common.UxAlwaysFocusTextView;

import app.mainmap.DetailPresenter;
import app.mainmap.SearchPoiItem;

public abstract class DetailHeaderBinding2 extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final UxAlwaysFocusTextView description;
    public SearchPoiItem item;

    public final ConstraintLayout container;

    public final Button actionButton;
    public final ImageView icon;
    public final ImageView thumbnail;
    public final ConstraintLayout footer;
    public final TextView title;
    public final TextView subtitle;
    public DetailPresenter viewModel;

    /**
     * Two ImageView, two TextView and two ConstraintLayout parameters share types; the order is
     * container, icon, title, subtitle, description, button, thumbnail, footer.
     */
    public DetailHeaderBinding2(Object obj, View view, ConstraintLayout constraintLayout, ImageView imageView, TextView textView, TextView textView2, UxAlwaysFocusTextView uxAlwaysFocusTextView, Button button, ImageView imageView2, ConstraintLayout constraintLayout3) {
        super(1, view, obj);
        this.container = constraintLayout;
        this.icon = imageView;
        this.title = textView;
        this.subtitle = textView2;
        this.description = uxAlwaysFocusTextView;
        this.actionButton = button;
        this.thumbnail = imageView2;
        this.footer = constraintLayout3;
    }

    public abstract void setItem(SearchPoiItem searchPoiItem);

    public abstract void setViewModel(DetailPresenter detailPresenter);
}
