package Fb;

/** A property of one receiver, looked up by owner and name: getGetter() looks the getter up, invoke() reads it. */
public interface m_2 extends b_2 {
    void getGetter();

    Object invoke(Object receiver);
}
