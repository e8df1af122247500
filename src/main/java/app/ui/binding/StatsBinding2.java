/*
 * Abstract binding base for a route summary row. It holds an icon and five text views as final
 * fields, a UxSearchNaviSyncFavoriteSectionItem slot filled by the abstract setRouteSummary, and
 * getContent exposing the last text view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.mainmap.UxSearchNaviSyncFavoriteSectionItem;

public abstract class StatsBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int NONE;
    public final ImageView iconImage;
    public final TextView durationText;

    public final TextView distanceText;

    public final TextView stopsText;

    public final TextView infoText;

    public final TextView extraText;

    /**
     * Public and mutable; this class only declares it.
     */
    public UxSearchNaviSyncFavoriteSectionItem routeSummary;

    static {
        NONE = 0;
    }

    /**
     * Views are stored in parameter order, which matches the field order, so extraText is always
     * the last argument.
     */
    public StatsBinding2(Object obj, View view, ImageView iconImage, TextView durationText, TextView distanceText, TextView stopsText, TextView infoText, TextView extraText) {
        super(obj, view, 0);
        this.iconImage = iconImage;
        this.durationText = durationText;
        this.distanceText = distanceText;
        this.stopsText = stopsText;
        this.infoText = infoText;
        this.extraText = extraText;
    }

    public abstract void setRouteSummary(UxSearchNaviSyncFavoriteSectionItem uxSearchNaviSyncFavoriteSectionItem);

    /** The extra line under the name the map search holder uses (it starts hidden). */
    public TextView getContent() {
        return extraText;
    }
}
