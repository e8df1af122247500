package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.diff.PeldeZaMainViewModel;

import hmns.global.mobile.R;

/**
 * The live tracking screen (ux_fragment_map_live_tracking): its views found by id; the view model is held for the
 * screen, the layout binds no expression of it.
 */
public final class ImageToolbarBindingImpl extends ImageToolbarBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.live_tracking_icon, 1);
        VIEW_IDS.put(R.id.live_tracking_avatar, 2);
        VIEW_IDS.put(R.id.live_tracking_toolbar, 3);
    }

    public ImageToolbarBindingImpl(View root) {
        this(root, ViewDataBinding.T(root, 4, null, VIEW_IDS));
    }

    private ImageToolbarBindingImpl(View root, Object[] views) {
        super(null, root, (ImageView) views[1], (ConstraintLayout) root, (ImageView) views[2], (Toolbar) views[3]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setModel(PeldeZaMainViewModel model) {
        this.model = model;
    }
}
