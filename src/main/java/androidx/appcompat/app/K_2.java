package androidx.appcompat.app;

import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

/**
 * An action bar drawn by a Toolbar, under the shrunk name its callers use: i is the toolbar side
 * (i.a the bar with its menu view d and whether its overflow menu is showing, p()), j the window
 * callback that panel and menu item events go to (panel id 108 is the action bar's).
 */
public class K_2 {
    public final Decor i;
    public final Window.Callback j;

    public K_2(Toolbar toolbar, Window.Callback windowCallback) {
        i = new Decor(new Bar(toolbar));
        j = windowCallback;
    }

    /** The toolbar side of the action bar. */
    public static final class Decor {
        public final Bar a;

        Decor(Bar a) {
            this.a = a;
        }
    }

    /** The toolbar and its menu view. */
    public static final class Bar {
        public final Toolbar toolbar;
        /** The toolbar's menu view (it holds the action items and the overflow button). */
        public final ActionMenuView d;

        Bar(Toolbar toolbar) {
            this.toolbar = toolbar;
            toolbar.getMenu(); // makes the toolbar create its menu view
            ActionMenuView menuView = null;
            for (int n = 0; n < toolbar.getChildCount(); n++) {
                View child = toolbar.getChildAt(n);
                if (child instanceof ActionMenuView) {
                    menuView = (ActionMenuView) child;
                    break;
                }
            }
            d = menuView;
        }

        /** Whether the overflow menu is open. */
        public boolean p() {
            return toolbar.isOverflowMenuShowing();
        }
    }
}
