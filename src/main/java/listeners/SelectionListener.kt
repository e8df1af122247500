package listeners

import android.view.View
import android.widget.AdapterView
import app.binding2.EvreZaSdkUtils
import app.ui.binding.AlertIntervalBinding
import alertservice.TargetPair
import hmns.global.mobile.pages.main.more.accountsetting.CustomerCareLanguageFragment

/**
 * A spinner's selection listener; [kind] picks the work:
 *  - 17: the customer care language screen saves the chosen language (nothing when it is the current one).
 *  - 20: the alert interval binding writes its first spinner's value back to its view model (titleLive's value, which
 *    that spinner shows).
 */
class SelectionListener(private val kind: Int, private val target: Any) :
    AdapterView.OnItemSelectedListener, androidx.databinding.g, app.banner.ItemSelectionListener {

    /** As the app's spinner reports a pick: the same as [onItemSelected] with the position. */
    override fun onItemSelected(adapterView: AdapterView<*>?, i: Int) {
        onItemSelected(adapterView, null, i, i.toLong())
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        if (kind == 17 && parent != null) {
            val language = parent.getItemAtPosition(position)?.toString() ?: return
            CustomerCareLanguageFragment.saveLanguage(target as CustomerCareLanguageFragment, language)
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    override fun g() {
        if (kind == 20) {
            val binding = target as AlertIntervalBinding
            val value = EvreZaSdkUtils.getSpinnerValue(binding.firstSpinner)
            val pair = binding.spinnerState?.titleLive?.d() as TargetPair? ?: return
            @Suppress("UNCHECKED_CAST")
            (pair.second as androidx.lifecycle.z_2<Any?>?)?.j(value)
        }
    }
}
