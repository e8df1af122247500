/*
 * Hosts an edit form bound to a UxMapListEditViewModel. The form's views bind straight to the view
 * model, two text fields feed their edits into it, and its done event calls the subclass's
 * onEditDone. onCreateView must run first, because onViewCreated, showKeyboard and refreshList all
 * use the binding it sets. A layout listener is registered on the root layout in onViewCreated and
 * removed again in onDestroyView.
 */
package hmns.global.ui.pages.main.map.listedit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.ui.binding.EditFormBinding
import com.bumptech.glide.Z
import app.base.OneShotObserver
import hmns.global.ui.common.UxBaseFragment
import app.banner.KeyboardLayoutListener
import mapedit.UxMapListEditViewModel
import app.map.viewmodel.TextWatcherAdapter
import util.showSoftKeyboard

abstract class PeldeZaListEditFragment : UxBaseFragment() {

    abstract fun onEditDone()

    val viewModel: UxMapListEditViewModel by viewModels()
    lateinit var binding: EditFormBinding
    lateinit var keyboardListener: KeyboardLayoutListener

    fun showKeyboard() {
        // With no editing state yet, the method returns without focusing anything; true picks the
        // favorite-name field, false the title field.
        val isFavorite = viewModel.isFavoriteEditing.value ?: return
        val targetEditText = if (isFavorite) binding.favoriteNameEditText else binding.titleEditText
        targetEditText.showSoftKeyboard(activity)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EditFormBinding.inflate(inflater, null, false).apply {
            lifecycleOwner = viewLifecycleOwner
            item = viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns early so that nothing below touches an unset binding.
        if (!::binding.isInitialized) return

        // 툴바 설정
        Z(binding.toolbar, true, 2131231480)

        viewModel.items.observe(viewLifecycleOwner, Observer { })

        viewModel.editMode.observe(viewLifecycleOwner, Observer { })

        viewModel.selection.observe(viewLifecycleOwner, Observer { })

        // Each done event from the view model ends the edit through the subclass's onEditDone.
        viewModel.doneEvent.observe(viewLifecycleOwner, OneShotObserver {
            onEditDone()
        })

        // Each field's edits go to its own view-model value, title text or favorite name, so the
        // view model holds what the user typed.
        binding.titleEditText.addTextChangedListener(TextWatcherAdapter(viewModel.titleText))
        binding.favoriteNameEditText.addTextChangedListener(TextWatcherAdapter(viewModel.favoriteName))

        // The listener is kept in a field so that onDestroyView removes the same instance it added.
        keyboardListener = KeyboardLayoutListener(binding.rootLayout).also {
            binding.rootLayout.viewTreeObserver.addOnGlobalLayoutListener(it)
        }

    }

    /** Shows the place's values just put into the view model at once (the pending bindings run now). */
    fun refreshList() {
        if (::binding.isInitialized) {
            binding.executePendingBindings()
        }
    }

    override fun onDestroyView() {
        // The root layout is already detached here, so the listener is removed from the window's observer.
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardListener)
        super.onDestroyView()
    }

    /**
     * Final, so subclasses cannot change destruction; it only calls the superclass.
     */
    final override fun onDestroy() {
        super.onDestroy()
    }

}
