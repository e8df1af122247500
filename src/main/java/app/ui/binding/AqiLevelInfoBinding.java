/*
 * Binds one item's air-quality level to an icon and two text views. setItem stores the item and
 * sets bit 1 of dirtyFlags, and R, called at the end of the constructor, sets bit 2. J takes and
 * clears the flags under the lock and, if either bit is set, reads the level's icon and text
 * resource ids and hands them to AppUtils. A null item or level gives 0 for all three ids. O
 * reports whether any flag is still pending.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.airquality.AqiLevel;
import app.binding.AppUtils;
import hmns.global.ui.special.airPurifier.UxAqiLevelInfoItem;

public final class AqiLevelInfoBinding extends androidx.databinding.x_2 {
	public static final int DEFAULT_INDEX = 0;
	public final AppCompatImageView icon;
	public final TextView levelText;
	public UxAqiLevelInfoItem item;
	public long dirtyFlags;
	public final TextView valueText;

	public AqiLevelInfoBinding(View root) {
		super(0, root, null);
		// The four slots are the root ConstraintLayout, the icon, the level text and the value
		// text, in the order the casts below read them.
		Object[] views = androidx.databinding.x_2.T(root, 4, null, null);
		this.icon = (AppCompatImageView)views[1];
		this.levelText = (TextView)views[2];
		// -1 sets every bit, but R at the end of the constructor overwrites it with 2.
		this.dirtyFlags = -1L;
		this.icon.setTag(null);
		((ConstraintLayout)views[0]).setTag(null);
		this.valueText = (TextView)views[3];
		this.valueText.setTag(null);
		this.levelText.setTag(null);
		this.b0(root);
		this.R();
	}

	@Override
	public final void J() {
		long dirty;
		// Reading and clearing in one locked step means a setItem that runs during J sets its bit
		// afterwards and is handled on a later pass rather than lost.
		synchronized(this) {
			dirty = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		int iconRes;
		int valueRes;
		UxAqiLevelInfoItem currentItem = this.item;
		// Only bits 1 and 2 are used; after construction dirty is 2, so the views are written even
		// while item is still null.
		long changed = dirty & 3L;
		int levelRes;
		if (changed == 0L) {
			valueRes = 0;
			iconRes = 0;
			levelRes = 0;
		} else {
			AqiLevel level;
			if (currentItem != null) {
				level = currentItem.aqiLevelInfo;
			} else {
				level = null;
			}

			if (level != null) {
				levelRes = level.levelTextRes;
				valueRes = level.valueTextRes;
				iconRes = level.iconRes;
			} else {
				iconRes = 0;
				levelRes = 0;
				valueRes = 0;
			}
		}

		if (changed != 0L) {
			AppUtils.setImageResourceSafe(iconRes, this.icon);
			AppUtils.setTextResource(this.valueText, valueRes);
			AppUtils.setTextResource(this.levelText, levelRes);
		}
	}

	@Override
	public final boolean O() {
		boolean pending;
		synchronized(this) {
			if (this.dirtyFlags == 0L) {
				pending = false;
			} else {
				pending = true;
			}
		}

		return pending;
	}

	@Override
	public final void R() {
		synchronized(this) {
			// Assigns rather than ORs, so earlier bits are dropped and the next J rewrites all
			// three views.
			this.dirtyFlags = 2L;
		}

		this.W();
	}

	@Override
	public final boolean U(int localFieldId, int fieldId, Object object) {
		return false;
	}

	@Override
	public final boolean c0(int variableId, Object value) {
		boolean handled;
		// Only variable id 69 is taken; any other id returns false and leaves item unchanged.
		if (69 == variableId) {
			this.setItem((UxAqiLevelInfoItem)value);
			handled = true;
		} else {
			handled = false;
		}

		return handled;
	}

	public final void setItem(UxAqiLevelInfoItem item) {
		// The field is written outside the lock; only the flag update is synchronized.
		this.item = item;
		synchronized(this) {
			this.dirtyFlags |= 1L;
		}

		this.G(69);
		this.W();
	}
}
