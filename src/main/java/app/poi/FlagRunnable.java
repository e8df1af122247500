/*
 * Runs a small task that passes its stored boolean to ProfileUtils.persistProfile; the integer
 * kind picks a switch branch, but both branches make the identical call.
 */
package app.poi;

import Fa.a_2;

import app.charge.ProfileUtils;

public final class FlagRunnable implements a_2 {
    public final int kind;
    public final boolean flag;


    public FlagRunnable(int it, final boolean b) {
        kind = it;
        flag = b;
    }

    @Override
    public final void run() {
        // Every kind value, zero or not, ends in the same persistProfile(flag) call.
        switch (kind) {
            case 0: {
                ProfileUtils it = ProfileUtils.INSTANCE;
                ProfileUtils.persistProfile(flag);
                break;
            }
            default: {
                final ProfileUtils it = ProfileUtils.INSTANCE;
                ProfileUtils.persistProfile(flag);
                break;
            }
        }

    }
}
