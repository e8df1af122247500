package core

/** The biometric setting DAO, under the type DbQueryTask reads it as (app.support2.ActivityIntentFactory). */
typealias BiometricInfoDao = app.support2.ActivityIntentFactory
