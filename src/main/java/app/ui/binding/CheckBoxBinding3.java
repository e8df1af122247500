/*
 * Abstract binding holding a single CheckBox, stored by the constructor, which passes DEFAULT_ID
 * (0) to x_2.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.x_2;

public abstract class CheckBoxBinding3 extends x_2 {
    public final CheckBox checkBox;

    public static final int DEFAULT_ID = 0;

    public CheckBoxBinding3( final Object bindingComponent, final View root, final CheckBox checkBox ) {
        super( DEFAULT_ID, root, bindingComponent );
        this.checkBox = checkBox;
    }
}
