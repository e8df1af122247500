package entry;

/**
 * Metadata attached to an item's entry; no caller reads its members.
 */
public class EntryMetadata {
}
