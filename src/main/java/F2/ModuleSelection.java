package F2;

/** A module choice: a the local version, b the remote version, c the pick (1 remote, -1 local, 0 none). */
public final class ModuleSelection {
    public int a;
    public int b;
    public int c;
}
