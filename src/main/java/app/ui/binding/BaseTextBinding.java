/*
 * Abstract binding base that keeps a title and a subtitle text view plus title, subtitle and
 * visible values; subclasses supply the three setters that fill those values.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class BaseTextBinding extends androidx.databinding.x_2 {

    public String subtitle;
    public Boolean visible;
    public String title;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    /**
     * Passes 0, the root and the binding component to the superclass and keeps both text views in
     * final fields.
     */
    public BaseTextBinding(Object bindingComponent, View root, AppCompatTextView subtitleView0, AppCompatTextView titleView1) {
        super(0, root, bindingComponent);
        this.subtitleView = subtitleView0;
        this.titleView = titleView1;
    }

public abstract void setVisible(Boolean Visible);
public abstract void setSubtitle(String SubTitle);
public abstract void setTitle(String Title);
}
