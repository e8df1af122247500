package app.db

/** A statement that clears a whole table of the app database (SqlStatement's table-clearing kinds). */
typealias DeleteAllStatement = app.support2.SqlStatement
