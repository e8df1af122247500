/*
 * Describes one stored media file row by name, size and type, with its own selection holder that
 * starts false. Equality, hashing and toString use only the three fields and never look at the
 * selection.
 */
package app.svm.ui

import androidx.lifecycle.C_2
import io.realm.internal.s_2

class SvmFileItem(
    val name: String,
    val size: String,
    val type: MediaType2,
) {
    val selected = C_2(false)

    /** [selected] under the name the file row binding reads. */
    val selection: C_2<Boolean> get() = selected

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SvmFileItem) return false
        if (name != other.name) return false
        if (size != other.size) return false
        return type == other.type
    }

    override fun hashCode(): Int {
        // The name's hash is multiplied by 31 and passed to s_2.f with size, and the type's hash
        // is added to that result.
        return type.hashCode() + s_2.f(size, name.hashCode() * 31, 31)
    }

    override fun toString(): String {
        return "UxSVMFile(name=$name, size=$size, type=$type)"
    }
}
