package storage

/** A query whose arguments are bound before it runs (see q0.m_2; acquire makes one). */
typealias BoundQuery = q0.m_2
