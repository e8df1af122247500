/*
 * Appends every member in the response to the list given at construction and returns that same
 * list. Entries already in the list stay first, and each later call keeps adding to it.
 */
package app.support.util

import app.model.UxShareProfileInfo
import hmns.global.server.model.profile.ShareMemberInfo

/**
 * 공유 멤버 목록을 UxShareProfileInfo 리스트로 매핑하는 Function.
 */
class ShareMemberMapper(
    private val list: ArrayList<UxShareProfileInfo>
) : (ShareMemberInfo) -> List<UxShareProfileInfo> {
    override fun invoke(info: ShareMemberInfo): List<UxShareProfileInfo> {
        val members = info.members
        // When members is null the list comes back unchanged. For example, a list holding only the
        // owner returns with one entry.
        if (members != null) {
            for (item in members) {
                list.add(
                    UxShareProfileInfo(
                        item.index.toInt(),
                        item.authFlag.toInt(),
                        item.userId,
                        item.carId,
                        item.email,
                        item.name,
                        item.mobileNum,
                        false
                    )
                )
            }
        }
        return list
    }
}
