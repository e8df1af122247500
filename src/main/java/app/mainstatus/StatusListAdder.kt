package app.mainstatus

import app.animation.StatusAnimation
import hmns.global.ui.pages.main.status.UxMainStatusFragment

/** Adds the sunroof frames between the last shown and the new state to [frames]. */
class StatusListAdder(
    private val statusAnimation: StatusAnimation,
    private val owner: UxMainStatusFragment,
    private val status: AnimationStatus,
    private val frames: ArrayList<List<*>>
) : () -> Boolean {
    override fun invoke(): Boolean {
        // A missing previous status counts as a closed sunroof.
        val isSunroofOpen = owner.animationStatus?.sunroof == true
        val sunroofList = StatusAnimation.filterList(
            statusAnimation.thirdFlow,
            isSunroofOpen,
            status.sunroof
        )
        // ArrayList.add always returns true.
        return frames.add(sunroofList)
    }
}
