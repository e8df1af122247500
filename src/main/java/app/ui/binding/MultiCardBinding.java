/*
 * Abstract binding for a layout of seven nested StatusCardBinding4 cards and three
 * ConstraintLayout containers, with a raw List items field filled through the subclass's setItems.
 * Only the constructor has code, and it stores each argument in its final field.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import java.util.List;

public abstract class MultiCardBinding extends x_2 {

    public final StatusCardBinding4 firstCard;
    public final ConstraintLayout firstContainer;
    public final StatusCardBinding4 secondCard;
    public final StatusCardBinding4 thirdCard;
    public final ConstraintLayout secondContainer;
    public final StatusCardBinding4 fourthCard;
    public final ConstraintLayout thirdContainer;
    public final StatusCardBinding4 fifthCard;
    public final StatusCardBinding4 sixthCard;
    public final StatusCardBinding4 seventhCard;
    /**
     * Raw List with no element type, so nothing here checks what the list holds or how its size
     * compares with the seven cards.
     */
    public List items;

    /**
     * Cards and containers are interleaved in the parameter list (card, container, card, card,
     * container, card, container, card, card, card), so a call must follow that exact order;
     * same-typed arguments swapped by mistake still compile.
     */
    public MultiCardBinding(Object component, View root, StatusCardBinding4 firstCard,
                               ConstraintLayout firstContainer, StatusCardBinding4 secondCard,
                               StatusCardBinding4 thirdCard, ConstraintLayout secondContainer,
                               StatusCardBinding4 fourthCard, ConstraintLayout thirdContainer,
                               StatusCardBinding4 fifthCard, StatusCardBinding4 sixthCard, StatusCardBinding4 seventhCard) {
        super(7, root, component);
        this.firstCard = firstCard;
        this.firstContainer = firstContainer;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.secondContainer = secondContainer;
        this.fourthCard = fourthCard;
        this.thirdContainer = thirdContainer;
        this.fifthCard = fifthCard;
        this.sixthCard = sixthCard;
        this.seventhCard = seventhCard;
    }

    public abstract void setItems(List items);
}
