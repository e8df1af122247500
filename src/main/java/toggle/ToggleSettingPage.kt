package toggle

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A settings row shown through its binding (a title and a switch, see ToggleSettingBinding); the
 * switch's changes go into the row's ToggleViewModel.
 */
class ToggleSettingPage(@JvmField val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
