package auth

/** The dash cam session calls ([api]) of one camera connection. */
class AuthRepository(@JvmField val api: AuthApi)
