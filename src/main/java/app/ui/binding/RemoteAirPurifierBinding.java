/*
 * Binds a screen header through the appBar field. setHeaderState stores the AppViewModel and sets
 * bit 0x2. On a full rebind, J sets appBar's text from a string resource; it passes headerState on
 * when bit 0x2 or 0x4 is set, and then always calls appBar.K(). O also asks appBar.O(), R also
 * calls appBar.R(), and a0 hands the lifecycle owner to appBar after calling super.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.t_2;

import hmns.global.R;
import include.ImageLoader;
import ui.viewmodel.AppViewModel;

public final class RemoteAirPurifierBinding extends ToolbarBinding8 {

    public static final ImageLoader includeMap = new ImageLoader(4);
    public static final SparseIntArray viewIdMap;

    static {
        includeMap.setArrays(1,
                new String[] {"ux_item_main_remote_air_purifier"},
                new int[] {2},
                new int[] {R.layout.ux_item_main_remote_air_purifier});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 3);
    }

    /**
     * Bits: 0x1 is set by onChangeAppBar, 0x2 marks a new headerState, and 0x4 marks a full rebind
     * set by R.
     */
    public long dirtyFlags;

    @Override
    public final void J() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppViewModel headerState = this.headerState;
        // 6 is 0x2 | 0x4, so headerState reaches appBar either after setHeaderState or on a full
        // rebind.
        long headerFlags = 6L & dirtyFlags;

        if ((dirtyFlags & 4) != 0) {
            appBar.setText(h.getResources().getString(2131888461));
        }
        if (headerFlags != 0) {
            appBar.setViewModel(headerState);
        }
        // Called on every pass, whichever of the bits above were set.
        appBar.K();
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports true when appBar.O() does, even when no bit is set in this binding's own flags.
        if (appBar.O()) {
            return true;
        }
        return false;
    }

    @Override
    public final void R() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        appBar.R();
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((SwitchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(SwitchBinding appBar, int fieldId) {
        switch (fieldId) {
            case 0:
            {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void a0(t_2 lifecycleOwner) {
        super.a0(lifecycleOwner);
        this.appBar.a0(lifecycleOwner);
    }
    @Override
    public final boolean c0(int variableId, Object variable) {
        boolean variableSet = true;
        if (160 == variableId) {
            setHeaderState((AppViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setHeaderState(AppViewModel headerState) {
        this.headerState = headerState;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        G(160);
        W();
    }

    public RemoteAirPurifierBinding(Object _bindingComponent, View _root, SwitchBinding includedItem, Toolbar toolbar) {
        super(_bindingComponent, _root, includedItem, toolbar);
    }
}
