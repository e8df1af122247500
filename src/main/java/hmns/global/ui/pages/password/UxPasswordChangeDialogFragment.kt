/*
 * Runs a three-step PIN change. Keys arrive one at a time from the typeEvent of a
 * PasswordViewModel shared with the parent fragment, and the three four-digit entries are passed
 * to submit as old, new and confirm. Each key lights one of four indicator images. When an entry
 * is full, it is stored in history, the buffer and indicators are reset, and the toolbar title
 * advances to the next step. The parent's menu stays hidden from onCreate until onDestroy.
 */
package hmns.global.ui.pages.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.ui.binding.ImageRowBinding2
import com.bumptech.glide.d_2
import app.base.OneShotObserver
import hmns.global.ui.pages.common.UxBaseDialogFragment
import app.password.PasswordStack
import app.password.PasswordViewModel

abstract class UxPasswordChangeDialogFragment : UxBaseDialogFragment() {

    companion object {
        // Toolbar titles for each entry step
        val titleResIds = listOf(
            2131887605,
            2131887604,
            2131887603
        )
    }

    lateinit var binding: ImageRowBinding2
    /**
     * Owned by the parent fragment, so the parent's key pad and this dialog share typeEvent. A
     * parent fragment must exist, or requireParentFragment throws.
     */
    private val viewModel: PasswordViewModel by viewModels({ requireParentFragment() })
    private val passwordHelper = PasswordStack()

    /** The digits typed so far, as the confirm step reads them. */
    val passwordBuffer: PasswordStack get() = passwordHelper
    /**
     * Holds the completed entries in typing order; its size decides the next step.
     */
    val history = ArrayList<String>()
    /**
     * Index of the next title to show, advanced by each showTitle(titleIndex++) call.
     */
    var titleIndex = 0

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        DataBindingUtil.inflate<ImageRowBinding2>(inflater, 2131558671, container, false).apply {
            viewModel = this@UxPasswordChangeDialogFragment.viewModel
            lifecycleOwner = this@UxPasswordChangeDialogFragment.viewLifecycleOwner
            binding = this
        }.root

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showTitle(titleIndex++)

        viewModel.typeEvent.observe(viewLifecycleOwner, OneShotObserver { key: Char ->
            if (key == 'x') {
                passwordHelper.clear()
                (0..3).forEach { setIndicatorSelected(it, false) }
            } else {
                passwordHelper.push(key)
                setIndicatorSelected(passwordHelper.size - 1, true)
                if (passwordHelper.size == 4) {
                    history.add(passwordHelper.build())
                    passwordHelper.clear()
                    (0..3).forEach { setIndicatorSelected(it, false) }
                    // After the first and second entries, history holds 1 and then 2 items, fewer
                    // than the 3 titles, so titles 1 and 2 follow. The third entry brings it to 3
                    // and triggers submit.
                    if (history.size < titleResIds.size) {
                        showTitle(titleIndex++)
                    } else {
                        submit(history[0], history[1], history[2])
                    }
                }
            }
        })
    }

    fun showTitle(position: Int) {
        // Does nothing until a view is bound. position must lie in 0..2, or indexing titleResIds
        // throws.
        if (this::binding.isInitialized) {
            val title = getString(titleResIds[position])
            binding.toolbar.run {
                setTitle(title)
                d_2.Z(this@UxPasswordChangeDialogFragment, this, true, 2131231476, 8)
            }
        }
    }
    /**
     * The toolbar's home button closes the dialog through dismissDialog(false, false).
     */
    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                dismissDialog(false, false)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
    /**
     * Maps indicator positions 0 to 3 onto the four images; any other index changes nothing.
     */
    fun setIndicatorSelected(index: Int, selected: Boolean) {
        if (this::binding.isInitialized) {
            when (index) {
                0 -> binding.imageOne
                1 -> binding.imageTwo
                2 -> binding.imageThree
                3 -> binding.imageFour
                else -> return
            }.isSelected = selected
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        shouldShowPollingSnackbar()
        // The parent's menu is hidden while this dialog lives, and onDestroy shows it again.
        requireParentFragment().setMenuVisibility(false)
    }
    final override fun onDestroy() {
        super.onDestroy()
        requireParentFragment().setMenuVisibility(true)
    }

    final override fun shouldShowSnackbar() = false

    abstract fun submit(old: String, new: String, confirm: String)
}
