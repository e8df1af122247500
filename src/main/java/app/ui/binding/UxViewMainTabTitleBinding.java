package app.ui.binding;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import hmns.global.R;

/**
 * Binding of the main tab title block (ux_view_main_tab_title): a title, bold or not, and a
 * subtitle; the whole block can be hidden.
 */
public class UxViewMainTabTitleBinding extends BaseTextBinding {
    public Boolean bold;

    public UxViewMainTabTitleBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, root.findViewById(R.id.main_tab_subtitle), root.findViewById(R.id.main_tab_title));
    }

    public static UxViewMainTabTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new UxViewMainTabTitleBinding(null, inflater.inflate(R.layout.ux_view_main_tab_title, parent, attachToParent));
    }

    @Override
    public void setVisible(Boolean visible) {
        this.visible = visible;
        getRoot().setVisibility(Boolean.FALSE.equals(visible) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        if (subtitleView != null) {
            subtitleView.setText(subtitle);
        }
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setBold(Boolean bold) {
        this.bold = bold;
        if (titleView != null) {
            titleView.setTypeface(null, Boolean.TRUE.equals(bold) ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
