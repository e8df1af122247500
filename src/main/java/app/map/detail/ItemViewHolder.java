/*
 * Wraps a detail row binding in a RecyclerView holder and picks an icon resource id from a
 * charger's status and speed type.
 */
package app.map.detail;

import app.mainmap.SearchPoiChargerInfo;

import app.ui.binding.DetailRowBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final DetailRowBinding binding;

    public ItemViewHolder(DetailRowBinding detailRowBinding) {
        super(detailRowBinding.getRoot());
        this.binding = detailRowBinding;
    }

    /**
     * Only charger status 2 moves the result off the default id. Within status 2, selected
     * outranks speed type, and speed types 2 and 4 share one id.
     */
    public static int resolveIconRes(SearchPoiChargerInfo searchPoiChargerInfo, boolean selected) {
        int speedType = searchPoiChargerInfo.getChargerSpdType();
        int colorRes = 2131099844;
        if (searchPoiChargerInfo.getChargerStatus() == 2) {
            if (selected) {
                colorRes = 2131099789;
            } else {
                colorRes = (speedType == 2 || speedType == 4) ? 2131099845 : 2131099847;
            }
        }
        return colorRes;
    }
}
