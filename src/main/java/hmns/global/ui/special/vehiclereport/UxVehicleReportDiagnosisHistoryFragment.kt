package hmns.global.ui.special.vehiclereport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.calendar3.UxDashboardViewModel
import app.text.DateTimeFormats
import bindings.ToolbarListBinding
import com.bumptech.glide.d_2
import hmns.global.ui.common.UxBaseFragment

/**
 * The diagnosis history screen: the dates with a diagnosis, grouped under their group names
 * (viewModel.firstData holds the UxVehicleReportGroup list). Tapping a date hands it to the
 * subclass.
 */
abstract class UxVehicleReportDiagnosisHistoryFragment : UxBaseFragment() {
    val viewModel: UxDashboardViewModel by viewModels()

    lateinit var binding: ToolbarListBinding

    abstract fun showGroupItemDetail(item: UxVehicleReportGroupItem)

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ToolbarListBinding.inflate(inflater).apply {
            lifecycleOwner = viewLifecycleOwner
            model = viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        d_2.Z(this, binding.toolbar, true, 2131231480, 8)
        val adapter = GroupAdapter()
        binding.listView.adapter = adapter
        viewModel.firstData.observe(viewLifecycleOwner) { groups ->
            @Suppress("UNCHECKED_CAST")
            adapter.show(groups as List<UxVehicleReportGroup>?)
        }
    }

    /** After a failed load: the history can't be shown, so the screen is left. */
    fun gotoServiceCenter() {
        activity?.finish()
    }

    /** Group names as header rows, each followed by its dates. */
    private inner class GroupAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val rows = ArrayList<Any>()

        fun show(groups: List<UxVehicleReportGroup>?) {
            rows.clear()
            groups?.forEach { group ->
                rows.add(group.groupName)
                rows.addAll(group.itemList)
            }
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = rows.size

        override fun getItemViewType(position: Int): Int = if (rows[position] is String) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(48, 24, 48, 24) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val text = holder.itemView as TextView
            when (val row = rows[position]) {
                is UxVehicleReportGroupItem -> {
                    text.text = DateTimeFormats.formatDate(null, row.date)
                    text.setOnClickListener { showGroupItemDetail(row) }
                }
                else -> {
                    text.text = row.toString()
                    text.setOnClickListener(null)
                }
            }
        }
    }
}
