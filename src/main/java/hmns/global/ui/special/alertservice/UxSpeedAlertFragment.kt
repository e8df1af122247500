/*
 * Base fragment that inflates a SpinnerBarBinding, gives it the fragment's DetailViewModel as
 * spinnerState and keeps it in binding. onCreateView must run first, because onViewCreated reads
 * binding to pass the toolbar to d_2.Z and to cap both spinners at eight shown items.
 */
package hmns.global.ui.special.alertservice

import alertservice.DetailViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding.SpinnerBarBinding
import com.bumptech.glide.d_2
import hmns.global.ui.common.UxBaseFragment

abstract class UxSpeedAlertFragment: UxBaseFragment() {
    val viewModel: DetailViewModel by viewModels()

    lateinit var binding: SpinnerBarBinding

    /**
     * Final, so subclasses cannot skip the step that sets binding, which onViewCreated relies on.
     */
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SpinnerBarBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            spinnerState = viewModel
        }
        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If binding was never assigned, the view setup is skipped rather than throwing on a
        // lateinit read.
        if (!::binding.isInitialized) return

        binding.run {
            d_2.Z(this@UxSpeedAlertFragment, toolbar, true, 2131231480, 8)
            toolbarContainer.spinner.setMaxCountOfDisplayItem(8)
            firstSpinner.setMaxCountOfDisplayItem(8)
        }
    }
}
