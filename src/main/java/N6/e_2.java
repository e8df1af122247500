package N6;

/** A result handed to an Ob.b_2 listener. */
public class e_2 {
}
