package controller;

import auth.AuthModule;
import io.reactivex.rxjava3.core.Observable;
import repository.CueRepository;
import source.CueSource;

/** Holds the repository a checking handler reads from; kind tells which check it serves. */
public class ControllerHolder {
    public final int kind;
    public Object repository;

    public ControllerHolder(int kind) {
        this.kind = kind;
        CueRepository cues = new CueRepository();
        // The camera's answer at the address the subnet search found (its peer address), asked when a check runs.
        cues.source = (CueSource) () -> (Observable) new AuthModule(0).getRepository().api.reachable();
        this.repository = cues;
    }
}
