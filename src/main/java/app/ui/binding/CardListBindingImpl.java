package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.emergency.state.EmergencyContactStateViewModel;

/** The status warning page's binding (ux_fragment_main_status_warn): its views found by tag; the view model is held. */
public final class CardListBindingImpl extends CardListBinding {

    public CardListBindingImpl(View root) {
        this(root, ViewDataBinding.T(root, 4, null, null));
    }

    private CardListBindingImpl(View root, Object[] views) {
        super(null, root, (Toolbar) views[1], (RecyclerView) views[3], (MaterialCardView) views[2]);
        for (Object view : views) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setCardViewModel(EmergencyContactStateViewModel emergencyContactStateViewModel) {
        this.cardViewModel = emergencyContactStateViewModel;
    }
}
