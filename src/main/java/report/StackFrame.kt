package report

/** One frame of a stack trace; [file] is optional. */
data class StackFrame(
    val pc: Long?,
    val symbol: String?,
    val file: String?,
    val offset: Long?,
    val importance: Int?
)
