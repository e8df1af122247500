/*
 * Groups five C_2 references with an int state. Only state can be reassigned after construction,
 * while the five references stay fixed.
 */
package alertservice;

public final class StateBundle {
    public final androidx.lifecycle.C_2<String> first;
    public int state;
    public final androidx.lifecycle.C_2 second;
    public final androidx.lifecycle.C_2 third;
    public final androidx.lifecycle.C_2<Integer> fourth;
    public final androidx.lifecycle.C_2<Integer> fifth;

    /**
     * Arguments map in order onto first, state, second, third, fourth and fifth, and none is
     * checked for null.
     */
    public StateBundle(androidx.lifecycle.C_2<String> observer, int state, androidx.lifecycle.C_2 observer2, androidx.lifecycle.C_2 observer3, androidx.lifecycle.C_2<Integer> observer4, androidx.lifecycle.C_2<Integer> observer5) {
        this.first = observer;
        this.state = state;
        this.second = observer2;
        this.third = observer3;
        this.fourth = observer4;
        this.fifth = observer5;
    }
}
