package app.support2

/** The ControlToken DAO under the name DbQueryTask uses (see dao.ControlTokenDao). */
typealias ControlTokenDao = TaggedHolder
