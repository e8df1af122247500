package V0;

import java.util.ArrayList;
import java.util.List;

/**
 * An entry of the grouped LRU map: a its key, b the values kept under it, c the next and d the previous entry
 * of the circular list. A new entry points at itself both ways.
 */
public final class c_2 {
    public final Object a;
    public List<Object> b;
    public c_2 c;
    public c_2 d;

    public c_2(Object key) {
        this.a = key;
        this.c = this;
        this.d = this;
    }
}
