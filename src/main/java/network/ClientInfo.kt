package network

/** The dash-cam request helper (app.event.AppHelper) under the name the video page uses for the request's client id. */
typealias ClientInfo = app.event.AppHelper
