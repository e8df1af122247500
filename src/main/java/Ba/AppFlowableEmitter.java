package Ba;

/** The emitter a flowable source is given (RxJava's FlowableEmitter under the app's name). */
public interface AppFlowableEmitter<T> extends h_2<T> {
    /** Whether the subscriber has cancelled (values pushed now are dropped). */
    boolean isCancelled();
}
