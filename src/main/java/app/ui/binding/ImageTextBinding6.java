/*
 * Holds an image and a text view bound to a MainMoreViewModel, which a concrete subclass stores as
 * imageState through setImageState; the constructor passes 1 and the root up before keeping both
 * views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.x_2;

import app.main.MainMoreViewModel;

public abstract class ImageTextBinding6 extends x_2 {
    public static final int DEFAULT_ID;
    public final ImageView image;
    public final TextView text;
    public MainMoreViewModel imageState;

    static {
        DEFAULT_ID = 0;
    }

    public ImageTextBinding6(Object bindingComponent, View root, ImageView image, TextView text) {
        super(1, root, bindingComponent);
        this.image = image;
        this.text = text;
    }

    public abstract void setImageState(MainMoreViewModel imageState);
}
