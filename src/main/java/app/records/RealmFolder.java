package app.records;

import io.realm.Q_2;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Every Q_2 link starts as its own fresh instance, so getters on a newly built folder return null
 * only after a setter is given null.
 */
public class RealmFolder extends RealmObject {
    public long id;
    public String name;
    public Q_2 parent;
    public Q_2 child;
    public Q_2 previous;
    public Q_2 next;
    public Q_2 first;
    public Q_2 last;
    public Q_2 owner;

    public RealmFolder() {
        // Proxy instances call b() first, before any setter below runs.
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).b();
        setOwner(new Q_2());
        setParent(new Q_2());
        setChild(new Q_2());
        setPrevious(new Q_2());
        setNext(new Q_2());
        setFirst(new Q_2());
        setLast(new Q_2());
    }

    public void setParent(Q_2 parent) { this.parent = parent; }
    public void setId(long id) { this.id = id; }
    public void setLast(Q_2 last) { this.last = last; }
    public void setPrevious(Q_2 previous) {this.previous = previous; }
    public void setNext(Q_2 next) { this.next = next; }
    public void setFirst(Q_2 first) { this.first = first; }
    public void setOwner(Q_2 owner) { this.owner = owner; }
    public void setChild(Q_2 child) {this.child = child; }
    public void setName(String name) { this.name = name; }
    public String getName() { return name; }
    public Q_2 getChild() { return child; }
    public Q_2 getParent() { return parent; }
    public Q_2 getOwner() { return owner; }
    public Q_2 getLast() { return last; }
    public Q_2 getPrevious() { return previous; }
    public Q_2 getFirst() { return first; }
    public Q_2 getNext() { return next; }
    public long getId() { return id; }
}
