package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.emergency.state.EmergencyContactStateViewModel;

/**
 * Abstract base with a toolbar, list and MaterialCardView; subclasses bind
 * EmergencyContactStateViewModel through setCardViewModel.
 */
public abstract class CardListBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;

    public final Toolbar toolbar;

    public final RecyclerView recyclerView;

    public final MaterialCardView cardView;

    public EmergencyContactStateViewModel cardViewModel;

    static {
        NONE = 0;
    }

    public CardListBinding(Object object, View view, Toolbar toolbar, RecyclerView recyclerView, MaterialCardView cardView) {
        // Reserves one local field slot for subclasses.
        super(1, view, object);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.cardView = cardView;
    }

    public abstract void setCardViewModel(EmergencyContactStateViewModel emergencyContactStateViewModel);
}
