package app.ui.binding;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import binding.IconListItemBinding;
import listener.ClickCallback;

/**
 * The binding of ux_view_home_card_item: one row of a home card with an icon, a title, a line under it
 * (the subtitle, else the state's string resource, else the summary) and an arrow shown while the row is checked. A click on the row goes to
 * clickListener, else to clickHandler.
 */
public class SingleLineItemBinding extends IconListItemBinding {

    /** The binding that includes this row. */
    public ViewDataBinding containingBinding;
    /** Told of a click on the row when no clickListener is set. */
    public ClickCallback clickHandler;

    private long dirtyFlags = -1L;

    public SingleLineItemBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, x_2Bindings(root));
    }

    public SingleLineItemBinding(View root) {
        this(null, root);
    }

    private SingleLineItemBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2],
                (AppCompatImageView) bindings[4], (AppCompatButton) bindings[5],
                (ConstraintLayout) bindings[0], (TextView) bindings[3]);
        b0(root);
        rootLayout.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(v);
            } else if (clickHandler != null) {
                clickHandler.onClick(1);
            }
        });
        R();
    }

    private static Object[] x_2Bindings(View root) {
        return androidx.databinding.x_2.T(root, 6, null, null);
    }

    private void changed() {
        synchronized (this) {
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void setIcon(Drawable icon) {
        this.icon = icon;
        changed();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        changed();
    }

    @Override
    public void setTitleColor(Integer titleColor) {
        this.titleColor = titleColor;
        changed();
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        changed();
    }

    @Override
    public void setChecked(Boolean checked) {
        this.checked = checked;
        changed();
    }

    @Override
    public void setSubtitleColor(Integer subtitleColor) {
        this.subtitleColor = subtitleColor;
        changed();
    }

    @Override
    public void setSummary(String summary) {
        this.summary = summary;
        changed();
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        changed();
    }

    @Override
    public void J() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return;
            }
            dirtyFlags = 0;
        }
        iconView.setImageDrawable(icon);
        titleView.setText(title);
        // Title colour 0 (or none) is the plain style; any other value marks the title.
        titleView.setTypeface(null, titleColor != null && titleColor != 0 ? Typeface.BOLD : Typeface.NORMAL);
        // The home cards hand their state's line (the valet mode's, the last destination's) as a string resource
        // under subtitleColor.
        String line = subtitle != null ? subtitle
                : subtitleColor != null && subtitleColor != 0 ? subtitleView.getResources().getString(subtitleColor) : summary;
        subtitleView.setText(line);
        subtitleView.setVisibility(line == null || line.isEmpty() ? View.GONE : View.VISIBLE);
        arrowView.setVisibility(ViewDataBinding.Y(checked) ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean O() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void R() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
