package app.postman.remote

/** The postman page's name for a remote-command entry of the mock server. */
typealias ConsumerCallback = MockServer.Item
