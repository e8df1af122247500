/*
 * Abstract view holder for an image card layout. It holds the card's preview image, caption, badge
 * and time views plus four included child bindings, and it declares four bound variables whose
 * setters a subclass implements. The super call reserves four observable local fields for that
 * subclass to register. This class only stores the references passed to its constructor and never
 * reads the variable fields itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.mainstatus.OpenPerSeatStatus;
import app.mainstatus.StatusItem;
import app.remote.seat.RemoteSeatConfig;

public abstract class ImageCardBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    /**
     * These fields hold whatever values are assigned to them. The shown class neither writes nor
     * reads them, and assigning one directly requests no rebind here.
     */
    public StatusItem pinnedRoute;
    public OpenPerSeatStatus firstToggle;
    public OpenPerSeatStatus secondToggle;
    public RemoteSeatConfig selectedShadow;

    /**
     * Child bindings for the included layouts. leftHolder and rightHolder share one binding type
     * but are separate instances.
     */
    public final FlexTagsBinding leftHolder;

    public final FormBinding2 textHolder;

    public final RemoteSeatBinding buttonHolder;

    public final ImageView previewImage;

    public final TextView captionText;

    public final AppCompatImageView badgeImage;

    public final TextView timeText;

    public final FlexTagsBinding rightHolder;

    public ImageCardBinding(
            Object bindingComponent,
            View root,
            FlexTagsBinding leftHolder,
            FormBinding2 textHolder,
            RemoteSeatBinding buttonHolder,
            ImageView previewImage,
            TextView captionText,
            AppCompatImageView badgeImage,
            TextView timeText,
            FlexTagsBinding rightHolder
    ) {
        // The count 4 sizes the table of observable local fields that a subclass can register;
        // this class registers none itself.
        super(
                /* bindingComponent= */ bindingComponent,
                /* root= */ root,
                /* localFieldCount= */ 4);

        this.leftHolder = leftHolder;
        this.textHolder = textHolder;
        this.buttonHolder = buttonHolder;
        this.previewImage = previewImage;
        this.captionText = captionText;
        this.badgeImage = badgeImage;
        this.timeText = timeText;
        this.rightHolder = rightHolder;
    }

    public abstract void setFirstToggle(OpenPerSeatStatus firstToggle);

    public abstract void setPinnedRoute(StatusItem pinnedRoute);

    public abstract void setSelectedShadow(RemoteSeatConfig selectedShadow);

    public abstract void setSecondToggle(OpenPerSeatStatus secondToggle);
}
