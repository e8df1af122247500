package evreza.compat

/** The digital key service query under the name the dispatcher uses (kind 0: wireless capabilities). */
typealias FeatureQuery = ConnectionState
