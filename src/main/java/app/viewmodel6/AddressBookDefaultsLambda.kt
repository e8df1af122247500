/*
 * Marks the first profile item of each of the five address-book entries (home, office and three
 * favourites) as PROFILE_DEFAULT. These items live in the shared navigation response held by
 * ProfileUtils, and the response passed in is ignored. A missing entry or an entry with no items
 * changes nothing, because each lookup stops at the first null. One shared INSTANCE serves as the
 * one-argument function.
 */
package app.viewmodel6

import app.charge.ProfileUtils
import hmns.global.server.model.base.BaseResponse
import hmns.global.server.model.cpw.GetNaviPoiDataResponse
import hmns.global.server.model.cpw.ProfileItem
import kotlin.jvm.internal.Lambda

class AddressBookDefaultsLambda(arity: Int) : Lambda<Unit>(arity), Function1<BaseResponse<*>, Unit> {

    companion object {
        @JvmField
        val INSTANCE = AddressBookDefaultsLambda(1)
    }

    /**
     * The argument is never read. The change is made on ProfileUtils.naviResponse, so every later
     * reader of that object sees the marks. Only the first item of each entry changes: an
     * addressbookFavorite1 entry with three items keeps the edit types of its second and third
     * items.
     */
    override fun invoke(response: BaseResponse<*>) {
        val naviResponse: GetNaviPoiDataResponse = ProfileUtils.naviResponse
        val addressbookHomeItem = naviResponse.getNaviItem("addressbookHome")
        val addressbookHomeProfileItem =
            addressbookHomeItem?.items?.firstOrNull()
        addressbookHomeProfileItem?.editType = ProfileItem.EditType.PROFILE_DEFAULT
        val addressbookOfficeItem = naviResponse.getNaviItem("addressbookOffice")
        val addressbookOfficeProfileItem =
            addressbookOfficeItem?.items?.firstOrNull()
        addressbookOfficeProfileItem?.editType = ProfileItem.EditType.PROFILE_DEFAULT
        val addressbookFavorite1Item = naviResponse.getNaviItem("addressbookFavorite1")
        val addressbookFavorite1ProfileItem =
            addressbookFavorite1Item?.items?.firstOrNull()
        addressbookFavorite1ProfileItem?.editType = ProfileItem.EditType.PROFILE_DEFAULT
        val addressbookFavorite2Item = naviResponse.getNaviItem("addressbookFavorite2")
        val addressbookFavorite2ProfileItem =
            addressbookFavorite2Item?.items?.firstOrNull()
        addressbookFavorite2ProfileItem?.editType = ProfileItem.EditType.PROFILE_DEFAULT
        val addressbookFavorite3Item = naviResponse.getNaviItem("addressbookFavorite3")
        val addressbookFavorite3ProfileItem =
            addressbookFavorite3Item?.items?.firstOrNull()
        addressbookFavorite3ProfileItem?.editType = ProfileItem.EditType.PROFILE_DEFAULT
        return
    }
}
