/*
 * Holds a two-panel binding's root as a row, along with the context and MainViewModel passed with
 * it.
 */
package app.main.home

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.main2.MainViewModel
import app.ui.binding.TwoPanelBinding

class BindingViewHolder(val binding: TwoPanelBinding, val context: Context, val viewModel: MainViewModel) : RecyclerView.ViewHolder(binding.root)
