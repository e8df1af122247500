/*
 * Runs one callback branch, chosen by the action code fixed at construction. Code 0 passes whether
 * the notice count is positive to the badge state of each enabled pager page. Codes 1 and 3 open
 * SVMMainActivity on the last listed non-PNG file, as an image or as a video. Codes 2 and 4 hand a
 * Throwable and the fragment to the same glide-package helper. Any other code sets skipNextTime on
 * the map page when that page is current. p1 is cast to whatever the chosen branch expects, so a
 * mismatched argument throws ClassCastException.
 */
package app.mainhome

import android.content.Intent
import hmns.global.mobile.pages.main.MainFragment
import hmns.global.mobile.pages.main.MainMapFragment
import hmns.global.mobile.special.svm.SVMMainActivity
import hmns.global.ui.pages.main.home.UxMainHomeFragment
import hmns.global.ui.pages.main.more.UxMainMoreFragment
import hmns.global.ui.pages.main.remote.UxMainRemoteFragment
import hmns.global.ui.pages.main.status.UxMainStatusFragment
import intents.buildIntent
import logs.LogSettings
import main.HomeViewPagerAdapter
import main.MainPage
import app.di.StorageType
import util.listNonPngFiles

/**
 * Implementing Function1 lets one instance be passed wherever a (Any?) -> Unit callback is taken;
 * every branch acts on the same fragment.
 */
class MainFragmentAction(private val fragment: MainFragment, private val action: Int) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (action) {
            0 -> {
                // A null count is read as zero, so each badge then gets false; a count of 3 gives
                // true.
                val countNotices = (p1 as Int?) ?: 0

                // The page index doubles as the adapter position, so getMainPages must list pages
                // in the pager adapter's order; a disabled page is skipped but still advances the
                // index.
                fragment.getMainPages().forEachIndexed { index, page ->
                    if (!page.isDisabled) {
                        val fragments = fragment.binding.pager.adapter as HomeViewPagerAdapter
                        // Only the four Ux page types carry a badge state; any other fragment at
                        // that position falls through the when with no effect.
                        when (val pageFragment = fragments.getFragment(index)) {
                            is UxMainHomeFragment ->
                                pageFragment.homeViewModel.mBottomNavUiState.getBadgeState().j(countNotices > 0)

                            is UxMainRemoteFragment ->
                                pageFragment.viewModel.mBottomNavUiState.getBadgeState().j(countNotices > 0)

                            is UxMainStatusFragment ->
                                pageFragment.statusViewModel.mBottomNavUiState.getBadgeState().j(countNotices > 0)

                            is UxMainMoreFragment ->
                                pageFragment.viewModel.mBottomNavUiState.getBadgeState().j(countNotices > 0)
                        }
                    }
                }
            }

            1 -> {
                val svmViewHelper = p1 as LogSettings
                // last() throws NoSuchElementException when listNonPngFiles returns nothing, so
                // this branch needs at least one file to exist.
                val lastFileName = listNonPngFiles(fragment.context, svmViewHelper).last()
                val intent = buildIntent(
                    fragment.requireActivity(),
                    SVMMainActivity::class.java,
                    arrayOf<Pair<String, Any?>>(
                        "svmFileName" to lastFileName,
                        "showCurrent" to true,
                        "fragmentType" to StorageType.IMAGE
                    )
                )
                // With FLAG_ACTIVITY_CLEAR_TOP, an SVMMainActivity already in the task is brought
                // to the top and the activities above it are finished, instead of another copy
                // being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                fragment.startActivity(intent)
            }

            2 -> {
                // p1 must be a Throwable here; the third argument is always null.
                com.bumptech.glide.c_2.i0(fragment, p1 as Throwable, null)
            }

            3 -> {
                val svmViewHelper = p1 as LogSettings
                val lastFileName = listNonPngFiles(fragment.context, svmViewHelper).last()
                // Same as action 1 except that fragmentType is StorageType.VIDEO.
                val intent = buildIntent(
                    fragment.requireActivity(),
                    SVMMainActivity::class.java,
                    arrayOf<Pair<String, Any?>>(
                        "svmFileName" to lastFileName,
                        "showCurrent" to true,
                        "fragmentType" to StorageType.VIDEO
                    )
                )
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                fragment.startActivity(intent)
            }

            4 -> {
                com.bumptech.glide.c_2.i0(fragment, p1 as Throwable, null)
            }

            else -> {
                val pages = fragment.getMainPages()
                // currentItem indexes the same page list. When the visible page is MAP, the
                // fragment at index 3 is looked up; if it isn't a MainMapFragment, the as? cast
                // yields null and nothing changes.
                if (pages[fragment.binding.pager.currentItem] == MainPage.MAP) {
                    (fragment.getPageFragment(3) as? MainMapFragment)?.skipNextTime = true
                }
            }
        }
    }

}
