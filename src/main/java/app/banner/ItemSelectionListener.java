/*
 * Callback contract that receives the adapter view and an integer position when an item is
 * selected.
 */
package app.banner;

import android.widget.AdapterView;

public interface ItemSelectionListener {
    void onItemSelected(AdapterView adapterView, int i);
}
