package maybes

/** A maybe step with a function (Ma.m_2: 0 flatMap, 1 map). */
typealias MaybeMapOperator = Ma.m_2
