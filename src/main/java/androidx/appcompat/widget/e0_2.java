package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;

/** Told when the user asks a menu to open its panel (the overflow or the action bar's menu). */
public interface e0_2 {
    void openMenuPanel(MenuBuilder menu);
}
