package app.mainstatus

data class ZalvoNoStatus(val shockCount: Int?, val rcTimeRemaining: Int?, val sdState: Int?) {
    override fun toString(): String {
        // The printed label names shockCount as shockCnt.
        return "UxMainStatusZalvoNo(shockCnt=" + this.shockCount + ", rcTimeRemaining=" + this.rcTimeRemaining + ", sdState=" + this.sdState + ")"
    }

    // The status item binding reads the three values as count, subCount and state.
    val count: Int? get() = shockCount
    val subCount: Int? get() = rcTimeRemaining
    val state: Int? get() = sdState
}
