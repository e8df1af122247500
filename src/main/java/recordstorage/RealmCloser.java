package recordstorage;

import io.realm.Realm;

/**
 * Set as the disposable of the save tasks' emitters. Every mode, including unknown ones, calls close()
 * on the same realm, so the number only tells call sites apart.
 */
public final class RealmCloser implements Runnable {
    public final int mode;
    public final Realm realm;

    public RealmCloser(Realm realm, int i) {
        this.mode = i;
        this.realm = realm;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                this.realm.close();
                break;
            case 1:
                this.realm.close();
                break;
            case 2:
                this.realm.close();
                break;
            case 3:
                this.realm.close();
                break;
            case 4:
                this.realm.close();
                break;
            case 5:
                this.realm.close();
                break;
            case 6:
                this.realm.close();
                break;
            case 7:
                this.realm.close();
                break;
            case 8:
                this.realm.close();
                break;
            case 9:
                this.realm.close();
                break;
            default:
                this.realm.close();
                break;
        }
    }
}
