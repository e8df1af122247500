package sqlite

/** The app's query with bound arguments; the same class as query.SqlQuery (q0.m_2). */
typealias SqlQuery = q0.m_2
