package dao

/**
 * The token DAO handed to the streaming login (ServiceBundle) and the push registration
 * (PushRegistrar): the push device DAO AppHelper, whose database also holds OtherServiceToken.
 */
typealias TokenDao = app.support2.AppHelper
