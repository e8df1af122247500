package flow;

/** A subscriber of a flowable that callers use without type arguments: RxJava's FlowableSubscriber over Object. */
public interface FlowSubscriber extends io.reactivex.rxjava3.core.FlowableSubscriber<Object> {
}
