package gson

/** Gson's maker of an instance of a type (served by Gson itself). */
typealias InstanceConstructor = com.google.gson.internal.ObjectConstructor<Any?>
