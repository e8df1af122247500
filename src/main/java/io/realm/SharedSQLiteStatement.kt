package io.realm

/** Room's name for the app's shared, compiled-once SQL statement (p_2). */
typealias SharedSQLiteStatement = p_2
