/*
 * Mutable holder for one item's path, titles, three flags and metadata, with no logic.
 */
package model;

import entry.EntryMetadata;

public final class ItemData {

    public String path;
    public String title;
    public String subtitle;
    public boolean favorite;
    public boolean hidden;
    public boolean locked;
    public EntryMetadata metadata;

}
