/*
 * Declares an abstract binding base that hands its three constructor arguments unchanged to its
 * superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.x_2;

public abstract class BaseItemBinding extends x_2
{

    public static final int DEFAULT_FLAG = 0;

    public BaseItemBinding(int i, View view, Object obj)
    {
        super(i, view, obj);
    }
}
