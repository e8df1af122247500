package hmns.global.mobile.repositories

/** The response unwrappers (ResponseMapper2: kind 0 valet status, 3 version) under the name the vehicle steps use. */
typealias VehicleResponseMapper = ResponseMapper2
