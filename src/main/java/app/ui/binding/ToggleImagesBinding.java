/*
 * Abstract data-binding base holding four nullable Boolean flags and two images. The flags are
 * written through abstract setters that a subclass such as ToggleImageBinding implements. The
 * images are fixed at construction and returned by getBase and getAnimationImageView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ToggleImagesBinding extends ViewDataBinding {

    public Boolean secondChecked;

    public Boolean thirdChecked;

    public Boolean fourthChecked;

    public Boolean firstChecked;

    public final ImageView firstImage;

    public final ImageView secondImage;

    /**
     * These two images are the ones the subclass takes from slots 6 and 5; none of the four flags
     * affects them there.
     */
    public ToggleImagesBinding(Object bindingComponent, View root,
                               ImageView firstImage, ImageView secondImage) {
        super(0, root, bindingComponent);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
    }

    public abstract void setSecondChecked(Boolean value);

    public abstract void setFirstChecked(Boolean value);

    public abstract void setThirdChecked(Boolean value);

    public abstract void setFourthChecked(Boolean value);

    /** The status screen's car view: the car's base image and the image its door/hood/trunk animations play on. */
    public ImageView getBase() {
        return firstImage;
    }

    public ImageView getAnimationImageView() {
        return secondImage;
    }
}
