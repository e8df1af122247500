/*
 * Zero-argument callbacks that do nothing for any variant. The companion holds one shared instance
 * each for variants 0 to 2.
 */
package app.charge

class UnitThunk(private val variant: Int) : () -> Unit {
    override operator fun invoke() {
        when (this.variant) {
            0 -> Unit
            1 -> Unit
            else -> Unit
        }
    }

    companion object {
        val VARIANT_0 = UnitThunk(0)
        val VARIANT_1 = UnitThunk(1)
        val VARIANT_2 = UnitThunk(2)
    }
}
