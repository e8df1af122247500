package app.records;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Holds the same links as RealmFolder plus extra, and the constructor gives each one a fresh RealmList,
 * so none starts null.
 */
public class RealmFolderItem extends RealmObject {
    public long id;
    public String name;
    public RealmList parent;
    public RealmList child;
    public RealmList previous;
    public RealmList next;
    public RealmList first;
    public RealmList last;
    public RealmList extra;

    public RealmList owner;

    public RealmFolderItem() {
        // Proxy instances call b() before any setter runs; keep it first.
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        setOwner(new RealmList());
        setParent(new RealmList());
        setChild(new RealmList());
        setPrevious(new RealmList());
        setNext(new RealmList());
        setFirst(new RealmList());
        setLast(new RealmList());
        // A RealmList field added without a setter call here would start null, unlike the others.
        setExtra(new RealmList());
    }

    public void setId(long id) { this.id = id; }
    public void setPrevious(RealmList previous) {this.previous = previous; }
    public void setLast(RealmList last) { this.last = last; }
    public void setParent(RealmList parent) { this.parent = parent; }
    public void setNext(RealmList next) { this.next = next; }
    public void setName(String name) { this.name = name; }
    public void setChild(RealmList child) {this.child = child; }
    public void setFirst(RealmList first) { this.first = first; }
    public void setExtra(RealmList extra) { this.extra = extra; }
    public void setOwner(RealmList owner) { this.owner = owner; }
    public RealmList getLast() { return last; }
    public RealmList getExtra() { return extra; }
    public String getName() { return name; }
    public RealmList getOwner() { return owner; }
    public RealmList getChild() { return child; }
    public RealmList getNext() { return next; }
    public RealmList getPrevious() { return previous; }
    public RealmList getFirst() { return first; }
    public RealmList getParent() { return parent; }
    public long getId() { return id; }

    // The video player's form of a row (a recorded video of the camera): its title is the row's
    // name and its front and rear file lists the parent and child lists; the video's own values
    // are kept beside them.
    public String frontUrl;
    public String rearUrl;
    public String frontFileName;
    public String rearFileName;
    public String thumbNailUrl;
    public java.util.Date createdDate;
    public int category;
    public Long startTime;

    public String getTitle() { return name; }
    public void setTitle(String title) { this.name = title; }
    public RealmList getFrontFiles() { return parent; }
    public RealmList getRearFiles() { return child; }

    /** The stored columns' accessors (the managed proxy reads and writes the row through them). */
    public long realmGet$id() { return id; }
    public void realmSet$id(long value) { this.id = value; }
    public String realmGet$name() { return name; }
    public void realmSet$name(String value) { this.name = value; }
    public RealmList<Integer> realmGet$owner() { return owner; }
    public void realmSet$owner(RealmList<Integer> value) { this.owner = value; }
    public RealmList<Double> realmGet$parent() { return parent; }
    public void realmSet$parent(RealmList<Double> value) { this.parent = value; }
    public RealmList<Double> realmGet$child() { return child; }
    public void realmSet$child(RealmList<Double> value) { this.child = value; }
    public RealmList<Double> realmGet$previous() { return previous; }
    public void realmSet$previous(RealmList<Double> value) { this.previous = value; }
    public RealmList<Integer> realmGet$next() { return next; }
    public void realmSet$next(RealmList<Integer> value) { this.next = value; }
    public RealmList<Integer> realmGet$first() { return first; }
    public void realmSet$first(RealmList<Integer> value) { this.first = value; }
    public RealmList<Integer> realmGet$last() { return last; }
    public void realmSet$last(RealmList<Integer> value) { this.last = value; }
    public RealmList<Double> realmGet$extra() { return extra; }
    public void realmSet$extra(RealmList<Double> value) { this.extra = value; }
}
