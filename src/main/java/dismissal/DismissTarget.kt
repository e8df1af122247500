package dismissal

/** What a swipe-to-dismiss behaviour dismisses once its view slid away; [event] says how. */
interface DismissTarget {
    fun dismiss(event: Int)
}
