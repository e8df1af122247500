package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.x_2;

import com.bumptech.glide.Glide;

import app.charge.ImageData;

/**
 * Binding of a row of the developer vehicle image list (layout item_vehicle_images, its root the image): variable 69
 * is the row's ImageData, whose address Glide loads into the image (the address is also the image's description).
 */
public class ItemVehicleImagesBinding extends x_2 {
    public final ImageView image;
    private ImageData item;
    private boolean dirty;

    public ItemVehicleImagesBinding(View root) {
        super(0, root, null);
        image = (ImageView) root;
        root.setTag(null);
        b0(root);
        R();
    }

    public void setItem(ImageData value) {
        item = value;
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        String url = item == null ? null : item.getUrl();
        image.setContentDescription(url);
        if (url != null) {
            Glide.with(image).load(url).into(image);
        } else {
            Glide.with(image).clear(image);
            image.setImageDrawable(null);
        }
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean c0(int variableId, Object value) {
        if (variableId != 69) return false;
        setItem((ImageData) value);
        return true;
    }
}
