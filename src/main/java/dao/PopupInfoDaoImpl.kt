package dao

/** The PopupInfo table's DAO ([app.support2.PopupInfoDao]) under the name the app update popup check casts to. */
typealias PopupInfoDaoImpl = app.support2.PopupInfoDao
