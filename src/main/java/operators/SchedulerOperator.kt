package operators

/** A maybe moved to a scheduler (Ma.x_2: kind 0 delivers its outcome on it, kind 1 subscribes on it). */
typealias SchedulerOperator = Ma.x_2
