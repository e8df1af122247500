package app.lambda

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

/** A list row over its binding that posts the clicks on its item to [clickEvents]. */
open class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    val clickEvents = MutableLiveData<ItemClickEvent<Any?>>()
}
