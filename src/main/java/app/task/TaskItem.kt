package app.task

/** A task entry: how many times it is counted and whether it is flagged. */
interface TaskItem {
    val count: Int
    val flagged: Boolean
}
