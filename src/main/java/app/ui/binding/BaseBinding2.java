package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Passes its arguments straight to ViewDataBinding and adds only DEFAULT_ID.
 */
public abstract class BaseBinding2 extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public BaseBinding2(int i, View view, Object obj) {
        super(i, view, obj);
    }
}
