/*
 * Abstract binding for a layout with a single TextView whose bound variable is a FavoriteEditItem,
 * set through the abstract setTextState.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.map.favorite.FavoriteEditItem;

public abstract class TextBinding2 extends ViewDataBinding {
    public static final int NO_ID = 0;

    public final TextView textView;

    public FavoriteEditItem textState;

    public TextBinding2(Object obj, View view, TextView textView2) {
        super(0, view, obj);
        this.textView = textView2;
    }

    public abstract void setTextState(FavoriteEditItem favoriteEditItem);
}
