/*
 * Runs as a three-argument suspend callback that dismisses a dialog. Calling apply builds a fresh
 * instance bound to the same dialog and to the continuation passed in. It then runs invokeSuspend
 * on that instance straight away with Unit, so the work finishes without suspending and apply
 * returns Unit. invokeSuspend hands its result to c_2.n0 and then dismisses the dialog, and all
 * four branches do the same steps.
 */
package app.map.detail;

import androidx.fragment.app.DialogFragment;

import hmns.global.ui.pages.main.map.detail.PeldeZaPoiMoreInfoDialog;

import app.ui.callback.TriFunction;

import kotlin.coroutines.Continuation;

import com.bumptech.glide.c_2;

import kotlin.Unit;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

public final class MoreInfoDialogSuspend extends SuspendLambda implements TriFunction {
    public final PeldeZaPoiMoreInfoDialog dialog;
    // selects the switch branch; every branch dismisses the dialog
    public final int stateIndex;

    public MoreInfoDialogSuspend(PeldeZaPoiMoreInfoDialog peldeZaPoiMoreInfoDialog, Continuation continuation, int i) {
        // The first argument, 3, matches the three parameters that apply receives.
        super(3, continuation);
        this.stateIndex = i;
        this.dialog = peldeZaPoiMoreInfoDialog;
    }

    @Override // app.ui.callback.TriFunction
    public final Object apply(Object scope, Object view, Object continuation) {
        switch (stateIndex) {
            case 0: {
                PeldeZaPoiMoreInfoDialog peldeZaPoiMoreInfoDialog = this.dialog;
                final MoreInfoDialogSuspend next = new MoreInfoDialogSuspend(peldeZaPoiMoreInfoDialog, (Continuation) continuation, 0);
                final Unit unit = Unit.INSTANCE;
                next.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                PeldeZaPoiMoreInfoDialog peldeZaPoiMoreInfoDialog = this.dialog;
                final MoreInfoDialogSuspend next = new MoreInfoDialogSuspend(peldeZaPoiMoreInfoDialog, (Continuation) continuation, 1);
                final Unit unit = Unit.INSTANCE;
                next.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                PeldeZaPoiMoreInfoDialog peldeZaPoiMoreInfoDialog = this.dialog;
                final MoreInfoDialogSuspend next = new MoreInfoDialogSuspend(peldeZaPoiMoreInfoDialog, (Continuation) continuation, 2);
                final Unit unit = Unit.INSTANCE;
                next.invokeSuspend(unit);
                return unit;
            }
            // Any index other than 0, 1 or 2 lands here, and the new instance gets index 3 rather
            // than the original value. Since every invokeSuspend branch does the same work, the
            // outcome is the same.
            default: {
                PeldeZaPoiMoreInfoDialog peldeZaPoiMoreInfoDialog = this.dialog;
                final MoreInfoDialogSuspend next = new MoreInfoDialogSuspend(peldeZaPoiMoreInfoDialog, (Continuation) continuation, 3);
                final Unit unit = Unit.INSTANCE;
                next.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override // lambdas.SuspendLambda
    public final Object invokeSuspend(Object result) {
        final Unit unit = Unit.INSTANCE;
        DialogFragment fragment = this.dialog;
        switch (this.stateIndex) {
            case 0: {
                final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The result is passed to c_2.n0 before fragment.dismiss runs, so anything c_2.n0 throws
                // stops the rest of the branch.
                c_2.n0(result);
                fragment.dismiss();
                return unit;
            }
            case 1: {
                final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                c_2.n0(result);
                fragment.dismiss();
                return unit;
            }
            case 2: {
                final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                c_2.n0(result);
                fragment.dismiss();
                return unit;
            }
            default: {
                final Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                c_2.n0(result);
                fragment.dismiss();
                return unit;
            }
        }
    }
}
