package hmns.global.mobile.repositories

/** The one-argument response mappers (ResponseMapper3: kind 22 the trace's location list, 23 sorted) under the name the trace step uses. */
typealias ResponseCheck = ResponseMapper3
