package settings

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.y0_2

/** A settings row with an on/off switch; [binding] holds the row's views. */
class SwitchViewHolder(val binding: Views) : y0_2(binding.root) {

    /** The row and its switch. */
    class Views(val root: View, val switchButton: CompoundButton)
}
