/*
 * Declares the shared fields of a status item binding. It holds final references to three
 * SettingsItemBinding rows, three CardBinding cards, a RecyclerHeader and several plain views, all
 * fixed by the constructor. It also has public mutable slots for text, drawables, a ZalvoNoStatus
 * and three click listeners. Subclasses implement the abstract setters that callers use to supply
 * those values; nothing in this class reads the slots.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.mainstatus.ZalvoNoStatus;

/**
 * Abstract binding for the status item layout: three value rows, three tappable sub rows, dividers
 * and a header with info. View references are final and set once in the constructor. The String, Drawable, status
 * and listener fields are not assigned here.
 */
public abstract class ItemDetailBinding extends x_2 {
    /**
     * Text and drawable slots are public, so other code can read or overwrite them without going
     * through the setters.
     */
    public String detailText;
    public Drawable iconDrawable;
    public String value;
    public String smallSubTitle;
    public Drawable badgeIcon;
    public String smallSub;
    public String sub;
    public Drawable overlayIcon;
    public String footerText;
    public String headerText;
    public ZalvoNoStatus itemInfo;
    /**
     * The three listeners pair with setClickHandler, setSmallSubOn and setOverlayClickHandler.
     */
    public View.OnClickListener clickHandler;
    public View.OnClickListener smallSubOn;
    public View.OnClickListener overlayClickHandler;
    /**
     * Each nested binding and view is assigned once in the constructor from its matching
     * parameter, with no null check.
     */
    public final SettingsItemBinding descriptionBinding;
    public final SettingsItemBinding detailBinding;
    public final SettingsItemBinding footerBinding;
    public final ConstraintLayout footerLayout;
    public final View statusBackground;
    public final View divider;
    public final CardBinding textBinding;
    public final CardBinding iconBinding;
    public final CardBinding subBinding;
    public final View rootLayout;
    public final RecyclerHeader badgeBinding;
    public final View backgroundView;
    public final View topBorder;

    /**
     * Parameters map one to one onto the final fields in declaration order. Swapping two arguments
     * of the same type, such as two SettingsItemBinding rows, still compiles but binds the wrong
     * row.
     */
    public ItemDetailBinding(Object obj, View view, SettingsItemBinding descriptionBinding, SettingsItemBinding detailBinding,
            SettingsItemBinding footerBinding, ConstraintLayout footerLayout, View statusBackground, View divider, CardBinding textBinding,
            CardBinding iconBinding, CardBinding subBinding, View rootLayout, RecyclerHeader badgeBinding, View backgroundView, View topBorder) {
        // Passes 7, the view and the tag object to x_2 before any field is assigned.
        super(7, view, obj);
        this.descriptionBinding = descriptionBinding;
        this.detailBinding = detailBinding;
        this.footerBinding = footerBinding;
        this.footerLayout = footerLayout;
        this.statusBackground = statusBackground;
        this.divider = divider;
        this.textBinding = textBinding;
        this.iconBinding = iconBinding;
        this.subBinding = subBinding;
        this.rootLayout = rootLayout;
        this.badgeBinding = badgeBinding;
        this.backgroundView = backgroundView;
        this.topBorder = topBorder;
    }

    /**
     * Each setter accepts null; the concrete subclass decides how the value reaches the views.
     */
    public abstract void setBadgeIcon(@Nullable Drawable drawable2);

    public abstract void setClickHandler(@Nullable View.OnClickListener onClickListener);

    public abstract void setDetailText(@Nullable String str);

    public abstract void setItemInfo(@Nullable ZalvoNoStatus closedStatus);

    public abstract void setIconDrawable(@Nullable Drawable drawable2);

    public abstract void setSmallSubOn(@Nullable View.OnClickListener onClickListener);

    public abstract void setSmallSubTitle(@Nullable String str);

    public abstract void setOverlayIcon(@Nullable Drawable drawable2);

    public abstract void setOverlayClickHandler(@Nullable View.OnClickListener onClickListener);

    public abstract void setSub(@Nullable String str);

    public abstract void setHeaderText(@Nullable String str);
}
