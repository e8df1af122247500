package app.mainstatus

data class ZalvoNoStatus(val shockCount: Int?, val rcTimeRemaining: Int?, val sdState: Int?) {
    override fun toString(): String {
        // The printed label names shockCount as shockCnt.
        return "UxMainStatusZalvoNo(shockCnt=" + this.shockCount + ", rcTimeRemaining=" + this.rcTimeRemaining + ", sdState=" + this.sdState + ")"
    }
}
