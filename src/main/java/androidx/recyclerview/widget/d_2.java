package androidx.recyclerview.widget;

import android.os.Handler;

import java.util.concurrent.Executor;

/** Executor of one kind; kind 1 (EvreZaFrameworkImpl's dispatcher) runs each task by posting it to the Handler e. */
public final class d_2 implements Executor {
    public final int kind;
    public Handler e;

    public d_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable r) {
        e.post(r);
    }
}
