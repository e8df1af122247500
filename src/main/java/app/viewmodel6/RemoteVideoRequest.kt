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
}
