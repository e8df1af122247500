package hmns.global.mobile.repositories

/** The (function, kind) adapter (FunctionBridge) under the name the profile-picture steps use. */
typealias MapperFunction = FunctionBridge
