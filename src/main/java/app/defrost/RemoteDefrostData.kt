/*
 * Holds the defrost item list and the heating availability as one mutable value. Two instances
 * compare and hash by the content of both nullable fields.
 */
package app.defrost

class RemoteDefrostData {
    var integrationSupport: HeatAvailability? = null
    var itemList: MutableList<DefrostItem>? = null

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RemoteDefrostData) return false

        if (integrationSupport != other.integrationSupport) return false
        // The lists are compared element by element, in order, using DefrostItem.equals. Two null
        // lists count as equal.
        if (itemList != other.itemList) return false
        return true
    }

    /**
     * Unset (null) fields hash as 0, consistent with equals accepting nulls.
     */
    override fun hashCode(): Int {
        var result = integrationSupport?.hashCode() ?: 0
        result = (31 * result + (itemList?.hashCode() ?: 0))
        return result
    }

    override fun toString(): String {
        return "RemoteDefrostData(integrationSupport=$integrationSupport, itemList=$itemList)"
    }

}
