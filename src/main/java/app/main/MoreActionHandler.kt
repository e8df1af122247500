/*
 * A single callback for the more page whose `type` picks what to do with the incoming value. It
 * forwards menu, option and link items to the fragment, updates banner visibility, binds a banner
 * status, opens the banner link or restores the scroll position. Each branch casts the value to
 * the type it expects, so a mismatch throws ClassCastException.
 */
package app.main

import hmns.global.ui.pages.main.more.UxMainMoreFragment
import app.mainstatus.BannerStatus

class MoreActionHandler(val fragment: UxMainMoreFragment, val type: Int) : (Any?) -> Unit
{
    override fun invoke(value: Any?)
    {
        when (type)
        {
            0 ->
            {
                val data = value as MoreMenuItem

                fragment.onMenuSelected(data)
            }
            1 ->
            {
                fragment.handleEvent()
            }
            2 ->
            {
                val status = value as Boolean

                fragment.viewModel.bannerVisible.j(status)
            }
            3 ->
            {
                val status = value as BannerStatus

                // A new handler of type 2 is passed, so the banner's Boolean result lands in
                // bannerVisible.
                fragment.binding.banner.observe(status, MoreActionHandler(fragment, 2))
            }
            4 ->
            {
                // This reads the view model's current status and ignores `value`; nothing opens
                // when the status or its link is null.
                val status = fragment.viewModel.bannerStatus.d() as BannerStatus?

                if (status != null && status.link != null)
                {
                    fragment.openBannerLink()
                }
            }
            5 ->
            {
                val status = value as Int

                // The scroll view and the app bar get the same offset, so they stay in step.
                fragment.binding.scrollView.scrollY = status

                fragment.binding.appBar.updateScrollOffset(status)
            }
            6 ->
            {
                val dismiss = value as MoreOptionItem

                fragment.onItemClicked(dismiss)
            }
            else ->
            {
                // Every other type, including unknown ones, treats the value as a MoreLinkItem.
                val refresh = value as MoreLinkItem

                fragment.onBannerClicked(refresh)
            }
        }
    }
}
