package app.event;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.os.SystemClock;

import app.dispatch.Dispatcher;
import app.dvr.net.PingThread;
import app.dvr.net.TsReader;
import app.startup.AppBootstrap;
import bb.h_2;
import network2.NetworkState;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.InterfaceAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Queue;
import java.util.Stack;

/**
 * The worker behind the dash-cam connection: it takes the network changes ConnectionManager queues,
 * one at a time, and looks for the recorder on each usable network by probing every host of the
 * phone's /24 subnet (PingThread). Each outcome is published on updates as a PingCheckResult.
 */
public final class MessageWorker {
    /** Hosts .1 to .254 of the subnet are probed. */
    private static final int HOSTS = 254;

    public String name;
    public volatile boolean running;
    public h_2 updates;
    public Stack<Object> stack;
    public Queue<Object> queue;
    /** The thread running the loop; set before it starts, so the loop is started once. */
    public Thread thread;
    /** True while a scan is out; the next queued network waits for its end. */
    public volatile boolean scanning;

    /** The loop of the worker thread. */
    public void run() {
        running = true;
        while (running) {
            Object next = scanning ? null : queue.poll();
            if (next == null) {
                SystemClock.sleep(200L);
                continue;
            }
            NetworkState state = (NetworkState) next;
            String prefix = state.useful ? subnetPrefix(state) : null;
            if (prefix == null) {
                onScanFinished(state, false);
            } else {
                scan(state, prefix);
            }
        }
    }

    /** Starts one probe per host; the probes report back through onScanFinished. */
    private void scan(NetworkState state, String prefix) {
        scanning = true;
        TsReader.stopped = false;
        TsReader reader = new TsReader(prefix, new Dispatcher(this), state);
        reader.continuityCounters = new ArrayList<Boolean>();
        reader.pid = HOSTS;
        for (int host = 1; host <= HOSTS; host++) {
            new PingThread(reader, prefix, host).start();
        }
    }

    /** Publishes whether the recorder answered on the network. */
    public void onScanFinished(NetworkState state, boolean found) {
        PingCheckResult result = new PingCheckResult();
        result.network = state;
        result.reachable = found;
        updates.onNext(result);
    }

    /**
     * "a.b.c." of the phone's IPv4 address on the network: from the network's link for Wi-Fi, from
     * the USB tethering interface otherwise. Null when there is none.
     */
    private static String subnetPrefix(NetworkState state) {
        Context context = AppBootstrap.appContext;
        if (state.network != null && context != null) {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            LinkProperties link = connectivity != null ? connectivity.getLinkProperties(state.network) : null;
            if (link != null) {
                for (LinkAddress address : link.getLinkAddresses()) {
                    if (address.getAddress() instanceof Inet4Address) {
                        return prefixOf(address.getAddress());
                    }
                }
            }
            return null;
        }
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                String name = nif.getName();
                if (!nif.isUp() || !(name.startsWith("rndis") || name.startsWith("usb") || name.startsWith("ncm"))) {
                    continue;
                }
                for (InterfaceAddress address : nif.getInterfaceAddresses()) {
                    if (address.getAddress() instanceof Inet4Address) {
                        return prefixOf(address.getAddress());
                    }
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    private static String prefixOf(InetAddress address) {
        String host = address.getHostAddress();
        return host.substring(0, host.lastIndexOf('.') + 1);
    }

    /** Whether the loop has been told to stop (the status tab stops it when it closes). */
    public boolean isStopped() {
        return !running;
    }

    public void setStopped(boolean stopped) {
        running = !stopped;
    }

    /** Where the outcomes are published (updates). */
    public h_2 getListener() {
        return updates;
    }

    public void setListener(h_2 listener) {
        updates = listener;
    }

    /** The networks handed in and not yet taken (stack). */
    public Stack<Object> getMessageStack() {
        return stack;
    }

    /** The networks queued for a scan (queue). */
    public Queue<Object> getPendingMessages() {
        return queue;
    }
}
