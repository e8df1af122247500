package storage

/** Makes queries whose arguments are bound before they run (see q0.m_2). */
object BoundQuery {
    /** A query for [sql] with [argCount] arguments, numbered from 1. */
    @JvmStatic
    fun acquire(argCount: Int, sql: String): q0.m_2 = q0.m_2.d(argCount, sql)
}
