package app.task

/** An action run for its effect when a stream ends (Fa.a_2, RxJava's Action). */
typealias RunnableAction = Fa.a_2
