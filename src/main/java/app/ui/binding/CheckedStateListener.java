/*
 * Copies one switch row's checked value into the setting info held by the item model's live state,
 * with id choosing both the row and the setter when g() runs. Each instance is tied to one binding
 * and one id for its whole life, so covering every row takes one instance per id.
 */
package app.ui.binding;

import androidx.databinding.v_2;

import app.zalvono.events.ZalvoNoViewModel;
import app.zalvono.events.UxZalvoNoSettingInfo;

// Writes a row's checked state back into the current built-in cam setting info
public final class CheckedStateListener extends v_2 {

    /**
     * 0 to 3 select row1 to row4; any other value, negative or larger, falls to the default branch
     * and row5.
     */
    public final int id;

    public final ToolbarListBinding5 binding;

    public CheckedStateListener(ToolbarListBinding5 binding, int id) {
        super(2);
        this.binding = binding;
        this.id = id;
    }

    @Override
    public final void g() {
        // Example: id 2 reads row3.checked and calls setRcdPrkMode; id 7 reads row5.checked and
        // calls setRcdAudioMode.
        switch (id) {
            case 0 : {
                // The value is a Boolean and goes to the setter as read, null included.
                Boolean checkedState = binding.row1.checked;
                ZalvoNoViewModel viewModel = binding.itemModel;
                // With no item model, or below no value in its live state, nothing is written and
                // the checked value is dropped.
                if (viewModel != null) {
                    // The cast assumes the live state holds a UxZalvoNoSettingInfo; any other type
                    // fails here with a ClassCastException.
                    UxZalvoNoSettingInfo info = (UxZalvoNoSettingInfo) viewModel.getLiveState().d();
                    if (info != null) {
                        info.setRcdDrvMode(checkedState);
                    }
                }
                break;
            }

            case 1 : {
                Boolean checkedState = binding.row2.checked;
                ZalvoNoViewModel viewModel = binding.itemModel;
                if (viewModel != null) {
                    UxZalvoNoSettingInfo info = (UxZalvoNoSettingInfo) viewModel.getLiveState().d();
                    if (info != null) {
                        info.setRcdDrvEvtMode(checkedState);
                    }
                }
                break;
            }

            case 2 : {
                Boolean checkedState = binding.row3.checked;
                ZalvoNoViewModel viewModel = binding.itemModel;
                if (viewModel != null) {
                    UxZalvoNoSettingInfo info = (UxZalvoNoSettingInfo) viewModel.getLiveState().d();
                    if (info != null) {
                        info.setRcdPrkMode(checkedState);
                    }
                }
                break;
            }

            case 3 : {
                Boolean checkedState = binding.row4.checked;
                ZalvoNoViewModel viewModel = binding.itemModel;
                if (viewModel != null) {
                    UxZalvoNoSettingInfo info = (UxZalvoNoSettingInfo) viewModel.getLiveState().d();
                    if (info != null) {
                        info.setRcdPrkEvtMode(checkedState);
                    }
                }
                break;
            }

            default : {
                Boolean checkedState = binding.row5.checked;
                ZalvoNoViewModel viewModel = binding.itemModel;
                if (viewModel != null) {
                    UxZalvoNoSettingInfo info = (UxZalvoNoSettingInfo) viewModel.getLiveState().d();
                    if (info != null) {
                        info.setRcdAudioMode(checkedState);
                    }
                }
                break;
            }
        }
    }
}
