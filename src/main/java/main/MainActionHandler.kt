/*
 * Turns main-screen events into UxMainFragment calls by mode. Mode 0 forwards a RemoteItem, mode 1
 * maps an ExpandType to a page move or a load or refresh callback, mode 2 refreshes the remote
 * button, and the remaining modes select the remote, status or map tab.
 */
package main

import app.actions.ActionDispatcher
import app.base.ExpandType
import app.remote.model.RemoteItem
import hmns.global.ui.pages.main.UxMainFragment

/**
 * Main viewpager tabs action handler holder
 */
class MainActionHandler(val fragment: UxMainFragment, val mode: Int) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (mode) {
            // p1 must be a non-null RemoteItem; null throws at !! and any other type fails the
            // cast.
            0 -> fragment.onLocationsChanged(ActionDispatcher(17, (p1!! as RemoteItem), fragment), NoOpAction.NO_OP_FIRST)
            1 -> {
                var position = -1
                var currentIndex = 0
                val expandType = p1 as ExpandType?
                val mappedType = if (expandType == null) -1 else ExpandTypeOrdinals.map[expandType.ordinal]
                when(mappedType){
                    1 -> {
                        for (page in fragment.pages) {
                            if(page == PageType.MAP){
                                position = currentIndex
                                break
                            }
                            currentIndex++
                        }
                        // With TabItemsProvider's list, where DUMMY_MORE comes first, MAP is at 4,
                        // so index is 3. If MAP is missing, position stays -1 and index becomes
                        // -2.
                        val index = position - 1
                        // The pager item is shifted the same way, so the page is only switched
                        // when it is not already shown.
                        if( fragment.binding.pager.currentItem - 1 != index){
                            fragment.onPageSelected(index)
                        }
                    }
                    2 -> {
                        for (page in fragment.pages) {
                            if(page == PageType.STATUS){
                                position = currentIndex
                                break
                            }
                            currentIndex++
                        }
                        val index = position - 1

                        // Unlike the map case, this call is made even when the status page is
                        // already shown; STATUS at 3 gives index 2.
                        fragment.onPageScrolled(index)
                    }
                    3 -> fragment.onLoadStarted()
                    4 -> fragment.onLoadFinished()
                    5 -> fragment.onRefreshRequested()
                    6 -> fragment.onPagesReady()

                }
            }
            2 -> fragment.updateRemoteButtonVisibility()

            3 -> UxMainFragment.selectTab(fragment, PageType.REMOTE)
            4 -> UxMainFragment.selectTab(fragment, PageType.STATUS)
            else -> {
                UxMainFragment.selectTab(fragment, PageType.MAP)
            }
        }
    }




}
