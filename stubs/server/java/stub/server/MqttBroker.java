// The MQTT broker the app's MqttManager connects to (in place of the back end's broker, whose address the API hands
// out from api/v3/servicehub/device/host; see README "Stand-in servers"). Not a stand-in: the served Moquette broker
// (io.moquette:moquette-broker), started on 127.0.0.1 without persistence. The app always connects with "ssl://"
// (MqttManager.connect), so the broker listens with TLS on the port handed out, with a self-signed certificate for
// 127.0.0.1 made at start (JDK keytool); trustStore() holds that certificate for the clients that connect to it.
// A plain TCP port is open as well (plainPort()).
package stub.server;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.Properties;

public final class MqttBroker {
    /** Password of the broker's key store and of the trust store made from it. */
    public static final String STORE_PASSWORD = "standin";

    private final Server server = new Server();
    private int port;
    private int plainPort;
    private File trustStore;

    /** Starts the broker with TLS on the given port (0: a free one) and plain TCP on a free one. */
    public void start(int port) throws IOException {
        File dir = Files.createTempDirectory("standin-mqtt").toFile();
        dir.deleteOnExit();
        File keyStore = new File(dir, "broker.jks");
        trustStore = new File(dir, "trust.jks");
        makeStores(keyStore, trustStore);
        keyStore.deleteOnExit();
        trustStore.deleteOnExit();
        // Free ports are picked only now (after keytool), and picked again when another process took one meanwhile.
        for (int attempt = 1; ; attempt++) {
            int tls = port == 0 ? freePort() : port;
            int plain = freePort();
            try {
                startOn(tls, plain, keyStore);
                this.port = tls;
                this.plainPort = plain;
                return;
            } catch (RuntimeException bindFailed) {
                if (port != 0 || attempt == 3) throw bindFailed;
            }
        }
    }

    private void startOn(int port, int plain, File keyStore) throws IOException {
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        p.setProperty("port", String.valueOf(plain));
        p.setProperty("ssl_port", String.valueOf(port));
        p.setProperty("jks_path", keyStore.getAbsolutePath());
        p.setProperty("key_store_type", "jks");
        p.setProperty("key_store_password", STORE_PASSWORD);
        p.setProperty("key_manager_password", STORE_PASSWORD);
        p.setProperty("websocket_port", "disabled");
        p.setProperty("allow_anonymous", "true");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("netty.epoll", "false");
        server.startServer(new MemoryConfig(p));
    }

    public String host() {
        return "127.0.0.1";
    }

    /** The TLS port (handed out to the app). */
    public int port() {
        return port;
    }

    /** The plain TCP port. */
    public int plainPort() {
        return plainPort;
    }

    /** A JKS trust store (password {@link #STORE_PASSWORD}) holding the broker's certificate. */
    public File trustStore() {
        return trustStore;
    }

    /** Publishes a message on a topic as the back end does (QoS 0, not retained), to the clients subscribed to it. */
    public void publish(String topic, String payload) {
        server.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(false).qos(MqttQoS.AT_MOST_ONCE)
                .payload(Unpooled.copiedBuffer(payload.getBytes(StandardCharsets.UTF_8))).build(), "standin-backend");
    }

    public void stop() {
        server.stopServer();
    }

    private static int freePort() throws IOException {
        try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return probe.getLocalPort();
        }
    }

    /** A self-signed RSA key for 127.0.0.1/localhost (keytool), and a trust store with its certificate. */
    private static void makeStores(File keyStore, File trustStore) throws IOException {
        String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "broker", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "3650", "-dname", "CN=127.0.0.1",
                "-ext", "SAN=ip:127.0.0.1,dns:localhost", "-storetype", "JKS",
                "-keystore", keyStore.getAbsolutePath(), "-storepass", STORE_PASSWORD, "-keypass", STORE_PASSWORD)
                .redirectErrorStream(true).start();
        try {
            String output = new String(process.getInputStream().readAllBytes());
            if (process.waitFor() != 0) {
                throw new IOException("keytool failed: " + output);
            }
            KeyStore keys = KeyStore.getInstance("JKS");
            try (InputStream in = new FileInputStream(keyStore)) {
                keys.load(in, STORE_PASSWORD.toCharArray());
            }
            Certificate certificate = keys.getCertificate("broker");
            KeyStore trust = KeyStore.getInstance("JKS");
            trust.load(null, null);
            trust.setCertificateEntry("standin-mqtt-broker", certificate);
            try (OutputStream out = new FileOutputStream(trustStore)) {
                trust.store(out, STORE_PASSWORD.toCharArray());
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }
}
