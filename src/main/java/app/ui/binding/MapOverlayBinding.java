package app.ui.binding;

import android.view.View;

import androidx.databinding.x_2;

/** The binding of one page of the place detail pager: the place, its map state and the screen's view model. */
public abstract class MapOverlayBinding extends x_2 {
    protected Object mViewModel;
    protected Object mSearchPoiItem;
    protected Object mMapState;

    protected MapOverlayBinding(Object bindingComponent, View root, int localFieldCount) {
        super(localFieldCount, root, bindingComponent);
    }

    public abstract void setViewModel(Object viewModel);

    public abstract void setSearchPoiItem(Object searchPoiItem);

    /** The place whose map state (shown on the map, chosen) the page shows. */
    public abstract void setMapState(Object mapState);

    public Object getViewModel() {
        return mViewModel;
    }

    public Object getSearchPoiItem() {
        return mSearchPoiItem;
    }
}
