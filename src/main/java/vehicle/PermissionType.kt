package vehicle

/** The permission groups under the name the main lambdas cast them to. */
typealias PermissionType = app.charge.PermissionType
