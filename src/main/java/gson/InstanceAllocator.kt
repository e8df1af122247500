package gson

/** Gson's allocator of an instance without calling a constructor (served by Gson itself). */
typealias InstanceAllocator = com.google.gson.internal.UnsafeAllocator
