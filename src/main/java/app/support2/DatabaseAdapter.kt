package app.support2

/**
 * The statement of a table chosen by kind (SqlStatement), under the name TaggedHolder's database
 * constructor uses; its kind 2 clears the control token of a device.
 */
typealias DatabaseAdapter = SqlStatement
