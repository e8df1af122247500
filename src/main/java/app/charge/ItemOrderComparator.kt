/*
 * Orders values by a key that the variant picks. Variant 0 compares the "simpleName" entries of
 * two string maps, variants 1 and 2 compare ProfileItem.arrIdx, and any other variant compares
 * ImageData.index.
 */
package app.charge

import hmns.global.server.model.cpw.ProfileItem
import java.util.Comparator

class ItemOrderComparator(private val variant: Int) : Comparator<Any?> {
    override fun compare(thunk: Any?, other: Any?): Int  =
        when (variant) {
            0 -> {
                // If either map lacks "simpleName", the !! assertions throw.
                @Suppress("UNCHECKED_CAST") val item1 = other as HashMap<String?, String>
                @Suppress("UNCHECKED_CAST")
                (thunk as HashMap<String, String>?)!!["simpleName"]!!.compareTo(
                    item1["simpleName"]!!
                )
            }

            1 -> {
                compareValues((thunk as ProfileItem).arrIdx, (other as ProfileItem).arrIdx)
            }

            2 -> {
                compareValues((thunk as ProfileItem).arrIdx, (other as ProfileItem).arrIdx)
            }

            else -> {
                // VehicleImageCache sorts image candidates with variant 3, so lower index comes
                // first.
                compareValues((thunk as ImageData).index, (other as ImageData).index)
            }
        }
}
