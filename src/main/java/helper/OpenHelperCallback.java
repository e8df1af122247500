package helper;

import notification.ObserverHelper;
import org.reactivestreams.Subscriber;

/**
 * Two uses stand under this name. The speed-alert screens keep their range in it (interval, speed,
 * speed unit). SerializedSubscriber keeps the signals that arrive while another thread emits in it:
 * add() appends in arrival order to linked arrays (items is the first; its last slot links the
 * next), and emitTo() replays them.
 */
public final class OpenHelperCallback {
    static final int CAPACITY = 4;

    public int interval;
    public Integer speed;
    public Integer speedUnit;

    public Object items;
    Object[] tail;
    int offset;

    public OpenHelperCallback() {
        Object[] first = new Object[CAPACITY + 1];
        this.items = first;
        this.tail = first;
    }

    public OpenHelperCallback(int interval, Integer speed, Integer speedUnit) {
        this();
        this.interval = interval;
        this.speed = speed;
        this.speedUnit = speedUnit;
    }

    public void add(Object value) {
        if (offset == CAPACITY) {
            Object[] next = new Object[CAPACITY + 1];
            tail[CAPACITY] = next;
            tail = next;
            offset = 0;
        }
        tail[offset++] = value;
    }

    /** Replays the queued signals in order; true when one of them ended the stream. */
    public boolean emitTo(Subscriber<?> subscriber) {
        Object[] a = (Object[]) items;
        while (a != null) {
            for (int i = 0; i < CAPACITY; i++) {
                Object o = a[i];
                if (o == null) break;
                if (ObserverHelper.accept(o, subscriber)) return true;
            }
            a = (Object[]) a[CAPACITY];
        }
        return false;
    }
}
