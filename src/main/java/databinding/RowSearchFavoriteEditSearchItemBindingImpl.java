package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.x_2;
import app.map.favorite.FavoriteEditItem;
import app.map.favorite.SearchEditViewModel;

/**
 * The favourite edit list's row of a place (layout row_search_favorite_edit_search_item): its name (the favourite's
 * name, else the place's) and the drag handle; a tap opens the place's edit. Root tag "layout/row_search_favorite_edit_search_item_0", the name
 * "binding_1", the handle "binding_2".
 */
public class RowSearchFavoriteEditSearchItemBindingImpl extends RowSearchFavoriteEditSearchItemBinding {
    public final TextView nameView;

    public RowSearchFavoriteEditSearchItemBindingImpl(View root) {
        this(root, x_2.T(root, 3, null, null));
    }

    private RowSearchFavoriteEditSearchItemBindingImpl(View root, Object[] views) {
        super(null, root, (ImageView) views[2]);
        nameView = (TextView) views[1];
        nameView.setTag(null);
        dragHandle.setTag(null);
        root.setTag(null);
        b0(root);
        R();
        // A tap on the row is the edit screen's row event (its errorLiveData, as TextItemBinding posts it), carrying the row.
        root.setOnClickListener(v -> {
            if (viewModel != null && item != null) {
                app.dispatch.LiveDataBinder.bind(item, viewModel.getErrorLiveData());
            }
        });
    }

    @Override
    public void setItem(FavoriteEditItem value) {
        item = value;
        app.mainmap.SearchPoiItem poi = value == null ? null : value.getSearchPoiItem();
        String favoriteName = poi == null ? null : poi.getFavoriteName();
        nameView.setText(poi == null ? null : (favoriteName == null || favoriteName.isEmpty() ? poi.getName() : favoriteName));
    }

    @Override
    public void setViewModel(SearchEditViewModel value) {
        viewModel = value;
    }
}
