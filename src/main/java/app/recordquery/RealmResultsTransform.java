package app.recordquery;

import io.realm.RealmModel;
import io.realm.RealmResults;

import io.reactivex.rxjava3.functions.Function;

import java.util.List;

/**
 * Turns query results into a plain list (kind 10: the saved records), copied out of the database
 * so it can be handed to another thread.
 */
public final class RealmResultsTransform implements Function<RealmResults<RealmModel>, List<RealmModel>> {
    public final int kind;

    public RealmResultsTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public List<RealmModel> apply(RealmResults<RealmModel> results) {
        return results.getRealm().copyFromRealm(results);
    }
}
