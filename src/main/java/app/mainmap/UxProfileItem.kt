/*
 * Holds one profile place record as nullable, mutable fields and gives it value semantics. Two
 * items are equal only when all eighteen fields match, and hashCode folds the same eighteen fields
 * in the same order, so equal items hash alike. Every field starts null, so a freshly built item
 * equals any other freshly built item. It is Serializable, and Java serialization also needs each
 * LastAccessTime value it holds to be serializable.
 */
package app.mainmap

import java.io.Serializable
import java.math.BigInteger

class UxProfileItem : Serializable {
    var hit: Int? = null
    var lastAccessTime: LastAccessTime? = null
    var lastDataSaveTime: LastAccessTime? = null
    var adminCode: BigInteger? = null
    var classCode: Long? = null
    var dist: Long? = null
    var itemId: Long? = null
    var poiId: Long? = null
    var groupId: Int? = null
    var priority: Int? = null
    var recType: Int? = null
    var userGuide: Int? = null
    var zipCode: String? = null
    var houseNumber: String? = null
    var linkId: BigInteger? = null
    var linkDir: Int? = null
    var angle: Int? = null
    var speed: Int? = null

    /**
     * The text labels several fields with names other than their property names, so searches
     * through logged output must use the labels as written here.
     */
    override fun toString(): String {
        return "UxProfileItem(hit=$hit, lastAccaceTime=$lastAccessTime, lastDataSaveTime=$lastDataSaveTime, dwAdminCode=$adminCode, dwClassCode=$classCode, dwDist=$dist, dwID=$itemId, dwPoiID=$poiId, wGroupID=$groupId, wPriority=$priority, wRecType=$recType, wUserGuide=$userGuide, szZipCode=$zipCode, szHouseNumber=$houseNumber, dwLinkID=$linkId, wLinkDir=$linkDir, wAngle=$angle, wSpeed=$speed)"
    }

    /**
     * Fields are compared with ==, so null matches only null and the BigInteger fields compare by
     * value. Every field is a var, so changing one after the item is put in a HashSet or used as a
     * map key leaves it in the wrong bucket.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UxProfileItem) return false
        if (hit != other.hit) return false
        if (lastAccessTime != other.lastAccessTime) return false
        if (lastDataSaveTime != other.lastDataSaveTime) return false
        if (adminCode != other.adminCode) return false
        if (classCode != other.classCode) return false
        if (dist != other.dist) return false
        if (itemId != other.itemId) return false
        if (poiId != other.poiId) return false
        if (groupId != other.groupId) return false
        if (priority != other.priority) return false
        if (recType != other.recType) return false
        if (userGuide != other.userGuide) return false
        if (zipCode != other.zipCode) return false
        if (houseNumber != other.houseNumber) return false
        if (linkId != other.linkId) return false
        if (linkDir != other.linkDir) return false
        if (angle != other.angle) return false
        if (speed != other.speed) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field adds 0. An item with only speed set to 5 hashes to 5, since every earlier
        // step is 31 * 0 + 0. Larger values wrap around on Int overflow without error.
        var result = hit?.hashCode() ?: 0
        result = 31 * result + (lastAccessTime?.hashCode() ?: 0)
        result = 31 * result + (lastDataSaveTime?.hashCode() ?: 0)
        result = 31 * result + (adminCode?.hashCode() ?: 0)
        result = 31 * result + (classCode?.hashCode() ?: 0)
        result = 31 * result + (dist?.hashCode() ?: 0)
        result = 31 * result + (itemId?.hashCode() ?: 0)
        result = 31 * result + (poiId?.hashCode() ?: 0)
        result = 31 * result + (groupId?.hashCode() ?: 0)
        result = 31 * result + (priority?.hashCode() ?: 0)
        result = 31 * result + (recType?.hashCode() ?: 0)
        result = 31 * result + (userGuide?.hashCode() ?: 0)
        result = 31 * result + (zipCode?.hashCode() ?: 0)
        result = 31 * result + (houseNumber?.hashCode() ?: 0)
        result = 31 * result + (linkId?.hashCode() ?: 0)
        result = 31 * result + (linkDir?.hashCode() ?: 0)
        result = 31 * result + (angle?.hashCode() ?: 0)
        result = 31 * result + (speed?.hashCode() ?: 0)
        return result
    }
}
