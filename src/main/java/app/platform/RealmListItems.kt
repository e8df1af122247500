package app.platform

import io.realm.internal.objectstore.OsObjectBuilder
import java.lang.reflect.Method

/**
 * Adds one item to a native Realm list being built (the list pointer given to
 * OsObjectBuilder's item callbacks). Realm keeps these writers private to OsObjectBuilder
 * (nativeAdd*ListItem), so they are reached by reflection, as addBooleanList and its siblings do
 * for each item.
 */
object RealmListItems {
    private fun writer(name: String, type: Class<*>): Method =
        OsObjectBuilder::class.java.getDeclaredMethod(name, java.lang.Long.TYPE, type).apply { isAccessible = true }

    private val booleanWriter by lazy { writer("nativeAddBooleanListItem", java.lang.Boolean.TYPE) }
    private val integerWriter by lazy { writer("nativeAddIntegerListItem", java.lang.Long.TYPE) }
    private val stringWriter by lazy { writer("nativeAddStringListItem", String::class.java) }
    private val doubleWriter by lazy { writer("nativeAddDoubleListItem", java.lang.Double.TYPE) }

    /** A null Boolean throws, as the unboxing in Realm's own callback does. */
    @JvmStatic
    fun addBoolean(listPtr: Long, value: Boolean?) {
        booleanWriter.invoke(null, listPtr, value!!)
    }

    @JvmStatic
    fun addInteger(listPtr: Long, value: Number?) {
        integerWriter.invoke(null, listPtr, value!!.toLong())
    }

    @JvmStatic
    fun addString(listPtr: Long, value: String?) {
        stringWriter.invoke(null, listPtr, value)
    }

    @JvmStatic
    fun addDouble(listPtr: Long, value: Double?) {
        doubleWriter.invoke(null, listPtr, value!!)
    }
}
