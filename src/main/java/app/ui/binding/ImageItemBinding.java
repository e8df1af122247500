/*
 * Abstract binding that pairs an image view with a StatusTitleBinding2 overlay and a ClusterStatus
 * view model supplied through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.x_2;

import app.mainstatus.ClusterStatus;

public abstract class ImageItemBinding extends x_2 {
    public static final int DEFAULT_VALUE;
    public final ImageView icon;
    public final StatusTitleBinding2 overlay;
    public ClusterStatus viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageItemBinding(Object component, View view, ImageView icon, StatusTitleBinding2 overlay) {
        // viewModel is not set here and stays null until setViewModel runs.
        super(1, view, component);
        this.icon = icon;
        this.overlay = overlay;
    }

    public abstract void setViewModel(ClusterStatus viewModel);
}
