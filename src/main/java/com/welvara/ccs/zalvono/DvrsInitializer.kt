package com.welvara.ccs.zalvono

/**
 * Marks that the dash-cam recorder module was set up: the application creates one when dev-ops
 * logging starts and keeps it in AppBootstrap.dvrsInitializer.
 */
class DvrsInitializer
