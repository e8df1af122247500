/*
 * Abstract binding base that only forwards its three constructor arguments to x_2 unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.x_2;

abstract public class BaseBinding22 extends x_2 {
    public static final int DEFAULT_INDEX = 0;

    public BaseBinding22(int i, View view, Object obj) {
        super(i, view, obj);
    }
}
