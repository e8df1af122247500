package mapper;

import java.util.HashMap;

import hmns.global.mobile.R;

/**
 * The app mapper's table from a layout root's tag ("layout/<name>_0") to the layout's id.
 */
public final class ViewIdMap {
    public static final HashMap<String, Integer> keys = new HashMap<>();

    static {
        keys.put("layout/debug_activity_0", R.layout.debug_activity);
        keys.put("layout/debug_item_0", R.layout.debug_item);
    }

    private ViewIdMap() {
    }
}
