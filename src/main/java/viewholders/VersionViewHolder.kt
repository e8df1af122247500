package viewholders

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.y0_2

/** The app version row of a list; its [binding] holds the version image and text. */
class VersionViewHolder(val binding: ViewDataBinding) : y0_2(binding.root)
