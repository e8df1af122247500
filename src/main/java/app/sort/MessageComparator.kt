package app.sort

import app.messages.UxMessageWithSectionModel

/**
 * Orders message rows newest first by their date text (the server's sortable timestamp); rows
 * without a date go last. kind only tells the call sites apart.
 */
class MessageComparator(val kind: Int) : Comparator<UxMessageWithSectionModel> {
    override fun compare(a: UxMessageWithSectionModel, b: UxMessageWithSectionModel): Int {
        val first = a.messageModel.date
        val second = b.messageModel.date
        return when {
            first == second -> 0
            first == null -> 1
            second == null -> -1
            else -> second.compareTo(first)
        }
    }
}
