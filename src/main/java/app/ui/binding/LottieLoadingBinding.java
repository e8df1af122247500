/*
 * Abstract holder for a loading view: a Lottie animation, message, title, subtitle and action
 * texts, two progress bars and a close button, plus a ChargeBatteryStatusItem set through the
 * abstract setViewModel. getModel and setModel give that variable a second pair of names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.x_2;

import com.airbnb.lottie.LottieAnimationView;

import app.mainstatus.ChargeBatteryStatusItem;

public abstract class LottieLoadingBinding extends x_2 {

    public final LottieAnimationView animationView;

    public final TextView messageText;

    public final ProgressBar progressBar;

    public final ImageButton closeButton;

    public final ProgressBar spinner;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView actionText;

    public ChargeBatteryStatusItem viewModel;

    /**
     * Only stores the given views; the 0 goes to x_2's constructor along with root and the binding
     * component.
     */
    public
    LottieLoadingBinding(
            Object _bindingComponent,
            View root,
            LottieAnimationView animationView,
            TextView messageText,
            ProgressBar progressBar,
            ImageButton closeButton,
            ProgressBar spinner,
            TextView titleText,
            TextView subtitleText,
            TextView actionText
    ) {
        super(0, root, _bindingComponent);
        this.animationView = animationView;
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.closeButton = closeButton;
        this.spinner = spinner;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    };

    
    public static final int INITIAL_FLAG = 0;

    public abstract void setViewModel(ChargeBatteryStatusItem viewModel);

    /** The charge status item, under the name the status list holder sets. */
    public ChargeBatteryStatusItem getModel() {
        return viewModel;
    }

    /**
     * Forwards to the subclass's setViewModel instead of writing the field directly, so whatever
     * that method does with a new value happens here too.
     */
    public void setModel(ChargeBatteryStatusItem model) {
        setViewModel(model);
    }
}
