/*
 * Each thread probes one host, made from a prefix and its item number. It first sends one ping and
 * then tries an HTTP connect on port 3000. All threads share the static TsReader.stopped flag and
 * lock on one TsReader, whose fields hold the dispatcher, the network state and a list of
 * failures. The first thread that connects reports the host's URL and ends the scan. Otherwise,
 * the thread that brings the failure list to size pid reports that no host was found.
 */
package app.dvr.net;

import app.dispatch.Dispatcher;

import app.event.MessageWorker;

import app.support3.LogConfig;

import network2.NetworkState;

import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

/**
 * Probes one host address with ping and an HTTP check and reports the first reachable host.
 */
public final class PingThread extends Thread {
    public final TsReader reader;
    public final int itemCount;
    public final String prefix;

    public PingThread(TsReader reader, String prefix, int itemCount) {
        this.reader = reader;
        this.itemCount = itemCount;
        this.prefix = prefix;
        // The thread is named after its item number, so item 7 runs as a thread named "7".
        setName(String.valueOf(itemCount));
    }

    @Override
    public final void run() {
        boolean failed;
        // Once another thread has decided the scan, later probes exit without pinging and without
        // counting a failure.
        if (TsReader.stopped) {
            return;
        }
        // The number is appended as text, so prefix "p" and item 7 give the host "p7".
        String host = this.prefix + this.itemCount;
        try {
            // This sends a single echo request and waits up to 5 seconds for a reply; only exit
            // value 0 leads on to the HTTP check.
            Process exec = Runtime.getRuntime().exec("ping -c 1 -W 5 ".concat(host));
            int exitValue;
            try {
                exec.waitFor();
                exitValue = exec.exitValue();
            } finally {
                // The process is destroyed and its three streams are closed even when waiting is
                // interrupted, so every probe releases its child process.
                exec.destroy();
                exec.getOutputStream().close();
                exec.getInputStream().close();
                exec.getErrorStream().close();
            }
            failed = true;
            if (!TsReader.stopped) {
                String tag = LogConfig.PATH_LOG_EVENT;
                if (exitValue == 0) {
                    try {
                        URLConnection openConnection = new URL("http://" + host + ":3000/DVRS/reqCheckConn").openConnection();
                        // Only opening the connection within 5000 ms counts as success; no
                        // response is read.
                        openConnection.setConnectTimeout(5000);
                        openConnection.connect();
                        failed = false;
                    } catch (Exception unused) {
                        // the host answered ping but not the HTTP check
                    }
                }
                if (failed) {
                    String tag2 = LogConfig.PATH_LOG_EVENT;
                }
            }
        } catch (Exception e) {
            // Any error while starting or reading the ping process counts as a failed probe.
            failed = true;
            String tag = LogConfig.PATH_LOG_EVENT;
        }
        // Holding the reader's lock makes the check and set of stopped one step, so at most one
        // thread reports a found host.
        synchronized (this.reader) {
            // Item 129 never reports success; even if it connects, it is counted as a failure
            // below.
            if (!failed && this.itemCount != 129 && !TsReader.stopped) {
                TsReader.stopped = true;

                Dispatcher dispatcher = (Dispatcher) this.reader.bitBuffer;
                NetworkState networkState = (NetworkState) this.reader.session;
                String tag = LogConfig.PATH_LOG_EVENT;
                MessageWorker parser = (MessageWorker) dispatcher.target;
                parser.scanning = false;
                networkState.detail = "http://" + host + ":3000";
                networkState.label = "http://" + host + ":3000";
                parser.onScanFinished(networkState, true);
            }
        }
        // Once stopped is set, by this thread or another, this probe is not counted.
        if (TsReader.stopped) {
            return;
        }

        // record a failed probe; once every probe has failed, report that no host was found
        TsReader owner = this.reader;
        // continuityCounters must hold an ArrayList and pid the failure count that ends the scan.
        // For example, with pid 10 the tenth recorded failure reports a false result.
        synchronized (owner) {
            ((ArrayList) owner.continuityCounters).add(Boolean.FALSE);
            if (((ArrayList) owner.continuityCounters).size() >= owner.pid) {
                TsReader.stopped = true;

                Dispatcher dispatcher2 = (Dispatcher) owner.bitBuffer;
                NetworkState networkState2 = (NetworkState) owner.session;
                String tag = LogConfig.PATH_LOG_EVENT;
                MessageWorker parser2 = (MessageWorker) dispatcher2.target;
                parser2.scanning = false;
                parser2.onScanFinished(networkState2, false);
            }
        }
    }
}
