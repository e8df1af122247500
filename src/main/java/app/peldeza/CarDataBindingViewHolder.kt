/*
 * Binds a StateHolder to a list layout by inflating one file_info_page2 row per CarDataDetail into
 * the container. Each row is given its detail and the item model's viewModel2. The lifecycle owner
 * comes from the CarDataItemModel that created the holder.
 */
package app.peldeza

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import app.base.BindingViewHolder
import app.ui.binding.LinearListBinding
import app.ui.binding.FileInfoPage2Binding

class CarDataBindingViewHolder(binding: LinearListBinding, itemModel: CarDataItemModel) :
    BindingViewHolder(binding, 0) {
    private val listBinding: LinearListBinding
    private val inflater: LayoutInflater
    private val itemModel: CarDataItemModel

    init {
        this.itemModel = itemModel
        this.listBinding = binding
        this.inflater = LayoutInflater.from(binding.getRoot().getContext())
        binding.setLifecycleOwner(itemModel.lifecycleOwner2)
    }

    override fun bind(obj: Any?) {
        val stateHolder = obj as StateHolder
        this.listBinding.setViewModel(stateHolder)

        val container = this.listBinding.container
        // Rows are attached straight into the container, so clearing it first stops rows from an
        // earlier bind from piling up.
        container.removeAllViews()


        val list = stateHolder.data.d() as List<CarDataDetail>?
        if (list != null) {
            // With three details the dividers end up GONE, VISIBLE, VISIBLE, while a null list
            // leaves the container empty.
            var i = 0
            for (item in list) {
                val i2 = i + 1
                val binding =  ViewDataBinding.Q(this.inflater, R.layout.file_info_page2, container, true, null) as FileInfoPage2Binding
                binding.setListModel(item)
                binding.setItemModel(itemModel.viewModel2)
                val divider = binding.divider
                // Only rows after the first one show a divider
                divider.visibility =if (i > 0) View.VISIBLE else View.GONE
                i = i2
            }
        }
    }
}
