package app.defrost

class RemoteDefrostData {
    var integrationSupport: HeatAvailability? = null
    var itemList: MutableList<DefrostItem>? = null

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RemoteDefrostData) return false

        if (integrationSupport != other.integrationSupport) return false
        if (itemList != other.itemList) return false
        return true
    }

    /**
     * Both fields must be set before hashing, though equals accepts nulls. Otherwise this throws
     * NullPointerException.
     */
    override fun hashCode(): Int {
        var result = integrationSupport!!.hashCode()
        result = (31 * result + itemList!!.hashCode())
        return result
    }

    override fun toString(): String {
        return "RemoteDefrostData(integrationSupport=$integrationSupport, itemList=$itemList)"
    }

}
