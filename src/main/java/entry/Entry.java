package entry;

/**
 * An entry that can be activated (opened) by its holder.
 */
public abstract class Entry {
    public abstract void activate();
}
