/*
 * Casts the value to a nullable list and passes it to the owner's submitList. Both kind values
 * take the same path.
 */
package app.model

import app.diff.MapListAdapter

class ProfileListHandler(
    private val owner: MapListAdapter,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                owner.submitList(value as List<Any>?)
            }
            else -> {
                owner.submitList(value as List<Any>?)
            }
        }
    }
}
