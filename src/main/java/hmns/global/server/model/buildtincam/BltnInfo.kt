/*
 * Holds three nullable integer readings, each bound to a JSON key of the same name.
 */
package hmns.global.server.model.buildtincam

import com.google.gson.annotations.SerializedName as c_2

data class BltnInfo(
    @c_2("shockCnt") var shockCnt: Int? = null,
    @c_2("sdState") var sdState: Int? = null,
    @c_2("rcTimeRemaining") var rcTimeRemaining: Int? = null
)
