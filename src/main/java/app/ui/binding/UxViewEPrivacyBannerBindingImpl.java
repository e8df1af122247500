package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.x_2;

import com.google.android.material.card.MaterialCardView;

/** The binding of ux_view_e_privacy_banner (the privacy banner's card and its text), as the data-binding compiler makes it: no variables. */
public class UxViewEPrivacyBannerBindingImpl extends UxViewEPrivacyBannerBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(hmns.global.mobile.R.id.card, 1);
        sViewsWithIds.put(hmns.global.mobile.R.id.label, 2);
    }

    public UxViewEPrivacyBannerBindingImpl(Object bindingComponent, View root) {
        this(bindingComponent, root, x_2.T(root, 3, null, sViewsWithIds));
    }

    private UxViewEPrivacyBannerBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[1], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        b0(root);
        R();
    }
}
