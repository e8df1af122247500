package calendarlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.calendar.edit.CalendarItemViewHolder
import app.calendar.edit.CalendarSectionBinder
import app.calendar.edit.SectionViewHolder
import hmns.global.R

/**
 * The home calendar edit list: a list of sections ([CalendarSectionBinder], one per calendar
 * account), each shown as a header row followed by its calendars. Sections are added by key
 * (see CallbackAction): [d] holds them in order, [e] the first view type of each key, [f] each
 * section's entry and [g] the next free view type (six per section: header and item are used).
 */
class ConsumerCallback : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** The sections by key ([d], in insertion order) and the keys in list order ([e]). */
    class Sections {
        @JvmField val d = LinkedHashMap<String, CalendarSectionBinder>()
        @JvmField val e = ArrayList<String>()
    }

    @JvmField val d = Sections()
    @JvmField val e = HashMap<String, Int>()
    @JvmField val f = HashMap<CalendarSectionBinder, Aa.SectionEntry>()
    @JvmField var g = 0

    /** The section that [position] falls in, its key and the position inside it (0 = header). */
    private fun locate(position: Int): Triple<String, CalendarSectionBinder, Int> {
        var start = 0
        for (key in d.e) {
            val section = d.d[key] ?: continue
            val count = section.getItemCount()
            if (position < start + count) return Triple(key, section, position - start)
            start += count
        }
        throw IndexOutOfBoundsException("Invalid position $position")
    }

    override fun getItemCount(): Int = d.e.sumOf { key -> d.d[key]?.getItemCount() ?: 0 }

    override fun getItemViewType(position: Int): Int {
        val (key, _, inner) = locate(position)
        val base = e[key] ?: 0
        return if (inner == 0) base else base + ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType % PER_SECTION == 0) {
            SectionViewHolder(inflater.inflate(R.layout.item_calendar_edit_section, parent, false))
        } else {
            CalendarItemViewHolder(inflater.inflate(R.layout.item_calendar_edit_checkbox, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (_, section, inner) = locate(position)
        if (inner == 0) section.bindHeader(holder) else section.bindItem(holder, inner - 1)
    }

    private companion object {
        const val PER_SECTION = 6
        const val ITEM = 2
    }
}
