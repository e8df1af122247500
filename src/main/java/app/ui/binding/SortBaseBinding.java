/*
 * Keeps the three child views passed to its constructor as final fields, and leaves each subclass
 * to decide how a SimpleStatus is applied to them.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.x_2;

import app.mainstatus.SimpleStatus;

/**
 * Holds two UxViewStatusSimpleTitleSubBinding buttons and a divider. Subclasses apply a SimpleStatus through
 * setItemState.
 */
public abstract class SortBaseBinding extends x_2 {

    public final View divider;
    public final UxViewStatusSimpleTitleSubBinding leftButton;
    public final UxViewStatusSimpleTitleSubBinding rightButton;

    /**
     * Nothing in this class writes this field.
     */
    public SimpleStatus item;

    public SortBaseBinding(Object bindingComponent, View root, UxViewStatusSimpleTitleSubBinding leftButton, UxViewStatusSimpleTitleSubBinding rightButton, View divider) {
        super(2, root, bindingComponent);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.divider = divider;
    }

    /**
     * Each concrete subclass decides how the status reaches the two buttons and the divider.
     */
    public abstract void setItemState(SimpleStatus item);
}
