package model

/** The token a vehicle command is sent with: the access token and the vehicle it is for. */
class ControlToken(val accessToken: String?, val vehicleId: String?)
