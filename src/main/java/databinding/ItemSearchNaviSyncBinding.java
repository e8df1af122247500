package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.f_2;
import androidx.databinding.x_2;
import app.mainmap.SearchNaviSyncSectionItem;
import hmns.global.mobile.R;

/**
 * Binding of a navigation sync section header: the header row (tap expands), the edit link and the expand icon, with the section item.
 * Layout item_search_navi_sync: the root carries the tag "layout/item_search_navi_sync_0" and the bound views the tags
 * binding_1..binding_3, in the order of the fields below.
 */
public class ItemSearchNaviSyncBinding extends x_2 {
    public final LinearLayout poiInfoLayout;
    public final TextView searchEditTextView;
    public final ImageView imageView;
    private SearchNaviSyncSectionItem item;

    public ItemSearchNaviSyncBinding(View root) {
        this(root, x_2.T(root, 4, null, null));
    }

    private ItemSearchNaviSyncBinding(View root, Object[] views) {
        super(0, root, null);
        poiInfoLayout = (LinearLayout) views[1];
        poiInfoLayout.setTag(null);
        searchEditTextView = (TextView) views[2];
        searchEditTextView.setTag(null);
        imageView = (ImageView) views[3];
        imageView.setTag(null);

        root.setTag(null);
        b0(root);
        R();
    }

    public SearchNaviSyncSectionItem getItem() {
        return item;
    }

    public void setItem(SearchNaviSyncSectionItem value) {
        item = value;
        R();
    }

    public static ItemSearchNaviSyncBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSearchNaviSyncBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return f_2.a(inflater, R.layout.item_search_navi_sync, parent, attachToParent);
    }
}
