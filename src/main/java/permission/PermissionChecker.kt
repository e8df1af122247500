package permission

/** The runtime permission checker (one class: app.permission.PermissionChecker), as the debug menu and AR map name it. */
typealias PermissionChecker = app.permission.PermissionChecker
