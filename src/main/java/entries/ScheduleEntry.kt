package entries

/** One entry to be registered with the scheduler's host: its id and the kind of work it stands for. */
class ScheduleEntry(@JvmField val id: String, @JvmField val type: Type) {

    /** The kinds of entry; [code] is what the host stores for the entry. */
    enum class Type(@JvmField val code: Int) {
        ONCE(0),
        DAILY(1),
        WEEKLY(2)
    }
}
