/*
 * Abstract binding for a vehicle info card that holds a button, three text panels and a constraint
 * layout in final fields set by the constructor. Its bound values (four strings, a vehicle type, a
 * card view model and an untyped list) sit in public, non-final fields that start null. The
 * abstract setters leave storing them and refreshing views to a concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.model.AddVehicleType;
import app.model.CardViewModel;

import java.util.List;

public abstract class VehicleInfoBinding extends androidx.databinding.x_2 {

    public final AppCompatButton button;
    public final TextView firstPanel;
    public final ConstraintLayout lastGroup;
    public final TextView modelPanel;
    public final TextView secondPanel;
    public String mFirstValue;
    public String mSecondValue;
    public String mThirdValue;
    public String mFourthValue;
    public AddVehicleType addVehicleType;
    public CardViewModel cardViewModel;
    public List mItems;

    public VehicleInfoBinding(Object bindingComponent, View root, AppCompatButton button, TextView firstpanel, ConstraintLayout lastGroup, TextView modelpanel, TextView secondpanel) {
        super(0, root, bindingComponent);
        this.button = button;
        this.firstPanel = firstpanel;
        this.lastGroup = lastGroup;
        this.modelPanel = modelpanel;
        this.secondPanel = secondpanel;
    }
    /**
     * Each setter takes one value, and nothing in this class reads the matching field, so any view
     * update depends on the subclass.
     */
    public abstract void setFirstValue(String FirstValue);
    public abstract void setSecondValue(String SecondValue);
    public abstract void setThirdValue(String ThirdValue);
    public abstract void setFourthValue(String FourthValue);
    public abstract void setItems(List Items);
    public abstract void setAddVehicleType(AddVehicleType AddVehicleType);
    public abstract void setCardViewModel(CardViewModel CardViewModel);
}
