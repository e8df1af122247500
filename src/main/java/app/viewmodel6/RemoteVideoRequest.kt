package app.viewmodel6

import okhttp3.ResponseBody

data class RemoteVideoRequest(val url:String, val hasNext:Boolean, val front:Boolean) {
    var body:ResponseBody? = null
    var status:Int = -1

    /**
     * body and status are left out of this text.
     */
    override fun toString(): String =
        "ZalvoNoRemoteVideoRequestTempFile(url=$url, isNextExist=$hasNext, isFront=$front)"

    /** The front camera's file (front), under the name the download steps read. */
    val isFront: Boolean
        get() = front

    /** The position of the item in the download list. */
    var index: Int = 0

    /** Set when the user stopped the download; no further item is fetched. */
    var isStopped: Boolean = false
}
