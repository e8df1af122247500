/*
 * Routes ViewPager2 page-change events by the kind code fixed at construction, casting target to
 * the matching type on each event. Kind 1 forwards every event, in list order, to a list of
 * callbacks. Kind 2 resets the media viewer page being left, prepares the video page being entered
 * and then records the new selection. Kind 0 sends scroll-state changes and selections to target's
 * b(false), and any other kind only moves the vehicle dialog's page indicator. Events a kind does
 * not handle are ignored, and a target that does not match its kind fails at the cast.
 */
package androidx.viewpager2.adapter

import androidx.viewpager2.widget.ViewPager2
import hmns.global.ui.pages.zalvono.UxZalvoNoImagePlayerFragment
import hmns.global.ui.pages.zalvono.UxZalvoNoMediaViewerFragment
import hmns.global.ui.pages.zalvono.UxZalvoNoVideoPlayerFragment
import hmns.global.ui.pages.main.home.UxMainHomeChangeVehicleDialog
import java.util.ConcurrentModificationException
import player.control.RepeatMode

// kind: 0 = lifecycle update, 1 = callback list, 2 = media viewer, anything else = vehicle dialog
class b_2(
    val kind: Int,
    val target: Any
) : ViewPager2.OnPageChangeCallback() {

    /**
     * With no arguments the instance is a kind 1 dispatcher over a new empty list with initial
     * capacity 3; since target is typed Any, callers must cast it back to the list to add
     * callbacks.
     */
    constructor() : this(1, ArrayList<ViewPager2.OnPageChangeCallback>(3))
    override fun onPageScrollStateChanged(state: Int) {
        when (kind) {
            0 -> {
                val viewModel = target as c_2
                viewModel.b(false)
            }
            1 -> {
                // The for loop uses the ArrayList iterator, which throws
                // ConcurrentModificationException if a callback adds to or removes from this same
                // list during dispatch; the catch rethrows it as IllegalStateException with the
                // original as cause, and the other two dispatch methods do the same.
                try {
                    val value = target as ArrayList<ViewPager2.OnPageChangeCallback>

                    for (callback in value) {
                        callback.onPageScrollStateChanged(state)
                    }
                } catch (exception: ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", exception)
                }
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (kind) {
            1 -> {
                try {
                    val value = target as ArrayList<ViewPager2.OnPageChangeCallback>
                    for (callback in value) {
                        callback.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    }
                } catch (exception: ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", exception)
                }
            }
        }
    }

    override fun onPageSelected(position: Int) {

        when (kind) {
            0 -> {
                val viewModel = target as c_2
                viewModel.b(false)
            }
            1 -> {
                try {
                    val value = target as ArrayList<ViewPager2.OnPageChangeCallback>
                    for (callback in value) {
                        callback.onPageSelected(position)
                    }
                } catch (exception: ConcurrentModificationException) {
                    throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", exception)
                }
            }
            2 -> {
                val value = target as UxZalvoNoMediaViewerFragment
                val lastPosition = value.viewModel.selectedPosition.value
                // A null lastPosition means nothing has been selected yet, and the reset below
                // then treats page 0 as the page being left through the ?: 0 fallback. Selecting
                // the same page again skips the reset, but the video setup further down still
                // runs.
                if (lastPosition == null || lastPosition != position) {

                    // Reset the page that is being left
                    if (value.viewPagerAdapter.pageFragments[value.viewModel.selectedPosition.value ?: 0] is UxZalvoNoVideoPlayerFragment) {
                        val binding = (value.viewPagerAdapter.pageFragments[value.viewModel.selectedPosition.value ?: 0] as UxZalvoNoVideoPlayerFragment).binding
                        // The video being left is stopped, reloaded from playlist index 0 at time
                        // 0, and left paused with autoplay and repeat off, so returning to it
                        // starts from the beginning. buildPlayUrls and setPlaylist read the
                        // current mute flags before audioMuted is reset to the inverse of
                        // hasAudio.
                        binding.videoView.stop()
                        (value.viewPagerAdapter.pageFragments[value.viewModel.selectedPosition.value ?: 0] as UxZalvoNoVideoPlayerFragment).let { videoViewer ->
                            videoViewer.binding.videoView.setPlaylist(0, 0L, videoViewer.viewModel.audioMuted.value ?: false, *UxZalvoNoVideoPlayerFragment.buildPlayUrls(videoViewer.recordItem, videoViewer.viewModel.audioMuted.value == true, videoViewer.viewModel.videoMuted.value == true).toTypedArray())
                            videoViewer.binding.videoView.pause()
                            videoViewer.binding.videoView.setRepeatMode(RepeatMode.REPEAT_OFF)
                            videoViewer.binding.videoView.setShouldAutoPlay(false)
                            videoViewer.viewModel.audioMuted.value = !videoViewer.recordItem.hasAudio()
                        }
                    }
                    // An image page being left has its zoom reset, so it shows unzoomed when the
                    // user comes back.
                    if (value.viewPagerAdapter.pageFragments[value.viewModel.selectedPosition.value ?: 0] is UxZalvoNoImagePlayerFragment) {
                        val binding = (value.viewPagerAdapter.pageFragments[value.viewModel.selectedPosition.value ?: 0] as UxZalvoNoImagePlayerFragment).binding
                        binding.photoView.resetZoom()
                    }
                }
                when (val currentFragment = value.viewPagerAdapter.pageFragments[position]) {
                    is UxZalvoNoVideoPlayerFragment -> {
                        // playerReady is set even when the view does not exist yet; setupPlayer
                        // runs here only if viewCreated is true, and it is told whether a reload
                        // was requested.
                        currentFragment.playerReady = true
                        if (currentFragment.viewCreated) {
                            currentFragment.setupPlayer(value.viewModel.reloadRequested.value == true)
                        }
                    }
                }

                // The new position is stored last because every lookup above reads
                // selectedPosition as the page being left. Example: moving from page 2 to page 3
                // resets page 2, prepares page 3, then stores 3.
                value.viewModel.selectedPosition.value = position
            }
            else -> {
                val viewModel = target as UxMainHomeChangeVehicleDialog
                // position is 0-based while the indicator progress is 1-based, so the first page
                // (0) sets progress 1 and the third (2) sets 3.
                viewModel.binding.pageIndicator.setProgress(position + 1)
            }
        }
    }
}
