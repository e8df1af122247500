package postman

import app.postman.remote.MockServer

/** One mock server row of the debug connect screen: the server and whether it is switched on. */
class MockServerEntry(val server: MockServer, var enabled: Boolean)
