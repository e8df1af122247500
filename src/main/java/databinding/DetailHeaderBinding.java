package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.databinding.f_2;
import androidx.databinding.x_2;
import app.mainmap.MainMapViewModel2;
import app.mainmap.SearchPoiItem;
import hmns.global.mobile.R;

/**
 * Binding of a place's more-info sheet: the close area and the favourite star, with the map view model and the place.
 * Layout ux_view_more_info_dialog: the root carries the tag "layout/ux_view_more_info_dialog_0" and the bound views the tags
 * binding_1..binding_2, in the order of the fields below.
 */
public class DetailHeaderBinding extends x_2 {
    public final View closeAreaLayout;
    public final ImageView favoriteImageView;
    private MainMapViewModel2 viewModel;
    private SearchPoiItem item;

    public DetailHeaderBinding(View root) {
        this(root, x_2.T(root, 3, null, null));
    }

    private DetailHeaderBinding(View root, Object[] views) {
        super(0, root, null);
        closeAreaLayout = (View) views[1];
        closeAreaLayout.setTag(null);
        favoriteImageView = (ImageView) views[2];
        favoriteImageView.setTag(null);

        root.setTag(null);
        b0(root);
        R();
    }

    public MainMapViewModel2 getViewModel() {
        return viewModel;
    }

    public void setViewModel(MainMapViewModel2 value) {
        viewModel = value;
        R();
    }
    public SearchPoiItem getItem() {
        return item;
    }

    public void setItem(SearchPoiItem value) {
        item = value;
        R();
    }

    public static DetailHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return f_2.a(inflater, R.layout.ux_view_more_info_dialog, parent, attachToParent);
    }
}
