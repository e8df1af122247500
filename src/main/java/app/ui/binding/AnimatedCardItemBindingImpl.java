package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.x_2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/** The binding of animated_card_item (the polling snackbar's card), as the data-binding compiler makes it: no variables. */
public class AnimatedCardItemBindingImpl extends AnimatedCardItemBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(hmns.global.mobile.R.id.cardView, 1);
        sViewsWithIds.put(hmns.global.mobile.R.id.icon, 2);
        sViewsWithIds.put(hmns.global.mobile.R.id.animationView, 3);
        sViewsWithIds.put(hmns.global.mobile.R.id.title, 4);
        sViewsWithIds.put(hmns.global.mobile.R.id.subtitle, 5);
    }

    public AnimatedCardItemBindingImpl(Object bindingComponent, View root) {
        this(bindingComponent, root, x_2.T(root, 6, null, sViewsWithIds));
    }

    private AnimatedCardItemBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        // The root (slot 0) is the container.
        super(bindingComponent, root, (FrameLayout) bindings[0], (ImageView) bindings[2], (TextView) bindings[4],
                (TextView) bindings[5], (MaterialCardView) bindings[1], (LottieAnimationView) bindings[3]);
        this.container.setTag(null);
        b0(root);
        R();
    }
}
