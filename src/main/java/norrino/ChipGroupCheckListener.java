/*
 * Keeps a ChipGroup's recorded id n in step when one of its chips changes checked state. It does
 * nothing while o is set. When no chip would remain checked and k is set, it checks the chip again
 * and records its id. Otherwise a newly checked chip is recorded through ChipGroup.b, after c(n,
 * false) runs on the previous id when j is set. If the chip that was unchecked is the recorded
 * one, the record is reset to -1.
 */
package norrino;

import android.widget.CompoundButton;

import com.google.android.material.chip.ChipGroup;

public final class ChipGroupCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ChipGroup chipGroup;

    public ChipGroupCheckListener(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ChipGroup chipGroup = this.chipGroup;
        if (chipGroup.o) {
            return;
        }
        // The listener runs after the state change, so an empty set means this uncheck would leave
        // no chip checked. That is the case k reverses.
        if (chipGroup.getCheckedChipIds().isEmpty() && chipGroup.k) {
            chipGroup.c(compoundButton.getId(), true);
            chipGroup.n = compoundButton.getId();
            return;
        }
        int id = compoundButton.getId();
        if (isChecked) {
            int checkedId = chipGroup.n;
            // -1 means no id is recorded. Re-checking the chip already recorded skips the c call.
            if (checkedId != -1 && checkedId != id) {
                if (chipGroup.j) {
                    chipGroup.c(checkedId, false);
                }
            }
            ChipGroup.b(chipGroup, id);
            return;
        }
        if (chipGroup.n == id) {
            ChipGroup.b(chipGroup, -1);
        }

    }

}
