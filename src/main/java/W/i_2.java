package W;

/** Holds one value (e) for a shrunk library helper; each user casts it to what it needs (a scanner view, a view-type table). */
public final class i_2 {
    public final Object e;

    public i_2(Object target) {
        this.e = target;
    }
}
