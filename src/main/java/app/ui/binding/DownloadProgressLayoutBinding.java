package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The views of the battery download (charging) progress panel and the progress item bound to them; the
 * subclass writes the item into the views.
 */
public abstract class DownloadProgressLayoutBinding extends ViewDataBinding {
    public final LottieAnimationView charViewDownloadProgress;
    public final TextView charViewProgressDescription;
    public final ProgressBar charViewProgressPercent;
    public final ImageButton closeButton;
    public final ProgressBar lockInProgressSpinner;
    public final TextView lockInProgressTitle;
    public final TextView progressDescription;
    public final TextView progressPercent;

    /** The bound progress item (null until set). */
    public DownloadProgressItem _viewModel;

    protected DownloadProgressLayoutBinding(Object bindingComponent, View root,
            LottieAnimationView charViewDownloadProgress, TextView charViewProgressDescription,
            ProgressBar charViewProgressPercent, ImageButton closeButton, ProgressBar lockInProgressSpinner,
            TextView lockInProgressTitle, TextView progressDescription, TextView progressPercent) {
        super(0, root, bindingComponent);
        this.charViewDownloadProgress = charViewDownloadProgress;
        this.charViewProgressDescription = charViewProgressDescription;
        this.charViewProgressPercent = charViewProgressPercent;
        this.closeButton = closeButton;
        this.lockInProgressSpinner = lockInProgressSpinner;
        this.lockInProgressTitle = lockInProgressTitle;
        this.progressDescription = progressDescription;
        this.progressPercent = progressPercent;
    }

    public abstract void setViewModel(DownloadProgressItem viewModel);
}
