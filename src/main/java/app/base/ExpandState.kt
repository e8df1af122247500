package app.base

/** Which main-screen panel is expanded for a status poll (the polling state's expand type). */
object ExpandState {
    @JvmStatic
    fun currentType(): ExpandType = PollingStateHolder.getExpandType()

    @JvmStatic
    fun isExpanded(): Boolean = currentType() != ExpandType.None
}
