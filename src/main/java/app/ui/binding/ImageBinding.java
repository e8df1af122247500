/*
 * Abstract binding base that only keeps one ImageView handed in by a subclass and observes no
 * fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

public abstract class ImageBinding extends androidx.databinding.x_2 {

    public static final int bindingIndex = 0;

    public final ImageView imageView;

    public ImageBinding(Object bindingComponent, View root, ImageView imageView) {
        super(0, root, bindingComponent);
        this.imageView = imageView;
    }
}
