/*
 * Abstract binding for a screen made of a button, a recycler list, a toolbar and a title text,
 * with an ICloudViewModel slot that a concrete subclass fills through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import externalservice.ICloudViewModel;

public abstract class ButtonRecyclerBinding extends androidx.databinding.x_2 {

    public static final int DEFAULT_FLAGS;
    public final Button button;
    public final RecyclerView list;
    public final Toolbar toolbar;
    public final AppCompatTextView title;
    public ICloudViewModel mViewModel;

    static {
        DEFAULT_FLAGS = 0;
    }

    public ButtonRecyclerBinding(Object _bindingComponent, View _root,
        Button button, RecyclerView list, Toolbar toolbar, AppCompatTextView title) {
        // The views arrive already looked up; the constructor only stores them, so callers must
        // pass them in the parameter order button, list, toolbar, title.
        super(1, _root, _bindingComponent);
        this.button = button;
        this.list = list;
        this.toolbar = toolbar;
        this.title = title;
    }

    public abstract void setViewModel(ICloudViewModel viewModel);
}
