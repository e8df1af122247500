package kotlin.jvm.internal;

public abstract class j_2 extends FunctionReferenceImpl {
    public j_2(int i, Class cls, String name, String signature) {
        // Without an explicit receiver, the CallableReference.NO_RECEIVER marker is passed instead.
        super(i, cls, name, signature, 0);
    }

    public j_2(int i, Class cls, Object receiver, String name, String signature) {
        super(i, receiver, cls, name, signature, 0);
    }
}
