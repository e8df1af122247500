package module

/** The versions of a loadable module (ModuleVersions) under the name the loader uses. */
typealias VersionSource = ModuleVersions
