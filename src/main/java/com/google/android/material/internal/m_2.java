package com.google.android.material.internal;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

/**
 * Presenter of a navigation drawer's menu under the shrunk name its click handler uses: f runs the
 * clicked item's action on the menu, h keeps which item is checked (f on h pauses its updates while
 * a click is handled) and h(cleared) brings h back in line with the menu afterwards.
 */
public class m_2 {
    public final Items f;
    public final CheckedItem h;

    public m_2(MenuBuilder menu) {
        f = new Items(menu);
        h = new CheckedItem();
    }

    /** Re-reads the checked item from the menu unless updates are paused. */
    public void h(boolean cleared) {
        if (h != null && !h.f) {
            h.sync(f.menu);
        }
    }

    /** The drawer's menu. */
    public static final class Items {
        final MenuBuilder menu;

        Items(MenuBuilder menu) {
            this.menu = menu;
        }

        /** Runs the item's action (listener, intent or sub-menu); true when it was handled. */
        public boolean q(MenuItem item, m_2 presenter, int flags) {
            return menu.performItemAction(item, flags);
        }
    }

    /** The one checked item of the drawer. */
    public static final class CheckedItem {
        /** True while updates are paused. */
        public boolean f;
        MenuItemImpl checked;

        /** Checks the item and unchecks the one checked before; a non-checkable item is ignored. */
        public void w(MenuItemImpl item) {
            if (checked == item || !item.isCheckable()) {
                return;
            }
            if (checked != null) {
                checked.setChecked(false);
            }
            checked = item;
            item.setChecked(true);
        }

        void sync(MenuBuilder menu) {
            checked = null;
            for (MenuItemImpl item : menu.getVisibleItems()) {
                if (item.isChecked()) {
                    checked = item;
                    break;
                }
            }
        }
    }
}
