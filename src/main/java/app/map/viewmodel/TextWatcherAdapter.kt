package app.map.viewmodel

import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.g
import androidx.lifecycle.MutableLiveData

/**
 * Text watcher whose kind says what a change does: 1 copies the finished text into a live-data
 * holder, 3 tells a data-binding inverse listener that the text changed.
 */
class TextWatcherAdapter(private val kind: Int, private val target: Any?) : TextWatcher {

    constructor(holder: MutableLiveData<in String>) : this(1, holder)

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (kind == 3) {
            (target as g).g()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun afterTextChanged(s: Editable?) {
        if (kind == 1) {
            (target as MutableLiveData<in String>).value = s?.toString() ?: ""
        }
    }
}
