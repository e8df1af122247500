/*
 * Abstract binding for a screen with a title text, four image views and a toolbar, plus a password
 * view model that subclasses set through setViewModel; the constructor only stores the views it is
 * handed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.password.PasswordViewModel;

public abstract class ImageRowBinding2 extends androidx.databinding.x_2 {

    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public PasswordViewModel viewModel;

    public final TextView titleText;

    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final ImageView imageThree;

    public final ImageView imageFour;

    public final Toolbar toolbar;

    /**
     * The four image arguments land in imageOne through imageFour in argument order.
     */
    public ImageRowBinding2(Object dataBindingComponent, View root, TextView textView, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, Toolbar toolbar) {
        super(0, root, dataBindingComponent);
        this.titleText = textView;
        this.imageOne = imageView;
        this.imageTwo = imageView2;
        this.imageThree = imageView3;
        this.imageFour = imageView4;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(PasswordViewModel passwordViewModel);
}
