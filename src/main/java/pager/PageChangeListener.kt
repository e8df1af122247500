package pager

import androidx.viewpager.widget.ViewPager

/** The view pager's page change callbacks, under the name the main screen's listeners implement. */
typealias PageChangeListener = ViewPager.OnPageChangeListener
