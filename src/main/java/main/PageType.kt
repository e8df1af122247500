package main

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import hmns.global.mobile.R

/**
 * Pages of the main view pager, in pager order. The two dummy pages at the ends have no tab; they
 * let the pager wrap around from the last tab to the first.
 */
enum class PageType(
    @DrawableRes val imageRes: Int,
    @StringRes val titleRes: Int,
    val invisibleInNavigationMenu: Boolean
) {
    DUMMY_MORE(R.drawable.ic_tab_more, R.string.main_tab_more, true),
    HOME(R.drawable.ic_tab_home, R.string.main_tab_home, false),
    REMOTE(R.drawable.ic_tab_remote, R.string.main_tab_remote, false),
    STATUS(R.drawable.ic_tab_status, R.string.main_tab_status, false),
    MAP(R.drawable.ic_tab_map, R.string.main_tab_map, false),
    MORE(R.drawable.ic_tab_more, R.string.main_tab_more, false),
    DUMMY_HOME(R.drawable.ic_tab_home, R.string.main_tab_home, true);

    /** The dummy pages have no tab and no content of their own. */
    val isDisabled: Boolean get() = invisibleInNavigationMenu
}

/** The main fragment names the same pages MainPage. */
typealias MainPage = PageType
