/*
 * Runs a visibility step from a three-argument coroutine callback. apply ignores its first two
 * arguments and treats the third as the Continuation. It then runs a new instance's invokeSuspend
 * directly with Unit. invokeSuspend returns Unit in both branches and never returns
 * COROUTINE_SUSPENDED, so each call finishes before apply returns.
 */
package app.peldeza;

import app.banner.BannerVisibility;
import app.banner.V2LType;

import kotlin.coroutines.Continuation;

import coroutines.SuspendLambda;

import app.ui.callback.TriFunction;

import intrinsics.CoroutineSingletons;

import state.StateSubject;

import unit.UnitValue;

/**
 * Suspend lambda with three arguments. kind picks the body: 0 runs only the n0 call, and any other
 * value also emits V2LType.Gone.
 */
public final class ViewVisibilityAction extends SuspendLambda implements TriFunction {
    public final int kind;
    
    public ViewVisibilityAction(final int arity, final Continuation continuation, final int kind) {
        super(arity, continuation);
        this.kind = kind;
    }
    
    @Override
    public final Object apply(final Object o, final Object o1, final Object o2) {
        final Continuation continuation = (Continuation) o2;
        switch (kind) {
            case 0: {
                final kotlin.Unit unit = UnitValue.INSTANCE;
                // The new instance keeps kind 0 and is bound to the caller's continuation.
                new ViewVisibilityAction(3, continuation, 0).invokeSuspend(unit);
                return unit;
            }
            default: {
                final kotlin.Unit unit = UnitValue.INSTANCE;
                // Any nonzero kind becomes 1, which selects the same default body.
                new ViewVisibilityAction(3, continuation, 1).invokeSuspend(unit);
                return unit;
            }
        }
    }
    
    @Override
    public final Object invokeSuspend(Object value) {
        final kotlin.Unit unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0: {
                final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                com.bumptech.glide.c_2.n0(value);
                return unit;
            }
            default: {
                final Object coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                com.bumptech.glide.c_2.n0(value);
                final StateSubject subject = BannerVisibility.subject;
                // Observers of BannerVisibility.subject receive Gone only after n0 returns.
                BannerVisibility.subject.onNext(V2LType.Gone);
                return unit;
            }
        }
    }
}
