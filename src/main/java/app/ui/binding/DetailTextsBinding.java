/*
 * Holds the seven text views of a detail layout, a mix of label and value views, plus two
 * variables, stateHolder and the boxed Boolean flagValue. Both variables start null, and
 * subclasses implement the two setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

public abstract class DetailTextsBinding extends androidx.databinding.x_2 {

    public Boolean flagValue;
    public androidx.databinding.l_2 stateHolder;
    public final TextView labelOne;
    public final TextView valueOne;
    public final TextView valueTwo;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView valueThree;
    public final TextView valueFour;

    /**
     * The views arrive in a fixed order that does not pair labels with values (labelOne, valueOne,
     * valueTwo, labelTwo, labelThree, valueThree, valueFour), so a caller must pass them in
     * exactly this order or texts land in the wrong views.
     */
    public DetailTextsBinding(Object context, View root, TextView labelOne,
                              TextView valueOne, TextView valueTwo, TextView labelTwo,
                              TextView labelThree, TextView valueThree, TextView valueFour) {
        super(1, root, context);
        this.labelOne = labelOne;
        this.valueOne = valueOne;
        this.valueTwo = valueTwo;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.valueThree = valueThree;
        this.valueFour = valueFour;
    }

    public abstract void setStateHolder(androidx.databinding.l_2 stateHolder);

    public abstract void setFlagValue(Boolean flagValue);
}
