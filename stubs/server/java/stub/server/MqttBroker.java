// The MQTT broker the app's MqttManager connects to (in place of the back end's broker, whose address the API hands
// out from api/v3/servicehub/device/host; see README "Stand-in servers"). Not a stand-in: the served Moquette broker
// (io.moquette:moquette-broker), started on 127.0.0.1 without persistence.
package stub.server;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Properties;

public final class MqttBroker {
    private final Server server = new Server();
    private int port;

    /** Starts the broker on the given port (0: a free one). */
    public void start(int port) throws IOException {
        if (port == 0) {
            try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
                port = probe.getLocalPort();
            }
        }
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", String.valueOf(port));
        p.setProperty("websocket_port", "disabled");
        p.setProperty("allow_anonymous", "true");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("netty.epoll", "false");
        server.startServer(new MemoryConfig(p));
        this.port = port;
    }

    public String host() {
        return "127.0.0.1";
    }

    public int port() {
        return port;
    }

    public void stop() {
        server.stopServer();
    }
}
