package storage

/** The push device table's DAO: the one AppDatabase.getPushDeviceDao() hands out. */
typealias PushDeviceDao = app.support2.AppHelper
