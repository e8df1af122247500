/*
 * Realm model object for a named folder with an id and seven RealmList link fields, exposed
 * through plain getters and setters that read and write the fields directly.
 */
package app.records;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Every RealmList link starts as its own fresh instance, so getters on a newly built folder return null
 * only after a setter is given null.
 */
public class RealmFolder extends RealmObject {
    /**
     * Stays 0 until setId is called; nothing here assigns it.
     */
    public long id;
    public String name;
    /**
     * The lists are raw RealmList, so their element type is not checked here.
     */
    public RealmList parent;
    public RealmList child;
    public RealmList previous;
    public RealmList next;
    public RealmList first;
    public RealmList last;
    public RealmList owner;

    public RealmFolder() {
        // True only for Realm's managed proxy subclass, whose object context must be set up before
        // the setters below run.
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        setOwner(new RealmList());
        setParent(new RealmList());
        setChild(new RealmList());
        setPrevious(new RealmList());
        setNext(new RealmList());
        setFirst(new RealmList());
        setLast(new RealmList());
    }

    /**
     * Each setter stores the given list itself, null included, replacing the one made in the
     * constructor.
     */
    public void setParent(RealmList parent) { this.parent = parent; }
    public void setId(long id) { this.id = id; }
    public void setLast(RealmList last) { this.last = last; }
    public void setPrevious(RealmList previous) {this.previous = previous; }
    public void setNext(RealmList next) { this.next = next; }
    public void setFirst(RealmList first) { this.first = first; }
    public void setOwner(RealmList owner) { this.owner = owner; }
    public void setChild(RealmList child) {this.child = child; }
    public void setName(String name) { this.name = name; }
    public String getName() { return name; }
    public RealmList getChild() { return child; }
    public RealmList getParent() { return parent; }
    public RealmList getOwner() { return owner; }
    public RealmList getLast() { return last; }
    public RealmList getPrevious() { return previous; }
    public RealmList getFirst() { return first; }
    public RealmList getNext() { return next; }
    public long getId() { return id; }
}
