package storage

/** The token DAO of the app database (dao.TokenDao). */
typealias TokenDao = dao.TokenDao
