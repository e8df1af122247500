package permissions

/** The dash cam screens name the permission groups PermissionType here. */
typealias PermissionType = app.charge.PermissionType
