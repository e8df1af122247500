package app.postman.remote

/**
 * The debug page's mock servers the app can be pointed at instead of the origin server (the list
 * of connected ones is saved by ListOrderUtil under "connected_mock_server_list").
 */
enum class MockServer {
    LATEST_MQTT,
    FOUR_SCREEN,
    LATEST_EV5;

    /** One command of the remote-command mock: its description and whether it is turned on. */
    class Item(val desc: Command, var activation: Boolean = false) {
        val command: Command
            get() = desc

        var isConfirmed: Boolean
            get() = activation
            set(value) {
                activation = value
            }
    }

    /** A remote command: its code ("1" horn, "3" light) and the title shown for it. */
    class Command(val command: String, val title: String) {
        val args: String
            get() = command
    }
}
