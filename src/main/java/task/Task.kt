package task

/** A unit of work a [TaskSupplier] hands out. */
interface Task
