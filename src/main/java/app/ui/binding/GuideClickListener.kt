/*
 * Runs one of two guide dialog actions on a click, and kind picks which. Kind 0 reads the visible
 * flag and looks up the dialog's pending-source and profile entry points through e_2.p. It
 * combines their streams with a SkinGuideSource built from that flag, runs the ignoreElement form
 * through SourceRunner, and then calls h() on the dialog. Any other kind flips the view's selected
 * state and hands the new value to visible.j.
 */
package app.ui.binding

import android.view.View
import com.bumptech.glide.e_2
import entrypoint.PendingSourceEntryPoint
import entrypoint.ProfileRepositoryEntryPoint
import app.guide.GuideViewModel
import guide.skin.SkinGuideSource
import hmns.global.mobile.pages.main.guide.MainGuideDialog
import app.rx.SourceRunner
import reactive.Stream

class GuideClickListener(@JvmField val kind: Int) : View.OnClickListener {

    @JvmField
    var viewModel: GuideViewModel? = null

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // viewModel must be set before the first click, because both branches dereference
                // it with !!.
                val viewModel = this.viewModel!!
                val isShow = viewModel.visible.d() as Boolean
                val host = viewModel.dialog as MainGuideDialog
                val pendingSource =
                    e_2.p(host, PendingSourceEntryPoint::class.java) as PendingSourceEntryPoint
                val profileRepository =
                    e_2.p(host, ProfileRepositoryEntryPoint::class.java) as ProfileRepositoryEntryPoint
                val combinedSource = Stream.combine(
                    pendingSource.loadPendingState(),
                    profileRepository.profileState.d(),
                    SkinGuideSource(host, isShow)
                )
                val streamOperator = combinedSource.ignoreElement()
                SourceRunner(streamOperator).run()
                host.h()
            }
            else -> {
                val viewModel = this.viewModel!!

                val isPreviouslySelected = view.isSelected
                view.isSelected = !isPreviouslySelected

                viewModel.visible.j(view.isSelected)
            }
        }
    }
}
