package nb;

import java.util.List;

/** A read-only list the app's iterators walk (size and get). */
public interface e_2<E> extends List<E> {
}
