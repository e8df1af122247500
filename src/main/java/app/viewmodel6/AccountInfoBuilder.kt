/*
 * Takes a Pair whose first item is a UserProfile2, copies that profile's user id, name, email and
 * mobile number into a new AccountInfo together with the constructor's id and code, and returns
 * Ba.F_2.h of it.
 */
package app.viewmodel6

import app.vehicle.model.UserProfile2
import hmns.global.server.model.cpw.AccountInfo
import kotlin.jvm.internal.Lambda

class AccountInfoBuilder(val id: Int, val code: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(obj: Any?): Any? {
        // Only the pair's first item is read, and the second is ignored.
        val pair = obj as Pair<*, *>
        val accountInfo = AccountInfo()
        val userProfile2 = pair.first as UserProfile2
        accountInfo.userId = userProfile2.userId
        accountInfo.profileIndex = id
        accountInfo.authFlag = code
        accountInfo.profileName = userProfile2.name
        accountInfo.profileID = userProfile2.email
        accountInfo.phoneNum = userProfile2.mobileNumber
        return Ba.F_2.h(accountInfo)
    }
}
