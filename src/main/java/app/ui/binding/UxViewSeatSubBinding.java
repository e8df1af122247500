/*
 * Draws one seat control from a RemoteSeatItem and a checked flag. The label id depends on the
 * seat position and the driver side, and the icon id on the seat mode, the seat view value and the
 * armrest state. Each of the two buttons is enabled unless the value sits at one limit. The title
 * or the subtitle is shown depending on the seat side. setViewModel and setChecked OR bits into
 * dirtyFlags under the lock, and R seeds the initial-bind bit. J copies and clears the field, then
 * redraws only the views that the set bits cover; U returns false, so it never marks work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;

import app.binding.AppUtils;
import app.exception.CompositeFailure;
import app.remote.seat.RemoteSeatItem;
import app.remote.seat.SeatPosition2;

public final class UxViewSeatSubBinding extends ImageButtonBinding {

    /**
     * The single entry pairs a view id with slot 6 of the 7-slot array that the one-argument
     * constructor passes on.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // dirty bits: 1 = viewModel, 2 = checked, 4 = initial bind
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363671, 6);
    }

    public
    UxViewSeatSubBinding(View root) {
        this(root, x_2.T(root, 7, null, sViewsWithIds));
    }

    /**
     * Slots 3 and 5 go to ImageButtonBinding as the two ImageButtons, 1 and 2 as the title and
     * subtitle texts, and 4 as the icon; slot 0 is the root layout, whose tag is cleared below.
     */
    private
    UxViewSeatSubBinding(View root, Object[] os) {
        super(null, root, (ImageButton) os[3], (ImageButton) os[5], (TextView) os[1], (TextView) os[2]
            , (ImageView) os[4]);
        firstButton.setTag(null);
        secondButton.setTag(null);
        titleText.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        subtitleText.setTag(null);
        iconView.setTag(null);
        b0(root);
        // R leaves only bit 4 set, and 4 is in both masks J uses (5 and 6), so the first J redraws
        // every view.
        R();
    }

    /**
     * Mask 5 (view model or initial bind) covers the buttons' enabled state, both labels, their
     * visibility and the icon; mask 6 (checked or initial bind) covers the buttons' visibility.
     * Bits 8 and above are scratch flags set only on the local copy after the field is cleared, so
     * they never reach the field.
     */
    @Override
    public final void J() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Both inputs are read once into locals, so a setter that runs meanwhile cannot change
        // them partway through the pass.
        RemoteSeatItem viewModel = this.viewModel;
        Boolean checked = this.checked;
        int shownVisibility = 0;
        long viewModelDirty = dirtyFlags & 5L;
        SeatPosition2 seatPos;
        boolean firstButtonEnabled;
        boolean isFrontRight;
        boolean isFrontLeft;
        boolean secondButtonEnabled;
        int labelResId;
        int iconResId;
        if (viewModelDirty != 0L) {
            int seatViewValue;
            int minSeatViewValue;
            int maxSeatViewValue;
            if (viewModel != null) {
                // Any driver position other than "R" or "r", including null, makes
                // equalsIgnoreCase return false. getSeatPos() must not be null, or the ordinal()
                // call on the next line throws NullPointerException.
                boolean rightHandDrive = "R".equalsIgnoreCase(viewModel.getDriverPosition());
                int seatPosOrdinal = viewModel.getSeatPos().ordinal();
                // label depends on the seat and on which side the driver sits
                labelResId = 2131888282;
                // Ordinals 0 and 1 swap the same two label ids by driver side: ordinal 0 keeps
                // 2131888282 with "R" and takes 2131888285 otherwise, and ordinal 1 does the
                // reverse. Ordinals 2 and 3 have their own ids, and any other ordinal throws
                // CompositeFailure(14).
                if (seatPosOrdinal != 0) {
                    if (seatPosOrdinal != 1) {
                        if (seatPosOrdinal != 2) {
                            if (seatPosOrdinal != 3) {
                                throw new CompositeFailure(14);
                            }
                            labelResId = 2131888284;
                        } else {
                            labelResId = 2131888283;
                        }
                    } else if (rightHandDrive) {
                        labelResId = 2131888285;
                    }
                } else if (!rightHandDrive) {
                    labelResId = 2131888285;
                }
                seatViewValue = viewModel.getSeatViewValue();
                int seatModeOrdinal = viewModel.getSeatMode().ordinal();
                boolean onArmrest = viewModel.isOnArmrest();
                // icon depends on the seat mode, the level and the armrest state
                iconResId = 2131231364;
                // Any break iconSelected keeps the id chosen so far; only break noIcon leaves the
                // switch and reaches the line that sets the icon to 0.
                iconSelected: {
                    // Modes fall into groups {0,2,4,6}, {1,3,5}, {7} and {8,9}, and any other mode
                    // throws CompositeFailure(14). Mode 7, and a value of 0 in any group, keep the
                    // default 2131231364. A value outside -3 to 3 ends with icon 0.
                    noIcon: switch (seatModeOrdinal) {
                        case 0:
                        case 2:
                        case 4:
                        case 6:
                            // Each case here that does not leave through noIcon ends at the break
                            // iconSelected below. Values 1 to 3 pick between two ids by armrest
                            // state; for example, value 2 on the armrest gives 2131231321.
                            switch (viewModel.getSeatViewValue()) {
                                case -3:
                                    iconResId = 2131231369;
                                    break;
                                case -2:
                                    iconResId = 2131231368;
                                    break;
                                case -1:
                                    iconResId = 2131231366;
                                    break;
                                case 0:
                                    break;
                                case 1:
                                    iconResId = onArmrest ? 2131231319 : 2131231360;
                                    break;
                                case 2:
                                    iconResId = onArmrest ? 2131231321 : 2131231362;
                                    break;
                                case 3:
                                    iconResId = onArmrest ? 2131231322 : 2131231363;
                                    break;
                                default:
                                    break noIcon;
                            }
                            break iconSelected;
                        case 1:
                        case 3:
                        case 5:
                            switch (viewModel.getSeatViewValue()) {
                                case -3:
                                case -2:
                                    iconResId = 2131231367;
                                    break iconSelected;
                                case -1:
                                    iconResId = 2131231365;
                                    break iconSelected;
                                case 0:
                                    break iconSelected;
                                case 1:
                                    iconResId = onArmrest ? 2131231318 : 2131231359;
                                    break iconSelected;
                                // Values 2 and 3 on the armrest both get 2131231320. Off the
                                // armrest they leave the inner switch with a plain break and get
                                // 2131231361; for example, mode 3, value 2, off the armrest gives
                                // 2131231361.
                                case 2:
                                    if (onArmrest) {
                                        iconResId = 2131231320;
                                        break iconSelected;
                                    }
                                    break;
                                case 3:
                                    if (onArmrest) {
                                        iconResId = 2131231320;
                                        break iconSelected;
                                    }
                                    break;
                                default:
                                    break noIcon;
                            }
                            iconResId = 2131231361;
                            break iconSelected;
                        case 7:
                            break iconSelected;
                        case 8:
                        case 9:
                            // The values -3 to -1 share 2131231370. Values 1 to 3 give 2131231317
                            // on the armrest and otherwise fall through to 2131231358 below.
                            switch (viewModel.getSeatViewValue()) {
                                case -3:
                                case -2:
                                case -1:
                                    iconResId = 2131231370;
                                    break iconSelected;
                                case 0:
                                    break iconSelected;
                                case 1:
                                    if (onArmrest) {
                                        iconResId = 2131231317;
                                        break iconSelected;
                                    }
                                    break;
                                case 2:
                                    if (onArmrest) {
                                        iconResId = 2131231317;
                                        break iconSelected;
                                    }
                                    break;
                                case 3:
                                    if (onArmrest) {
                                        iconResId = 2131231317;
                                        break iconSelected;
                                    }
                                    break;
                                default:
                                    break noIcon;
                            }
                            iconResId = 2131231358;
                            break iconSelected;
                        default:
                            throw new CompositeFailure(14);
                    }
                    iconResId = 0;
                }
                minSeatViewValue = viewModel.minSeatViewValue();
                seatPos = viewModel.getSeatPos();
                maxSeatViewValue = viewModel.maxSeatViewValue();
            } else {
                // With no view model every value is 0 and seatPos is null. Both buttons are then
                // disabled, the label and icon ids are 0, and neither label is shown.
                seatPos = null;
                maxSeatViewValue = 0;
                seatViewValue = 0;
                minSeatViewValue = 0;
                labelResId = 0;
                iconResId = 0;
            }
            // Each button is enabled unless the value sits at its limit. With min -3, max 3 and
            // value -3, the first button is disabled and the second enabled.
            firstButtonEnabled = seatViewValue != minSeatViewValue;
            isFrontRight = seatPos == SeatPosition2.FrontRight;
            isFrontLeft = seatPos == SeatPosition2.FrontLeft;
            secondButtonEnabled = seatViewValue != maxSeatViewValue;
            // Scratch bits record front right (0x100) or not (0x80), and front left (0x40) or not
            // (0x20); only 0x80 and 0x20 are read again below.
            if (viewModelDirty != 0L) {
                if (isFrontRight) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 5L) != 0L) {
                if (isFrontLeft) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            // Only checked changed, or nothing did. These defaults are never written, because the
            // writes that would use them need mask 5.
            seatPos = null;
            secondButtonEnabled = false;
            labelResId = 0;
            firstButtonEnabled = false;
            isFrontRight = false;
            isFrontLeft = false;
            iconResId = 0;
        }
        // Computed from checked only under mask 6, the same mask that guards the visibility writes
        // at the end.
        boolean buttonsVisible;
        if ((dirtyFlags & 6L) != 0L) {
            buttonsVisible = x_2.Y(checked);
        } else {
            buttonsVisible = false;
        }
        // A right rear seat counts only when the not-front-right bit 0x80 is set, and a left rear
        // seat only with 0x20. The block below adds the front seats, so isLeftSeat ends up meaning
        // front left or rear left, and isRightSeat front right or rear right.
        boolean isRightSeat = (0x80L & dirtyFlags) != 0L && seatPos == SeatPosition2.RearRight;
        boolean isLeftSeat = (dirtyFlags & 0x20L) != 0L && seatPos == SeatPosition2.RearLeft;
        long labelDirty = dirtyFlags & 5L;
        int titleVisibility;
        int subtitleVisibility;
        if (labelDirty != 0L) {
            if (isFrontLeft) {
                isLeftSeat = true;
            }
            if (isFrontRight) {
                isRightSeat = true;
            }
            if (labelDirty != 0L) {
                dirtyFlags |= isLeftSeat ? 1024L : 512L;
            }
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= isRightSeat ? 16L : 8L;
            }
            // The title is 0 (View.VISIBLE) for a left seat and 8 (View.GONE) otherwise; the
            // subtitle follows the right side and uses shownVisibility, which stays 0. For
            // example, RearRight shows only the subtitle.
            titleVisibility = isLeftSeat ? 0 : 8;
            subtitleVisibility = !isRightSeat ? 8 : shownVisibility;
        } else {
            subtitleVisibility = 0;
            titleVisibility = 0;
        }
        // batch finished
        if ((5L & dirtyFlags) != 0L) {
            this.firstButton.setEnabled(firstButtonEnabled);
            this.secondButton.setEnabled(secondButtonEnabled);
            // Both texts get the same label id; only their visibility sets them apart.
            AppUtils.setTextResource(this.titleText, labelResId);
            this.titleText.setVisibility(titleVisibility);
            AppUtils.setTextResource(this.subtitleText, labelResId);
            this.subtitleText.setVisibility(subtitleVisibility);
            // An icon id of 0 reaches this helper when no view model is set or when the value is
            // outside -3 to 3.
            AppUtils.setImageResourceSafe(iconResId, this.iconView);
        }
        if ((dirtyFlags & 6L) != 0L) {
            // Runs on a checked change or the initial bind but not on a view model change alone,
            // so replacing the model leaves the buttons' visibility unchanged.
            AppUtils.setVisibleOrGone(this.firstButton, buttonsVisible);
            AppUtils.setVisibleOrGone(this.secondButton, buttonsVisible);
        }
    }

    /**
     * True while any bit is pending, including the initial-bind bit.
     */
    @Override
    public final boolean O() {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Overwrites the field with bit 4 alone, dropping pending bits 1 and 2; because 4 is in both
     * masks, the next J still redraws every view.
     */
    @Override
    public final void R() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        W();
    }

    /**
     * Returns false for every source and field id and leaves the bits unchanged.
     */
    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * Id 82 sets the view model and id 18 sets checked, and both return true. Any other id returns
     * false, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public final boolean c0(int variableId, Object variable)  {
        if (82 == variableId) {
            setViewModel((RemoteSeatItem) variable);
        }
        else {
            if (18 != variableId) {
                return false;
            }
            setChecked((Boolean) variable);
        }
        return true;
    }

    /**
     * Null is accepted and stored. The field is written before bit 2 is set under the lock, so a J
     * that sees the bit also sees the new value.
     */
    @Override
    public final void setChecked(Boolean Checked) {
        this.checked = Checked;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        G(18);
        W();
    }

    /**
     * Same order as setChecked, for bit 1. A null model makes J hide both labels, pass icon 0 and
     * disable both buttons.
     */
    @Override
    public final void setViewModel(RemoteSeatItem ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        G(82);
        W();
    }

}
