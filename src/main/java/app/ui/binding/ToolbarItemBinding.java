/*
 * Abstract base for a binding that holds a Toolbar and an AppSettingViewModel item field, which
 * subclasses fill through setItem; the constructor passes 13 and the view to the superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;

import app.settings2.AppSettingViewModel;

public abstract class ToolbarItemBinding extends x_2 {
    public static final int DEFAULT_ID;
    public AppSettingViewModel item;
    public final Toolbar toolbar;

    public abstract void setItem(AppSettingViewModel appSettingViewModel);

    static {
        DEFAULT_ID = 0;
    }

    public ToolbarItemBinding(Object obj, View view, Toolbar toolbar2) {
        super(13, view, obj);
        this.toolbar = toolbar2;
    }
}
