/*
 * Opens the media viewer fragment, copying the record item list, the selected index and the front
 * and rear GPS metadata lists from the launching intent into the fragment's arguments under the
 * same keys.
 */
package hmns.global.mobile.pages.zalvono;

import android.os.Bundle;

import hmns.global.mobile.common.BaseActivity;

public final class ZalvoNoMediaViewerActivity extends BaseActivity {

    public ZalvoNoMediaViewerActivity() {
        // No fragment is given here; onCreate supplies it by class instead.
        super(null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {

            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("RECORD_ITEM_LIST", getIntent().getParcelableArrayListExtra("RECORD_ITEM_LIST"));
            // A missing index falls back to 0, the first item of the list.
            bundle.putInt("SELECTED_ITEM_INDEX", getIntent().getIntExtra("SELECTED_ITEM_INDEX", 0));
            bundle.putParcelableArrayList("FRONT_GPS_META_DATA_LIST", getIntent().getParcelableArrayListExtra("FRONT_GPS_META_DATA_LIST"));
            bundle.putParcelableArrayList("REAR_GPS_META_DATA_LIST", getIntent().getParcelableArrayListExtra("REAR_GPS_META_DATA_LIST"));

            initFragmentFromClass(ZalvoNoMediaViewerFragment.class, true, bundle);
        } else {
            // When recreated from saved state, the activity finishes instead of rebuilding the
            // viewer.
            finish();
        }
    }
}
