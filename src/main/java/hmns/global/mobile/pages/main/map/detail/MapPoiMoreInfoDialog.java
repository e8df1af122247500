/*
 * Dialog that supplies its POI detail from a kotlin.Lazy field, which is built from a
 * MapActionLambda bound to this dialog.
 */
package hmns.global.mobile.pages.main.map.detail;

import android.support.v4.media.session.h_2;

import app.map.actions.MapActionLambda;

import app.mainmap.SearchPoiItem;

import hmns.global.ui.pages.main.map.detail.PeldeZaPoiMoreInfoDialog;

public final class MapPoiMoreInfoDialog extends PeldeZaPoiMoreInfoDialog {
    public final kotlin.Lazy viewModel3 = h_2.s(new MapActionLambda(0, this));

    @Override
    public final SearchPoiItem getPoiDetail() {
        // Reads the Lazy field's value and casts it to SearchPoiItem.
        return (SearchPoiItem) this.viewModel3.getValue();
    }
}
