package functions

/** An action run once its conditions are met (the charging screen's observeAndRun steps). */
typealias Callback = () -> Unit
