// Starts the stand-ins for the hosts the app talks to (see README "Stand-in servers"): the stand-in API server
// (ApiServer), the MQTT broker it hands out (MqttBroker, a real Moquette broker), the stand-in dash cam (DashCam) and
// the stand-in music streaming cloud (Cinemo), all on 127.0.0.1. Used in-process by tests and, through main(), by the
// README's start command.
package stub.server;

import java.io.IOException;

public final class StandInServers implements AutoCloseable {
    public final ApiServer api = new ApiServer();
    public final MqttBroker broker = new MqttBroker();
    public final DashCam dashCam = new DashCam();
    public final Cinemo cinemo = new Cinemo(api.state);

    /** Starts them all (the music cloud on a free port); a port of 0 takes a free one. */
    public static StandInServers start(int apiPort, int mqttPort, int camPort) throws IOException {
        StandInServers s = new StandInServers();
        s.broker.start(mqttPort);
        s.api.setMqttBroker(s.broker.host(), s.broker.port());
        s.api.mqttPublish = s.broker::publish;
        s.api.start(apiPort);
        s.dashCam.start(camPort);
        s.api.dashCamUrl = s.dashCam.baseUrl();
        s.api.dashCamSession = s.dashCam::newSession;
        s.cinemo.start(0);
        return s;
    }

    /**
     * Makes this JVM trust the broker's self-signed certificate by default (javax.net.ssl.trustStore): the app's MQTT
     * client connects with "ssl://" and, without its CA asset (mqttssl/Rootca.crt, not in the tree), with the default
     * trust. Replaces the JVM's default trust store, so only for a process that talks to the stand-ins alone.
     */
    public void trustBrokerCertificate() {
        System.setProperty("javax.net.ssl.trustStore", broker.trustStore().getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", MqttBroker.STORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "JKS");
    }

    @Override
    public void close() {
        cinemo.stop();
        dashCam.stop();
        api.stop();
        broker.stop();
    }

    /** Args: [apiPort [mqttPort [camPort]]], default 18080 18830 3000 (the app reaches the cam on port 3000). Runs until killed. */
    public static void main(String[] args) throws Exception {
        int apiPort = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        int mqttPort = args.length > 1 ? Integer.parseInt(args[1]) : 18830;
        int camPort = args.length > 2 ? Integer.parseInt(args[2]) : 3000;
        StandInServers s = start(apiPort, mqttPort, camPort);
        Runtime.getRuntime().addShutdownHook(new Thread(s::close));
        System.out.println("stand-in API server: " + s.api.baseUrl());
        System.out.println("MQTT broker:         ssl://" + s.broker.host() + ":" + s.broker.port()
                + " (trust store " + s.broker.trustStore() + ", password " + MqttBroker.STORE_PASSWORD + "), tcp://"
                + s.broker.host() + ":" + s.broker.plainPort());
        System.out.println("stand-in dash cam:   " + s.dashCam.baseUrl() + "/DVRS");
        System.out.println("stand-in music cloud: " + s.cinemo.baseUrl() + " (-Dhmns.cinemo.baseUrl)");
        System.out.println("log in as driver@example.com / Passw0rd!, remote-control PIN 1234");
        Thread.currentThread().join();
    }
}
