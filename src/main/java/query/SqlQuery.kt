package query

/** The app's query with bound arguments (q0.m_2, acquired with SqlQuery.acquire). */
typealias SqlQuery = q0.m_2
