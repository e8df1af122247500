package task

/** A [Task] that carries the capacity (size) it was made for. */
open class SizedTask(@JvmField val size: Int) : Task
