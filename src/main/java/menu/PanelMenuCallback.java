package menu;

/** Told when an action bar's panel menu opens and closes. */
public interface PanelMenuCallback {
    void onPanelMenuClosed(PanelMenu menu, boolean allMenusAreClosing);

    boolean onPanelMenuOpened(PanelMenu menu);
}
