package tasks;

import network2.SystemEventReceiver;

/**
 * Posted by SystemEventReceiver (its battery branch) on its handler when a BATTERY_CHANGED
 * broadcast arrives: run hands on whether the device is unplugged as the latest battery state.
 */
public final class BatteryStateTask implements Runnable {
    /** The latest unplugged state a BATTERY_CHANGED broadcast gave, null before the first. */
    public static volatile Boolean lastUnplugged;

    public final SystemEventReceiver receiver;
    public final boolean unplugged;
    public final int kind;

    public BatteryStateTask(SystemEventReceiver receiver, boolean unplugged, int kind) {
        this.receiver = receiver;
        this.unplugged = unplugged;
        this.kind = kind;
    }

    @Override
    public void run() {
        lastUnplugged = unplugged;
    }
}
