package Fa;

/** An action run for its effect: the app's name for RxJava's Action. */
public interface a_2 extends io.reactivex.rxjava3.functions.Action {
    /** Runs the action; the app's actions throw no checked exceptions. */
    @Override
    void run();
}
