/*
 * Abstract data-binding base for a section built from five nested HeaderBinding2 rows plus a
 * SimpleEcoStatus zoneType variable. The rows are fixed at construction and read back through the
 * getChild accessors, while zoneType is only written by whatever subclass implements setZoneType.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.mainstatus.SimpleEcoStatus;

public abstract class FiveItemBinding extends ViewDataBinding {

    public SimpleEcoStatus zoneType;

    public final HeaderBinding2 firstItem;

    public final HeaderBinding2 secondItem;

    public final HeaderBinding2 fifthItem;

    public final HeaderBinding2 thirdItem;

    public final HeaderBinding2 fourthItem;

    /**
     * Rows are assigned by parameter name, so getChildThird returns the third argument even though
     * the fifthItem field is declared before thirdItem.
     */
    public FiveItemBinding(Object bindingComponent, View root,
                           HeaderBinding2 firstItem, HeaderBinding2 secondItem, HeaderBinding2 thirdItem,
                           HeaderBinding2 fourthItem, HeaderBinding2 fifthItem) {
        super(6, root, bindingComponent);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
    }

    public abstract void setZoneType(SimpleEcoStatus zoneType);

    /** The five rows under the names the eco status section reads. */
    public HeaderBinding2 getChildFirst() {
        return firstItem;
    }

    public HeaderBinding2 getChildSecond() {
        return secondItem;
    }

    public HeaderBinding2 getChildThird() {
        return thirdItem;
    }

    public HeaderBinding2 getChildFourth() {
        return fourthItem;
    }

    public HeaderBinding2 getChildFifth() {
        return fifthItem;
    }
}
