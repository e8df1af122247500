/*
 * Abstract binding base carrying a SearchNaviSyncSectionItem field that this class declares but
 * never assigns itself.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.x_2;

import app.mainmap.SearchNaviSyncSectionItem;

abstract public class SimpleItemBinding2 extends x_2 {
    public static final int DEFAULT_INDEX = 0;
    public SearchNaviSyncSectionItem item;

    public abstract void setItem(SearchNaviSyncSectionItem item);

    public SimpleItemBinding2(int i, View view, Object obj) {
        super(i, view, obj);
    }
}
