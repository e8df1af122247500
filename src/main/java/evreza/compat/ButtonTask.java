/*
 * Runnable whose run does nothing; each constructor only stores the target and a kind tag that
 * records which overload built it.
 */
package evreza.compat;

import app.delegates.TaggedDelegate;

// 按构造参数区分事件类型的任务
public final class ButtonTask implements Runnable {
    /**
     * kind is 3 for the (String, int) overload, 0 for (String, int, int, int), 1 for (String,
     * Throwable) and 2 for (String, int, int, byte[]).
     */
    public final int kind;
    public final TaggedDelegate target;

    @Override
    public final void run() {
        // 各事件类型均无额外处理
    }

    public ButtonTask(final TaggedDelegate target, String string, int n) {
        super();
        this.kind = 3;
        this.target = target;
    }

    public ButtonTask(final TaggedDelegate target, String string, int n, int n2, int n3) {
        super();
        this.kind = 0;
        this.target = target;
    }

    public ButtonTask(final TaggedDelegate target, String string, Throwable throwable) {
        super();
        this.kind = 1;
        this.target = target;
    }

    public ButtonTask(final TaggedDelegate target, String string, int n, int n2, byte[] byArray) {
        super();
        this.kind = 2;
        this.target = target;
    }
}
