package app.records;

import io.realm.Q_2;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Holds the same links as RealmFolder plus extra, and the constructor gives each one a fresh Q_2,
 * so none starts null.
 */
public class RealmFolderItem extends RealmObject {
    public long id;
    public String name;
    public Q_2 parent;
    public Q_2 child;
    public Q_2 previous;
    public Q_2 next;
    public Q_2 first;
    public Q_2 last;
    public Q_2 extra;

    public Q_2 owner;

    public RealmFolderItem() {
        // Proxy instances call b() before any setter runs; keep it first.
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).b();
        setOwner(new Q_2());
        setParent(new Q_2());
        setChild(new Q_2());
        setPrevious(new Q_2());
        setNext(new Q_2());
        setFirst(new Q_2());
        setLast(new Q_2());
        // A Q_2 field added without a setter call here would start null, unlike the others.
        setExtra(new Q_2());
    }

    public void setId(long id) { this.id = id; }
    public void setPrevious(Q_2 previous) {this.previous = previous; }
    public void setLast(Q_2 last) { this.last = last; }
    public void setParent(Q_2 parent) { this.parent = parent; }
    public void setNext(Q_2 next) { this.next = next; }
    public void setName(String name) { this.name = name; }
    public void setChild(Q_2 child) {this.child = child; }
    public void setFirst(Q_2 first) { this.first = first; }
    public void setExtra(Q_2 extra) { this.extra = extra; }
    public void setOwner(Q_2 owner) { this.owner = owner; }
    public Q_2 getLast() { return last; }
    public Q_2 getExtra() { return extra; }
    public String getName() { return name; }
    public Q_2 getOwner() { return owner; }
    public Q_2 getChild() { return child; }
    public Q_2 getNext() { return next; }
    public Q_2 getPrevious() { return previous; }
    public Q_2 getFirst() { return first; }
    public Q_2 getParent() { return parent; }
    public long getId() { return id; }
}
