/*
 * Holds one system's name and its failure flag. Equality compares both.
 */
package app.calendar3

data class UxBreakDownItemV2(var systemName: String, var failureStatus: Boolean)
