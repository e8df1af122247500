package app.defrost

class UxMainRemoteDefrost {
    var integrationSupport: HeatAvailability? = null
    var itemList: MutableList<UxMainRemoteDefrostItem>? = null

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UxMainRemoteDefrost) return false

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
        return "UxMainRemoteDefrost(integrationSupport=$integrationSupport, itemList=$itemList)"
    }

}
