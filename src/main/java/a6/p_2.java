package a6;

import java.util.function.Predicate;

/** Passes the elements whose text equals the given name. */
public class p_2 implements Predicate<Object> {
    private final String name;

    public p_2(String name) {
        this.name = name;
    }

    @Override
    public boolean test(Object element) {
        return element != null && name.equals(element.toString());
    }
}
