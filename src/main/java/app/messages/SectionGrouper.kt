/*
 * Inserts a section header row into the message list before each run of messages with the same
 * formatted date, sets the divider flags, and submits the result to the adapter. A header is a
 * copy of the message's model with isSection set.
 */
package app.messages

import app.map.viewmodel.MultiTypeListAdapter
import app.text.DateTimeFormats

// Every kind groups the list the same way.
class SectionGrouper(private val adapter: MultiTypeListAdapter, kind: Int) :
    Function1<List<UxMessageWithSectionModel>, Unit> {
    override fun invoke(list: List<UxMessageWithSectionModel>) {
        val result = list.toMutableList()
        var lastSection = ""
        var offset = 0
        // Each header is inserted at index plus offset to make up for the rows already added. For
        // example, with dates d1, d1 and d2, the result is H1, A, B, H2, C. A message with no date
        // gets no header and leaves lastSection unchanged.
        list.forEachIndexed { index, item ->
            item.messageModel.date?.let { dateString ->
                val section = DateTimeFormats.formatSectionDate(
                    62,
                    null,
                    com.bumptech.glide.e_2.b0(dateString, "yyyy-MM-dd HH:mm:ss.SSS"),
                    false,
                    false
                )

                if (!section.equals(lastSection)) {
                    result.add(index + offset, UxMessageWithSectionModel(item.messageModel, true))
                    offset++
                    lastSection = section
                }
            }
        }

        // A row right after a header loses its top divider, and the final row loses its bottom
        // divider. The row at index 0 has no previous row, so it keeps its flag.
        result.forEachIndexed { index, item ->
            val previousMessageWithSection = result.getOrNull(index - 1)
            if (previousMessageWithSection?.isSection == true) {
                item.showTopDivider = false
            }
            if (index == result.lastIndex) {
                item.showBottomDivider = false
            }
        }

        adapter.submitList(result)
    }
}
