package Fb;

/** A property of one receiver: getGetter() looks the getter up, invoke() reads it from the receiver. */
public interface i_2 extends b_2 {
    void getGetter();

    Object invoke(Object receiver);
}
