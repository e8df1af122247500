package Ia;

/** A source that can hand itself on as a flowable. */
public interface b_2 {
    Ba.AppFlowable<?> d();
}
