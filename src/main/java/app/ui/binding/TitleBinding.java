package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.x_2;

/**
 * Unlike its neighbours it declares no NO_VALUE constant; title and subtitle are plain strings,
 * null until set.
 */
public abstract class TitleBinding extends x_2 {

    public final ImageView iconView;

    public final TextView captionView;

    public String title;

    public String subtitle;

    public TitleBinding(Object bindingComponent, View root, ImageView iconView, TextView captionView) {
        super(0, root, bindingComponent);
        this.iconView = iconView;
        this.captionView = captionView;
    }

    public abstract void setTitle(String value);

    public abstract void setSubtitle(String value);

    /** The header's picture ([iconView]) under the name the More tab clips it to its outline by. */
    public ImageView getCollapsingView() {
        return iconView;
    }
}
