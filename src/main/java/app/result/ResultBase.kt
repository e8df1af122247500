package app.result

/** The base of the results a reader gives back. */
abstract class ResultBase
