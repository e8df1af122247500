/*
 * Coroutine lambda that reacts to a radio-group selection on the hour-system settings page. a()
 * receives the checked button id, builds a fresh listener bound to the same fragment, and runs its
 * body at once. The body tells the fragment which hour system was chosen. The receiver and group
 * arguments are ignored.
 */
package app.rendaza;

import com.bumptech.glide.c_2;

import hmns.global.ui.pages.hoursystem.UxHourSystemSettingFragment;

import mb.a_2;
import mb.l_2;

import kotlin.coroutines.Continuation;

import sb.i_2;

public final class HourSystemRadioListener extends i_2 implements a_2 {

    public int checkedId;

    public final UxHourSystemSettingFragment fragment;

    /**
     * The arity 4 matches the four arguments a() accepts.
     */
    public HourSystemRadioListener(UxHourSystemSettingFragment uxHourSystemSettingFragment, Continuation continuation) {
        super(4, continuation);
        this.fragment = uxHourSystemSettingFragment;
    }

    /**
     * A fresh instance per call keeps each selection's checkedId separate. The id arrives boxed as
     * a Number and is unboxed here.
     */
    public final Object a(Object receiver, Object group, Object checkedId, Object continuation) {
        HourSystemRadioListener listener = new HourSystemRadioListener(this.fragment, (Continuation) continuation);
        listener.checkedId = ((Number) checkedId).intValue();
        return listener.invokeSuspend(l_2.a);
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        // The first button's id maps to index 0 and the second's to 1. Any other id changes
        // nothing, and the method still returns l_2.a.
        c_2.n0(obj);
        int selectedId = this.checkedId;
        UxHourSystemSettingFragment uxHourSystemSettingFragment = this.fragment;
        // Map the checked radio button to the hour system index
        if (selectedId == uxHourSystemSettingFragment.getBinding().firstRadioButton.getId()) {
            uxHourSystemSettingFragment.onHourSystemChanged(0);
        } else if (selectedId == uxHourSystemSettingFragment.getBinding().secondRadioButton.getId()) {
            uxHourSystemSettingFragment.onHourSystemChanged(1);
        }
        return l_2.a;
    }
}
