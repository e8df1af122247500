/*
 * Binds any item to a data-binding layout by setting one variable, then posts the same item to
 * dataLiveData inside a constrain block on the root view.
 */
package app.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import util.constrain

open class BindingViewHolder(val binding: ViewDataBinding, val variableId: Int):
    BaseViewHolder(binding.root) {

    val dataLiveData = MutableLiveData<Any>()

    override fun bind(data: Any?) {
        binding.run {
            setVariable(variableId, data)
            root.constrain {
                dataLiveData.postValue(data)
            }
        }
    }
}
