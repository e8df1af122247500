/*
 * Handles the two clicks of a search header row. Kind 0 flips the flag chosen by the section's
 * subtitle type, refreshes the extend icon and sends a navigation event. Any other kind sends a
 * search on/off event chosen by the sync type.
 */
package app.map.search

import app.base.OneShotEvent

class HeaderClickListener(val holder: SearchHeaderViewHolder, val kind: Int) : Function1<Any?, Unit> {
  override fun invoke(obj: Any?) {
    when (kind) {
      0 -> {
        val sectionItem = holder.binding.viewModel
        val viewModel = holder.viewModel
        if (sectionItem !== null) {
          when (sectionItem.subTitleType.ordinal) {
            0 -> viewModel.drawerOpenLive.j(!(viewModel.drawerOpenLive.d()!! as Boolean))
            1 -> viewModel.mapVisibleLive.j(!(viewModel.mapVisibleLive.d()!! as Boolean))
            2 -> viewModel.loadingLive.j(!(viewModel.loadingLive.d()!! as Boolean))
            else -> {
            }
          }
        }

        // Runs after the flip so the icon reads the new value, and it runs even when there is no
        // section item.
        holder.updateExtendIcon()
        viewModel.navigationLive.j(OneShotEvent(Unit))

      }
      else -> {
        val sectionItem = holder.binding.viewModel
        if (sectionItem !== null) {
          val viewModel = holder.viewModel
          when (sectionItem.searchListSyncType.ordinal) {
            0 -> viewModel.searchEnabledLive.j(OneShotEvent(true))
            1 -> viewModel.searchEnabledLive.j(OneShotEvent(false))
          }

        }

      }
    }
  }
}
