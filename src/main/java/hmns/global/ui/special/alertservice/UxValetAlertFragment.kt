/*
 * Base fragment that inflates a SpinnerFormBinding bound to GeoFenceAlertEditViewModel and stores
 * it in binding. In onViewCreated, once onCreateView has set binding, it passes the toolbar to
 * d_2.Z and caps four spinners at eight displayed items each.
 */
package hmns.global.ui.special.alertservice

import alertservice.GeoFenceAlertEditViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.binding.SpinnerFormBinding
import com.bumptech.glide.d_2
import hmns.global.ui.common.UxBaseFragment

abstract class UxValetAlertFragment(
) : UxBaseFragment() {
    val viewModel: GeoFenceAlertEditViewModel by viewModels()

    lateinit var binding: SpinnerFormBinding

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SpinnerFormBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            // The qualifier is needed because inside apply a bare viewModel names the binding's
            // own property, not the fragment's.
            viewModel = this@UxValetAlertFragment.viewModel
        }
        this.binding = binding

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This skips setup when binding was never assigned, avoiding an uninitialized lateinit
        // read.
        if (!::binding.isInitialized) return

        binding.run {
            d_2.Z(this@UxValetAlertFragment, toolbar, true, 2131231480, 8)
            // The header spinner and the three form spinners all share the same eight-item display
            // cap.
            header.spinner.setMaxCountOfDisplayItem(8)
            firstSpinner.setMaxCountOfDisplayItem(8)
            fourthSpinner.setMaxCountOfDisplayItem(8)
            thirdSpinner.setMaxCountOfDisplayItem(8)
        }
    }
}
