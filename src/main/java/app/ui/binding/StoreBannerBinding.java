/*
 * Binds a dialog of a banner image, a message and two buttons to a DialogModel held in the
 * inherited viewModel field. onClick dispatches on ClickListener ids and wraps values in a
 * OneShotEvent. Id 1, cancelButtonClick, passes the model's confirmed value to resultEvent; id 2,
 * confirmButtonClick, passes UnitValue.UNIT to closeEvent. dirtyFlags bit 0 marks a new model and
 * bit 1 a full rebind from R. J installs the button listeners on bit 1. With a model set, J also
 * resolves the banner drawable by name and routes message clicks through one cached
 * ui.click.ClickHandler.
 */
package app.ui.binding;

import android.content.Context;
import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AppUtils;
import callback.ClickHandler;
import callback.ClickListener;
import app.base.BaseViewModel;
import app.base.OneShotEvent;
import app.dialog.DialogModel;
import unit.UnitValue;

public final class StoreBannerBinding extends DialogButtonsBinding implements ClickHandler {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public ui.click.ClickHandler cachedHolder;
    public long dirtyFlags = -1L;
    public final AppCompatImageView img;
    public final ClickListener cancelButtonClick;
    public final ClickListener confirmButtonClick;

    static {
        // Four view ids are mapped to slots 5 to 8, none of which gets a field in this class.
        VIEW_IDS.put(2131362625, 5);
        VIEW_IDS.put(2131363654, 6);
        VIEW_IDS.put(2131362347, 7);
        VIEW_IDS.put(2131362058, 8);
    }

    public StoreBannerBinding(View root) {
        this(root, androidx.databinding.x_2.T(root, 9, null, VIEW_IDS));
    }

    private StoreBannerBinding(View root, Object[] bindings) {
        // Slots 2, 4 and 3 go to the superclass, which must provide cancelButton, messageView and
        // confirmButton, since they are used right after.
        super(null, root, (Button) bindings[2], (TextView) bindings[4], (Button) bindings[3]);
        this.cancelButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.img = (AppCompatImageView) bindings[1];
        this.img.setTag(null);
        this.messageView.setTag(null);
        this.confirmButton.setTag(null);
        b0(root);
        this.cancelButtonClick = new ClickListener(this, 1);
        this.confirmButtonClick = new ClickListener(this, 2);
        R();
    }

    @Override
    public final void J() {
        long dirtyMask;
        synchronized (this) {
            dirtyMask = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseViewModel tempViewModel = this.viewModel;
        int imageResId = 0;
        // Bits 0 and 1; with no model, the else branch leaves cachedHolder2 null and imageResId 0.
        // Example: the constructor's R with no model gives mask 2, so the button listeners are
        // installed, setImageResourceSafe gets 0, and the message view's click listener is set to
        // null.
        long flag = dirtyMask & 3L;
        ui.click.ClickHandler cachedHolder2;
        if (flag != 0L && tempViewModel != null) {
            cachedHolder2 = this.cachedHolder;
            // The ClickHandler (kind 4) is created once and reused; only its instance is pointed at the
            // current view model.
            if (cachedHolder2 == null) {
                cachedHolder2 = new ui.click.ClickHandler(4);
                this.cachedHolder = cachedHolder2;
            }
            cachedHolder2.setInstance(tempViewModel);
            Context context = tempViewModel.getAppContext();
            Resources resources = context.getResources();
            // getIdentifier returns 0 when no drawable has that name, the same value used when
            // there is no model or no Resources.
            if (resources != null) {
                imageResId = resources.getIdentifier("img_kia_connect_store", "drawable", context.getPackageName());
            }
        } else {
            cachedHolder2 = null;
        }
        // The button listeners depend on nothing that changes, so only bit 1 installs them.
        if ((dirtyMask & 2L) != 0L) {
            AppUtils.setClickListener(this.cancelButton, this.cancelButtonClick);
            AppUtils.setClickListener(this.confirmButton, this.confirmButtonClick);
        }
        if (flag != 0L) {
            AppUtils.setImageResourceSafe(imageResId, this.img);
            // The message view, not a button, gets the cached handler; on passes with no model, a
            // null listener clears it.
            this.messageView.setOnClickListener(cachedHolder2);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void R() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        W();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final void onClick(int id) {
        // Ids other than 1 and 2 do nothing, and so does any click while viewModel is null.
        if (id != 1) {
            if (id == 2) {
                DialogModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.closeEvent.j(new OneShotEvent(UnitValue.UNIT));
                }
            }
        } else {
            DialogModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                Boolean confirmed = viewModel2.confirmed.d();
                // A null confirmed value becomes Boolean.FALSE, so the event always wraps a
                // non-null Boolean.
                Boolean result = confirmed == null ? Boolean.FALSE : confirmed;
                viewModel2.resultEvent.j(new OneShotEvent(result));
            }
        }
    }

    @Override
    public final boolean c0(int variableId, Object obj) {
        boolean flag;
        // Only variable id 160 is accepted, and the object for it must be a DialogModel.
        if (160 == variableId) {
            setViewModel((DialogModel) obj);
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }

    @Override
    public final void setViewModel(DialogModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0 without bit 1 re-runs the image and message-handler part of J, but not the
            // button listeners.
            this.dirtyFlags |= 1L;
        }
        G(160);
        W();
    }
}
