/*
 * Holds the views of an icon row, an ImageView, a ConstraintLayout container and a TextView label,
 * all set once by the constructor. It also holds two bound variables, a list position and a
 * FineDustState, whose setters subclasses must supply.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.mainstatus.FineDustState;

public abstract class IconItemBinding extends x_2 {

    public final ImageView icon;

    public final ConstraintLayout container;

    public final TextView label;

    public int position;

    public FineDustState viewModel;

    public IconItemBinding(Object obj, View view, ImageView imageView, ConstraintLayout constraintLayout, TextView textView) {
        super(0, view, obj);
        this.icon = imageView;
        this.container = constraintLayout;
        this.label = textView;
    }

    public abstract void setPosition(int position);

    public abstract void setViewModel(FineDustState fineDustState);
}
