package menu;

import android.view.Menu;

/** The menu of an action bar panel. */
public interface PanelMenu extends Menu {
}
