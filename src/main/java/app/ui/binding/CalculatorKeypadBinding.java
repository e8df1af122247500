/*
 * Connects a calculator-style keypad layout to a PasswordViewModel. The constructor takes the
 * title, the ten digit keys, cancel and delete from the view array and creates one ClickListener
 * per key, each tagged with an integer id. J attaches those listeners whenever bit 2 of dirtyFlags
 * is set, which R does during construction. Every click comes back through onClick, which turns
 * the id into a CalcKey for selectType, or into a result event for the title. The view model is
 * read only at click time, so clicks before setViewModel do nothing.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.click.ClickCallback;
import app.click.ClickListener;
import app.lang.UnitValue;
import app.password.CalcKey;
import app.password.PasswordViewModel;

public final class CalculatorKeypadBinding extends ImageRowBinding2 implements ClickCallback {

    /**
     * Each listener is created with this binding as its callback and an id from 1 to 13. The id,
     * not the field, decides what onClick does: number9Listener carries 10 and number0Listener
     * carries 12.
     */
    public final ClickListener number9Listener;

    public final ClickListener cancelListener;

    public final ClickListener number0Listener;

    public final ClickListener deleteListener;

    public final ClickListener number1Listener;

    public final ClickListener number2Listener;

    public final ClickListener number3Listener;

    public final ClickListener number4Listener;

    public final ClickListener number5Listener;

    public final ClickListener number6Listener;

    public final ClickListener number7Listener;

    public final ClickListener number8Listener;

    /**
     * Starts at -1 with every bit set, so the first J run sees every flag. Bit 1 records a new
     * view model and bit 2 means the listeners still need attaching. R overwrites the whole value
     * with 2.
     */
    public long dirtyFlags = -1;
    public final ClickListener resetListener;
    public final TextView cancelButton;

    public final TextView number0Button;

    public final ImageView deleteButton;

    public final TextView number9Button;

    public final TextView number1Button;

    public final TextView number2Button;

    public final TextView number3Button;

    public final TextView number4Button;

    public final TextView number5Button;

    public final TextView number6Button;

    public final TextView number7Button;

    public final TextView number8Button;

    /**
     * Maps layout ids of views that have no bindings to slots 14 to 20 of the array the
     * constructor reads. Slots 0 to 13 hold the root, the title and the keys.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.left_top_image_view, 15);
        sViewsWithIds.put(R.id.right_top_image_view, 16);
        sViewsWithIds.put(R.id.left_bottom_image_view, 17);
        sViewsWithIds.put(R.id.right_bottom_image_view, 18);
        sViewsWithIds.put(R.id.bottomControlLayout, 19);
        sViewsWithIds.put(R.id.gridLayout, 20);
    }

    public CalculatorKeypadBinding(View view) {
        // The private constructor indexes the returned array up to slot 20, so the slot count
        // passed here must stay at least 21.
        this(view, x_2.T(view, 21, null, sViewsWithIds));
    }

    private CalculatorKeypadBinding(View view, Object[] objArr) {
        // Slot 1 is the title, 14 the toolbar and 15 to 18 the corner images. The superclass
        // receives slot 18 before slot 17, so these casts follow its parameter order, not slot
        // order.
        super(null, view, (TextView) objArr[1], (ImageView) objArr[15], (ImageView) objArr[16], (ImageView) objArr[18], (ImageView) objArr[17], (Toolbar) objArr[14]);
        GridLayout gridLayout = (GridLayout) objArr[20];
        LinearLayout linearLayout = (LinearLayout) objArr[19];
        this.titleText.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.number9Button = (TextView) objArr[10];
        this.number9Button.setTag(null);
        this.cancelButton = (TextView) objArr[11];
        this.cancelButton.setTag(null);
        this.number0Button = (TextView) objArr[12];
        this.number0Button.setTag(null);
        this.deleteButton = (ImageView) objArr[13];
        this.deleteButton.setTag(null);
        this.number1Button = (TextView) objArr[2];
        this.number1Button.setTag(null);
        this.number2Button = (TextView) objArr[3];
        this.number2Button.setTag(null);
        this.number3Button = (TextView) objArr[4];
        this.number3Button.setTag(null);
        this.number4Button = (TextView) objArr[5];
        this.number4Button.setTag(null);
        this.number5Button = (TextView) objArr[6];
        this.number5Button.setTag(null);
        this.number6Button = (TextView) objArr[7];
        this.number6Button.setTag(null);
        this.number7Button = (TextView) objArr[8];
        this.number7Button.setTag(null);
        this.number8Button = (TextView) objArr[9];
        this.number8Button.setTag(null);
        b0(view);
        // Listener ids are 1 for the title, 2 to 10 for digits 1 to 9, 11 for cancel, 12 for digit
        // 0 and 13 for delete. onClick switches on the same numbers, so changing one side alone
        // sends the wrong key.
        this.cancelListener = new ClickListener(this, 11);
        this.resetListener = new ClickListener(this, 1);
        this.number8Listener = new ClickListener(this, 9);
        this.number6Listener = new ClickListener(this, 7);
        this.number4Listener = new ClickListener(this, 5);
        this.number2Listener = new ClickListener(this, 3);
        this.deleteListener = new ClickListener(this, 13);
        this.number9Listener = new ClickListener(this, 10);
        this.number7Listener = new ClickListener(this, 8);
        this.number5Listener = new ClickListener(this, 6);
        this.number3Listener = new ClickListener(this, 4);
        this.number0Listener = new ClickListener(this, 12);
        this.number1Listener = new ClickListener(this, 2);
        // R, shown below, sets dirtyFlags to 2. It runs last so that every listener field already
        // exists when J attaches them.
        R();
    }

    /**
     * Copies dirtyFlags and zeroes it under the lock, then works only from the copy, so a flag set
     * during the run waits for the next one. Only bit 2 has an effect here: it sets a null
     * underlined text on the title and attaches every listener. Bit 1, from setViewModel, changes
     * no view.
     */
    @Override
    public void J() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((j & 2) != 0) {
            AppUtils.setClickListener(this.titleText, this.resetListener);
            AppUtils.setUnderlinedText(this.titleText, null);
            this.number9Button.setOnClickListener(this.number9Listener);
            this.cancelButton.setOnClickListener(this.cancelListener);
            this.number0Button.setOnClickListener(this.number0Listener);
            this.deleteButton.setOnClickListener(this.deleteListener);
            this.number1Button.setOnClickListener(this.number1Listener);
            this.number2Button.setOnClickListener(this.number2Listener);
            this.number3Button.setOnClickListener(this.number3Listener);
            this.number4Button.setOnClickListener(this.number4Listener);
            this.number5Button.setOnClickListener(this.number5Listener);
            this.number6Button.setOnClickListener(this.number6Listener);
            this.number7Button.setOnClickListener(this.number7Listener);
            this.number8Button.setOnClickListener(this.number8Listener);
        }
    }

    /**
     * Any non-zero flag counts as pending, read under the same lock that J and setViewModel use.
     */
    @Override
    public boolean O() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Replaces the flags rather than adding to them, leaving only bit 2 before W is called.
     */
    @Override
    public void R() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        W();
    }

    /**
     * Returns false for every argument, because this binding watches no field for changes.
     */
    @Override
    public boolean U(int i, int i2, Object obj) {
        return false;
    }

    /**
     * Stores the model, sets bit 1, then passes 160 to G, the same id that c0 accepts.
     */
    @Override
    public void setViewModel(PasswordViewModel passwordViewModel) {
        this.viewModel = passwordViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        G(160);
        W();
    }

    /**
     * Id 1 hands a OneShotEvent wrapping UnitValue.INSTANCE to resultEvent.j. Ids 2 to 13 each
     * pick a CalcKey and break out to the single selectType call; for example, id 7 gives Number6
     * and id 12 gives Number0. A null view model returns without effect.
     */
    @Override
    public final void onClick(int i) {
        PasswordViewModel passwordViewModel;
        CalcKey calcKey;
        switch (i) {
            case 1:
                PasswordViewModel passwordViewModel2 = this.viewModel;
                if (passwordViewModel2 != null) {
                    passwordViewModel2.resultEvent.j(new OneShotEvent(UnitValue.INSTANCE));
                    return;
                }
                return;
            case 2:
                passwordViewModel = this.viewModel;
                if (passwordViewModel != null) {
                    calcKey = CalcKey.Number1;
                    break;
                } else {
                    return;
                }
            case 3:
                passwordViewModel = this.viewModel;
                if (passwordViewModel != null) {
                    calcKey = CalcKey.Number2;
                    break;
                } else {
                    return;
                }
            case 4:
                passwordViewModel = this.viewModel;
                if (passwordViewModel != null) {
                    calcKey = CalcKey.Number3;
                    break;
                } else {
                    return;
                }
            case 5:
                passwordViewModel = this.viewModel;
                if (passwordViewModel != null) {
                    calcKey = CalcKey.Number4;
                    break;
                } else {
                    return;
                }
            case 6:
                passwordViewModel = this.viewModel;
                if (passwordViewModel != null) {
                    calcKey = CalcKey.Number5;
                    break;
                } else {
                    return;
                }
            case 7:
                passwordViewModel = this.viewModel;
                if (passwordViewModel != null) {
                    calcKey = CalcKey.Number6;
                    break;
                } else {
                    return;
                }
            case 8:
                passwordViewModel = this.viewModel;
                if (passwordViewModel != null) {
                    calcKey = CalcKey.Number7;
                    break;
                } else {
                    return;
                }
            case 9:
                passwordViewModel = this.viewModel;
                if (passwordViewModel != null) {
                    calcKey = CalcKey.Number8;
                    break;
                } else {
                    return;
                }
            case 10:
                passwordViewModel = this.viewModel;
                if (passwordViewModel != null) {
                    calcKey = CalcKey.Number9;
                    break;
                } else {
                    return;
                }
            case 11:
                passwordViewModel = this.viewModel;
                if (passwordViewModel != null) {
                    calcKey = CalcKey.Cancel;
                    break;
                } else {
                    return;
                }
            case 12:
                passwordViewModel = this.viewModel;
                if (passwordViewModel != null) {
                    calcKey = CalcKey.Number0;
                    break;
                } else {
                    return;
                }
            case 13:
                passwordViewModel = this.viewModel;
                if (passwordViewModel != null) {
                    calcKey = CalcKey.Delete;
                    break;
                } else {
                    return;
                }
            // Ids outside 1 to 13 are ignored.
            default:
                return;
        }
        // Reached only through a break, and each case breaks only when the view model is non-null.
        passwordViewModel.selectType(calcKey);
    }

    /**
     * Accepts only id 160 and casts the value, so a value of another type throws
     * ClassCastException. Every other id returns false.
     */
    @Override
    public boolean c0(int i, Object obj) {
        if (160 != i) {
            return false;
        }
        setViewModel((PasswordViewModel) obj);
        return true;
    }
}
