/*
 * Describes a remote file by two names and a numeric record type, all nullable and bound to JSON
 * keys of the same name.
 */
package hmns.global.server.model.buildtincam

import com.google.gson.annotations.SerializedName as c_2

data class ZalvoNoRemoteFileInfo(
    @c_2("fName") var fName: String? = null,
    @c_2("rName") var rName: String? = null,
    @c_2("recordType") var recordType: Int? = null
) {
    override fun toString(): String {
        return "ZalvoNoRemoteFileInfo(fName=$fName, rName=$rName, recordType=$recordType)"
    }
}
