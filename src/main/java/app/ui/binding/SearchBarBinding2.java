/*
 * Binds an account form of three text fields and a button to the AccountViewModel held in
 * formViewModel. The model's password, email and accountName values fill the fields. Changes
 * arrive through U or setFormViewModel, which set bits in dirtyFlags. J then takes and clears
 * those bits under the lock and refreshes only the fields whose own bit, or the view-model or
 * full-rebind bit, is set. Typed email and account-name text goes back to the model through the
 * two inverse listeners, which J binds as text watchers on a full rebind. A button click lands in
 * handleCallback.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.x_2;
import androidx.lifecycle.C_2;
import androidx.lifecycle.z_2;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.common.UnitValue;
import app.listener.ClickHandler;
import app.listener.ClickListener;
import app.support3.TaskDispatcher;
import app.viewmodel3.AccountViewModel;
import hmns.global.R;

public final class SearchBarBinding2 extends FormBinding3 implements ClickHandler
{
    /**
     * J binds this as the text watcher of editText1, the field that J fills from password.
     */
    public final TaskDispatcher clearClickListener;
    public final androidx.databinding.g searchClickListener;
    public final androidx.databinding.g focusChangeListener;
    public final ClickListener callback;
    /**
     * Gives the toolbar, the scroll view and the first layout slots 5, 6 and 7 of the 8-slot array
     * that the constructor reads.
     */
    public static final SparseIntArray viewIdMap;
    // 0x1 password, 0x2 email, 0x4 account name, 0x8 view model, 0x10 full rebind
    public long dirtyFlags;
    /**
     * These hold the last texts written to editText1, editText2 and editText3. J passes each one
     * as the old value to setEditTextIfChanged and then replaces it.
     */
    public String firstText;
    public String secondText;
    public String thirdText;
    
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 5);
        viewIdMap.put(R.id.scroll_view, 6);
        viewIdMap.put(R.id.layout_first, 7);
    }
    
    public SearchBarBinding2(final View view) {
        this(view, x_2.T(view, 8, null, viewIdMap));
    }
    
    private SearchBarBinding2(final View view, final Object[] array) {
        // Slot 0 is the root coordinator, slots 1 to 3 are the edit texts (array[3] is passed
        // first), slot 4 is the button and slot 5 is the toolbar from viewIdMap.
        super(null, view, (Button)array[4], (EditText)array[3], (EditText)array[2], (EditText)array[1], (CoordinatorLayout)array[0], (Toolbar)array[5]);
        this.clearClickListener = new TaskDispatcher(13, this);
        // The e-mail field's inverse listener: its text goes to the form view-model's email.
        this.searchClickListener = new androidx.databinding.g() {
            @Override
            public void g() {
                // Reads the field's text on each call and hands it to email.j. If there is no
                // view-model or no email holder, the text is dropped.
                String text = EvreZaSdkUtils.getTextString(editText2);
                AccountViewModel viewModel = formViewModel;
                if (viewModel != null && viewModel.email != null) {
                    viewModel.email.j(text);
                }
            }
        };
        // The account name field's inverse listener (ObjectWrapper kind 14 serves TextInputBinding):
        // its text goes to the form view-model's accountName.
        this.focusChangeListener = new androidx.databinding.g() {
            @Override
            public void g() {
                String text = EvreZaSdkUtils.getTextString(editText3);
                AccountViewModel viewModel = formViewModel;
                if (viewModel != null && viewModel.accountName != null) {
                    viewModel.accountName.j(text);
                }
            }
        };
        // Marks everything dirty while the views are set up; the R call at the end narrows this to
        // the full-rebind bit 0x10.
        this.dirtyFlags = -1L;
        final ConstraintLayout constraintLayout = (ConstraintLayout)array[7];
        final NestedScrollView nestedScrollView = (NestedScrollView)array[6];
        this.button.setTag((Object)null);
        this.editText1.setTag((Object)null);
        this.editText2.setTag((Object)null);
        this.editText3.setTag((Object)null);
        this.layout.setTag((Object)null);
        this.b0(view);
        // handleCallback receives id 1 from this listener but does not read it.
        this.callback = new ClickListener(this, 1);
        this.R();
    }
    
    @Override
    public final void J() {
        long dirtyFlags = 0L;
        String text = null;
        String text2 = null;
        String text3 = null;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that lands while J runs
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AccountViewModel formViewModel = this.formViewModel;
        if ((dirtyFlags & 0x1FL) != 0x0L) {
            // 0x19 combines the password bit 0x1 with the view-model bit 0x8 and the full-rebind
            // bit 0x10. The same pattern gives 0x1A for email and 0x1C for account name.
            if ((dirtyFlags & 0x19L) != 0x0L) {
                final z_2 password = (formViewModel != null) ? formViewModel.password : null;
                // Index 0 here must match case 0 in U, which turns a password change into bit 0x1.
                // Indices 1 and 2 below pair with cases 1 and 2 in the same way.
                this.d0(0, password);
                if (password != null) {
                    text = (String) password.d();
                }
            }
            if ((dirtyFlags & 0x1AL) != 0x0L) {
                final z_2 email = (formViewModel != null) ? formViewModel.email : null;
                this.d0(1, email);
                if (email != null) {
                    text2 = (String) email.d();
                }
            }
            if ((dirtyFlags & 0x1CL) != 0x0L) {
                final z_2 accountName = (formViewModel != null) ? formViewModel.accountName : null;
                this.d0(2, accountName);
                if (accountName != null) {
                    text3 = (String) accountName.d();
                }
            }
        }
        // Listeners and watchers are bound only when 0x10 is set, and only R sets it. Swapping the
        // view-model alone leaves them as they were.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            AppUtils.setClickListener(this.button, this.callback);
            EvreZaSdkUtils.bindTextWatcher(this.editText1, this.clearClickListener);
            EvreZaSdkUtils.bindTextWatcher(this.editText2, this.searchClickListener);
            EvreZaSdkUtils.bindTextWatcher(this.editText3, this.focusChangeListener);
        }
        if ((dirtyFlags & 0x19L) != 0x0L) {
            // Example: with only 0x2 set, this block and the account-name block are skipped,
            // editText2 gets the email text, and only secondText changes afterwards.
            AppUtils.setEditTextIfChanged(this.editText1, this.firstText, text);
        }
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            AppUtils.setEditTextIfChanged(this.editText2, this.secondText, text2);
        }
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            AppUtils.setEditTextIfChanged(this.editText3, this.thirdText, text3);
        }
        // The cached texts are updated after all three fields are set, under the same masks, so
        // each cache follows the value last sent to its field.
        if ((dirtyFlags & 0x19L) != 0x0L) {
            this.firstText = text;
        }
        if ((dirtyFlags & 0x1AL) != 0x0L) {
            this.secondText = text2;
        }
        if ((dirtyFlags & 0x1CL) != 0x0L) {
            this.thirdText = text3;
        }
    }
    
    @Override
    public final boolean O() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public final void R() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.W();
    }
    
    @Override
    public final boolean U(final int n, final int n2, final Object o) {
        // Cases 0 and 1 go through helper methods, and case 2 sets bit 0x4 inline. An unknown
        // index, or a second argument other than 0, returns false and leaves the bits unchanged.
        switch (n) {
            case 0: {
                final C_2 liveData = (C_2) o;
                return this.onChangeFirstState(n2);
            }
            case 1: {
                final C_2 liveData = (C_2) o;
                return this.onChangeSecondState(n2);
            }
            case 2: {
                final C_2 liveData = (C_2) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            default: {
                return false;
            }
        }
    }
    
    @Override
    public final void handleCallback(final int n) {
        // The id n is not read. With no view-model the click is ignored; otherwise authCode.j gets
        // a new OneShotEvent wrapping UnitValue.DEFAULT_VALUE on each click.
        if (this.formViewModel != null) {
            this.formViewModel.authCode.j(new OneShotEvent(UnitValue.DEFAULT_VALUE));
        }
    }
    
    @Override
    public final boolean c0(final int n, final Object o) {
        boolean b = false;
        // Only variable id 160 is accepted; any other id returns false and nothing is stored.
        if (160 == n) {
            this.setFormViewModel((AccountViewModel)o);
            b = true;
        }
        return b;
    }
    
    @Override
    public final void setFormViewModel(final AccountViewModel formViewModel) {
        this.formViewModel = formViewModel;
        synchronized (this) {
            // Bit 0x8 is in all three per-field masks, so the next J re-reads password, email and
            // account name from the new model.
            this.dirtyFlags |= 0x8L;
        }
        this.G(160);
        this.W();
    }
    
    public final boolean onChangeSecondState(final int n) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
    }
    
    public final boolean onChangeFirstState(final int n) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
    }
}
