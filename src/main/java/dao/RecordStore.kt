package dao

import hmns.global.mobile.repositories.AppDatabase

/** A DAO of the app database (AppDatabase.recordStore()); no caller reads through it yet. */
class RecordStore(@JvmField val database: AppDatabase)
