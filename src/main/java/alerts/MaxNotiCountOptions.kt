package alerts

/** The choices for how many idle notifications are sent at most (3 is the setting's default). */
object MaxNotiCountOptions {
    @JvmField
    val OPTIONS: List<Int> = listOf(1, 2, 3, 4, 5)
}
