/*
 * Posts false to bannerShown when invoked, marking the banner as hidden; both phases post the same
 * value, so either works as a dismiss callback.
 */
package app.mainstatus

import hmns.global.ui.pages.main.status.UxMainStatusFragment

/** Marks the banner as no longer shown. */
class AlertResetAction(
    private val owner: UxMainStatusFragment,
    private val phase: Int,
) : () -> Unit {
    override fun invoke(): Unit = when (phase) {
        0 -> {
            owner.viewModel.bannerShown.postValue(false)
        }
        else -> {
            owner.viewModel.bannerShown.postValue(false)
        }
    }
}
