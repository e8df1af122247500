package app.support2

/** The statement of a table chosen by kind (SqlStatement), under the name StationInfoStore uses. */
typealias SqlStatementHelper = SqlStatement
