package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.mainstatus.ZalvoNoStatus;

/**
 * Abstract binding for a detail layout with three cards, three accessory buttons, dividers and a
 * header. View references are final and set once in the constructor. The String, Drawable, status
 * and listener fields are not assigned here.
 */
public abstract class ItemDetailBinding extends x_2 {
    public String firstTitle;
    public Drawable firstIcon;
    public String firstSubtitle;
    public String secondTitle;
    public Drawable secondIcon;
    public String secondSubtitle;
    public String thirdTitle;
    public Drawable thirdIcon;
    public String thirdSubtitle;
    public String headerText;
    public ZalvoNoStatus itemInfo;
    public View.OnClickListener firstClickListener;
    public View.OnClickListener secondClickListener;
    public View.OnClickListener thirdClickListener;
    public final SettingsItemBinding accessoryFirstButton;
    public final SettingsItemBinding accessorySecondButton;
    public final SettingsItemBinding accessoryThirdButton;
    public final ConstraintLayout cardView;
    public final View divider1;
    public final View divider2;
    public final CardBinding3 firstCard;
    public final CardBinding3 secondCard;
    public final CardBinding3 thirdCard;
    public final View title;
    public final RecyclerHeader title2;
    public final View title2TextContainer;
    public final View toolbar;

    /**
     * Views arrive in a fixed positional order. Many arguments share a type, so swapping two of
     * them still compiles but binds the wrong view.
     */
    public ItemDetailBinding(Object obj, View view, SettingsItemBinding accessoryFirstButton, SettingsItemBinding accessorySecondButton,
            SettingsItemBinding accessoryThirdButton, ConstraintLayout cardView, View divider1, View divider2, CardBinding3 firstCard,
            CardBinding3 secondCard, CardBinding3 thirdCard, View title, RecyclerHeader title2, View title2TextContainer, View toolbar) {
        super(7, view, obj);
        this.accessoryFirstButton = accessoryFirstButton;
        this.accessorySecondButton = accessorySecondButton;
        this.accessoryThirdButton = accessoryThirdButton;
        this.cardView = cardView;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.title = title;
        this.title2 = title2;
        this.title2TextContainer = title2TextContainer;
        this.toolbar = toolbar;
    }

    public abstract void setBadgeIcon(@Nullable Drawable drawable2);

    public abstract void setClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setDescription(@Nullable String str);

    public abstract void setItemInfo(@Nullable ZalvoNoStatus closedStatus);

    public abstract void setIconDrawable(@Nullable Drawable drawable2);

    public abstract void setSecondClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setLabel(@Nullable String str);

    public abstract void setSecondIcon(@Nullable Drawable drawable2);

    public abstract void setThirdClickListener(@Nullable View.OnClickListener onClickListener);

    public abstract void setSubtitle(@Nullable String str);

    public abstract void setTitleText(@Nullable String str);
}
