/*
 * Drives tab bars for several screens from one class, where kind picks which owner it casts to and
 * what a tab event does. The tab bar callbacks wrap the tab's position in g and pass it to b on
 * select, a on reselect and c on unselect. Selection switches the owner's pager or search mode,
 * and reselection resets the main screen's current page.
 */
package app.map.search

import app.mainmap.SearchListType
import hmns.global.ui.pages.main.UxMainFragment
import hmns.global.ui.pages.main.home.UxMainHomeFragment
import hmns.global.ui.pages.main.map.UxMainMapFragment
import hmns.global.ui.pages.main.map.search.PeldeZaSearchFragment
import hmns.global.ui.pages.main.more.UxMainMoreFragment
import hmns.global.ui.pages.main.remote.UxMainRemoteFragment
import hmns.global.ui.pages.main.status.UxMainStatusFragment
import hmns.global.ui.pages.notification.UxNotificationFragment
import hmns.global.ui.pages.personalservice.UxVehicleCarDataManagementNavigationFragment
import androidx.viewpager.widget.ViewPager
import X3.c_2
import X3.g

/**
 * kind fixes the owner's type: 0 PeldeZaSearchFragment, 1 ViewPager, 2 UxNotificationFragment, 3
 * UxVehicleCarDataManagementNavigationFragment, any other UxMainFragment. A mismatched owner
 * throws ClassCastException on its first handled call.
 */
class TabSelectedListener(val kind: Int, val owner: Any) : c_2,
  com.google.android.material.tabs.TabLayout.OnTabSelectedListener {

  /** The navigation data screen's tab bar (kind 3). */
  constructor(owner: UxVehicleCarDataManagementNavigationFragment) : this(3, owner)

  // As a tab bar listener: a selected tab is b, a reselected one a, an unselected one c.
  override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab?) = b(tab?.let { g(it.position) })

  override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab?) = c(tab?.let { g(it.position) })

  override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab?) = a(tab?.let { g(it.position) })
  private fun onTabStart(tab: g?) {
  }

  private fun onTabEnd(tab: g?) {
  }

  private fun onTabPrepared(tab: g?) {
  }

  private fun onTabRelease(tab: g?) {
  }

  private fun onTabHighlight(tab: g?) {
  }

  private fun onTabDim(tab: g?) {
  }

  /**
   * Only the main screen reacts to reselection: the page at the tab's index is reset according to
   * its type, and other page types are left alone.
   */
  override fun a(tab: g?) {
    when (kind) {
      0 -> {}
      1, 2, 3 -> {}
      else -> {
        val position = tab!!.d
        val fragment = (owner as UxMainFragment).getPageFragment(position)
        if (fragment is UxMainHomeFragment) {
          fragment.resetScrollPosition()
        } else if (fragment is UxMainRemoteFragment) {
          fragment.resetView()
        } else if (fragment is UxMainStatusFragment) {
          fragment.resetAppBar()
        } else if (fragment is UxMainMoreFragment) {
          fragment.scrollToTop()
        }
      }
    }
  }

  override fun b(tab: g?) {
    when (kind) {
      0 -> {
        val mode: SearchListType
        // Example: tab index 0 gives History, 1 gives Favorite, and 2 or more gives
        // FavoriteStation; a null tab throws.
        when (tab!!.d) {
          0 -> mode = SearchListType.History
          1 -> mode = SearchListType.Favorite
          else -> mode = SearchListType.FavoriteStation
        }
        val fragment = owner as PeldeZaSearchFragment
        fragment.viewModel.searchMode = mode
        // With a search already requested, an open keyboard clears the search, and Favorite mode
        // shows the empty result when the delegate reports search available.
        if (fragment.viewModel.isSearchRequested) {
          if (fragment.keyboardOpen) {
            fragment.onSearchCleared()
          }
          if (fragment.viewModel.delegate.isSearchAvailable() && mode === SearchListType.Favorite) {
            fragment.onEmptyResult()
          }
        } else {
          // Branches on ordinals, so this follows SearchListType's declaration order; other
          // ordinals call nothing.
          when (mode.ordinal) {
            0 -> fragment.onErrorShown()
            1 -> fragment.onEmptyResult()
          }
        }
        // Switches the page without smooth scrolling, after the mode has been set.
        fragment.binding.viewPager.setCurrentItem(tab.d, false)
      }
      // Plain ViewPager owner: the tab index becomes the current item directly.
      1 -> (owner as ViewPager).currentItem = tab!!.d
      2 -> {
        val position = tab?.d!!
        val fragment = owner as UxNotificationFragment
        // && binds before ||, so tab 0 opens only when uxNoticeViewModel has new items and tab 1
        // only when uxSfNoticeViewModel does; a null flag counts as false.
        if (fragment.uxNoticeViewModel.hasNewItems.d() == true && position == 0 || fragment.uxSfNoticeViewModel.hasNewItems.d() == true && position == 1) {
          fragment.showTab(position)
        }
      }
      3 -> {
        val binding = (owner as UxVehicleCarDataManagementNavigationFragment).binding
        binding.viewPager.setCurrentItem(tab!!.d, false)
      }
      else -> {
        val mainFragment = owner as UxMainFragment
        // binding is lateinit; nothing happens until it has been set
        val binding = try {
          mainFragment.binding
        } catch (e: UninitializedPropertyAccessException) {
          null
        }
        if (binding != null) {
          // The pager is one page ahead of the tabs: tab index 0 selects page 1, and tab 2 selects
          // page 3.
          binding.pager.setCurrentItem(tab!!.d + 1)
          mainFragment.updateRemoteButtonVisibility()
          if (mainFragment.getPageFragment(tab.d) is UxMainMapFragment) {
            (mainFragment.getPageFragment(tab.d) as UxMainMapFragment).onMapTabSelected()
          }
        }
      }
    }
  }

  /**
   * Kinds 0 to 3 ignore unselection.
   */
  override fun c(tab: g?) {
    when (kind) {
      0 -> {}
      1, 2, 3 -> {}
      else -> {
        val position = tab!!.d
        val mainFragment = owner as UxMainFragment
        if (mainFragment.getPageFragment(position) !is UxMainMapFragment) {
          mainFragment.getPageFragment(tab.d) is UxMainHomeFragment
        }
      }
    }
  }
}
