package app.room

/** The app's query with bound arguments; the same class as query.SqlQuery. */
typealias SqlQuery = q0.m_2
