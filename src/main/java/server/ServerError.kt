package server

/** The server's error ([ServerException]: code, remaining tries and time) under the name the password change reads it by. */
typealias ServerError = ServerException
