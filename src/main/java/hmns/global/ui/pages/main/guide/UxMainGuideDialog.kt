/*
 * Provides a non-cancelable guide dialog whose pager shows contentList through a
 * GuidePagerAdapter. Subclasses supply the GuideViewModel that the PagerBinding holds. They must
 * also assign contentList before the view is created. If contentList or binding is missing,
 * onViewCreated returns early, leaving the pager without an adapter and the dialog cancelable with
 * its default background.
 */
package hmns.global.ui.pages.main.guide

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import databinding.PagerBinding
import hmns.global.ui.pages.common.UxBaseDialogFragment
import mainguide.GuideModel
import app.guide.GuidePagerAdapter
import app.guide.GuideViewModel

abstract class UxMainGuideDialog : UxBaseDialogFragment() {
    lateinit var binding: PagerBinding

    final override fun shouldShowSnackbar() = false

    abstract val viewModel: GuideViewModel

    /**
     * Must be set before onViewCreated, and it is passed to the adapter as an ArrayList.
     */
    lateinit var contentList: List<GuideModel>

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PagerBinding.inflate(inflater)
            .apply {
                viewModel = this@UxMainGuideDialog.viewModel
                lifecycleOwner = viewLifecycleOwner
                binding = this
            }
            .root

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!::binding.isInitialized || !::contentList.isInitialized) return

        // The adapter is installed once per view creation, so assigning contentList afterwards
        // does not refresh the pager.
        binding.viewPager.adapter = GuidePagerAdapter(contentList as ArrayList<GuideModel>)

        isCancelable = false
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /** Closes the guide (dismiss), as its close button does. */
    fun h() = dismiss()
}
