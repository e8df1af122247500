package controller;

/** Holds the repository a checking handler reads from; kind tells which check it serves. */
public class ControllerHolder {
    public final int kind;
    public Object repository;

    public ControllerHolder(int kind) {
        this.kind = kind;
    }
}
