package R6

/**
 * A step of the status tab's car picture loader (U3.l_2.f), picked by kind. 4: the sunroof's
 * first frame (slot j of [owner]) joins the layers in [frames], for a car that has one (as the
 * status animation adds the sunroof's frames).
 */
class c_2(private val kind: Int, private val frames: ArrayList<Any?>, private val owner: U3.l_2) : () -> Boolean {
    override fun invoke(): Boolean = when (kind) {
        4 -> frames.add(nb.ListHelpers.q0(owner.j as List<*>, 1))
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}
