package kotlin.jvm.internal;

public abstract class j_2 extends i_2 {
    public j_2(int i, Class cls, String name, String signature) {
        // Without an explicit receiver, the c_2.NO_RECEIVER marker is passed instead.
        super(i, cls, c_2.NO_RECEIVER, name, signature);
    }

    public j_2(int i, Class cls, Object receiver, String name, String signature) {
        super(i, cls, receiver, name, signature);
    }
}
