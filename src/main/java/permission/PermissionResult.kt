package permission

/** One runtime permission's answer: the permission's [name] and whether it was [granted]. */
class PermissionResult(@JvmField val name: String, @JvmField val granted: Boolean)
