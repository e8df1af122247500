package app.image;

import com.bumptech.glide.load.DataSource;

/**
 * The name of the place an image was loaded from, given as the int the image listeners receive:
 * Glide's DataSource position plus one, 0 meaning none.
 */
public final class DataSourceNames {
    private DataSourceNames() {
    }

    public static String nameOf(int dataSource) {
        DataSource[] sources = DataSource.values();
        if (dataSource < 1 || dataSource > sources.length) {
            return "null";
        }
        return sources[dataSource - 1].name();
    }
}
