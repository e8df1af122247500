package db

/** A query with its SQL and room for argCount bound arguments (q0.m_2.acquire). */
object SqlQuery {
    @JvmStatic
    fun create(argCount: Int, sql: String): q0.m_2 = q0.m_2.acquire(argCount, sql)
}
