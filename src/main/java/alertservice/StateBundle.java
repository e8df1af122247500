package alertservice;

public final class StateBundle {
    public final androidx.lifecycle.C_2 first;
    /**
     * Only state is mutable; the five C_2 references are fixed once constructed.
     */
    public int state;
    public final androidx.lifecycle.C_2 second;
    public final androidx.lifecycle.C_2 third;
    public final androidx.lifecycle.C_2 fourth;
    public final androidx.lifecycle.C_2 fifth;

    /**
     * State is the second argument, placed between the first and second references.
     */
    public StateBundle(androidx.lifecycle.C_2 observer, int state, androidx.lifecycle.C_2 observer2, androidx.lifecycle.C_2 observer3, androidx.lifecycle.C_2 observer4, androidx.lifecycle.C_2 observer5) {
        this.first = observer;
        this.state = state;
        this.second = observer2;
        this.third = observer3;
        this.fourth = observer4;
        this.fifth = observer5;
    }
}
