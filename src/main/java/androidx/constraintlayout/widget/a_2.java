package androidx.constraintlayout.widget;

/** A custom view attribute that a motion step sets through the view's "set" + name setter. */
public class a_2 {

    /** The attribute name, as in the setter's name after "set". */
    public String b;

    /** The value kind: int, float, colour, colour drawable, string, boolean or dimension. */
    public int c;

    public a_2(String name, int type) {
        this.b = name;
        this.c = type;
    }
}
