package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.x_2;

/** A page of the POI detail pager: the photo caption (photoText) its page step writes. */
public abstract class PoiDetailItemBinding extends x_2 {
    public final TextView photoText;

    public PoiDetailItemBinding(Object component, View root, TextView photoText) {
        super(0, root, component);
        this.photoText = photoText;
    }
}
