/*
 * Abstract data-binding base for a layout with one TextView label and one nullable Boolean flag.
 * The flag is reachable as the visibleFlag field or through getVideoInfo and setVideoInfo, and
 * every write through setVideoInfo goes to the subclass's setVisibleFlag.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BooleanTextBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public Boolean visibleFlag;

    public final TextView label;

    static {
        DEFAULT_VALUE = 0;
    }

    public BooleanTextBinding(Object bindingComponent, View root,
                              TextView label) {
        super(0, root, bindingComponent);
        this.label = label;
    }

    public abstract void setVisibleFlag(Boolean visibleFlag);

    /** The flag under the name the dash cam screens bind it by. */
    public final Boolean getVideoInfo() {
        return visibleFlag;
    }

    public final void setVideoInfo(Boolean videoInfo) {
        setVisibleFlag(videoInfo);
    }
}
