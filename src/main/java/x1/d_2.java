package x1;

/** Turns a chart value into the text shown for it; a() gives the plain number by default. */
public abstract class d_2 {

    public String a(float value) {
        return String.valueOf(value);
    }
}
