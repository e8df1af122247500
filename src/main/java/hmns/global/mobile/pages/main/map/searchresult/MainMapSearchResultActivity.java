/*
 * Hosts the map search result screen by handing a new MainMapSearchResultFragment to the base
 * constructor.
 */
package hmns.global.mobile.pages.main.map.searchresult;

import hmns.global.mobile.common.BaseActivity;

public final class MainMapSearchResultActivity extends BaseActivity {
    public MainMapSearchResultActivity() {
        super(new MainMapSearchResultFragment());
    }
}
