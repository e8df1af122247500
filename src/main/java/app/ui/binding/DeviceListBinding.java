/*
 * Binds a MainViewModel's calendar LiveData to the visibility of a title, subtitle, footer and
 * action button, and sends clicks to the view model. Flag bits 1 (calendar value changed, set in
 * U), 2 (item set) and 4 (full rebind from R) start J. J then sets its own higher bits to pick
 * which item fields it reads. handleClick posts Unit to one of two view-model LiveData targets,
 * chosen by the listener's id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AppUtils;
import callback.ClickHandler;
import callback.ClickListener;
import kotlin.Unit;
import app.dispatch.LiveDataBinder;
import app.main2.MainHomeCalendarItem;
import app.main2.MainViewModel;

import com.google.android.material.card.MaterialCardView;

import java.util.List;

public final class DeviceListBinding extends ListPanelBinding implements ClickHandler {
	/**
	 * Gives view-array slots 6, 7 and 8 to three views, out of the nine slots that T is asked for.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public final ClickListener clickCallback;
	/**
	 * Replaced by 4 when R runs at the end of the constructor.
	 */
	public long dirtyFlags = -1L;
	public final ClickListener toggleCallback;

	static {
		sViewsWithIds.put(2131363653, 6);
		sViewsWithIds.put(2131363654, 7);
		sViewsWithIds.put(2131362115, 8);
	}

	public DeviceListBinding(View root) {
		this(root, androidx.databinding.x_2.T(root, 9, null, sViewsWithIds));
	}

	private DeviceListBinding(View root, Object[] views) {
		super(
				null,
				root,
				(RecyclerView)views[8],
				(TextView)views[3],
				(AppCompatImageButton)views[1],
				(TextView)views[2],
				(TextView)views[4],
				(AppCompatButton)views[5]);
		LinearLayout layout = (LinearLayout)views[6];
		TextView label = (TextView)views[7];
		this.titleView.setTag(null);
		this.menuButton.setTag(null);
		this.subtitleView.setTag(null);
		MaterialCardView card = (MaterialCardView)views[0];
		card.setTag(null);
		this.footerView.setTag(null);
		this.actionButton.setTag(null);
		this.b0(root);
		// These ids reach handleClick: 2 comes from actionButton through clickCallback, and 1
		// comes from menuButton through toggleCallback.
		this.clickCallback = new ClickListener(this, 2);
		this.toggleCallback = new ClickListener(this, 1);
		this.R();
	}

	@Override
	public final void handleClick(int sourceId) {
		Unit value = Unit.INSTANCE;
		androidx.lifecycle.C_2 target;
		// Id 1 goes to the secondary target and id 2 to the primary one; any other id, or a null
		// item, returns without posting.
		if (sourceId != 1) {
			if (sourceId != 2) {
				return;
			}

			MainViewModel viewModel = this.item;
			if (viewModel == null) {
				return;
			}

			target = viewModel.getPrimaryLive();
		} else {
			MainViewModel viewModel = this.item;
			if (viewModel == null) {
				return;
			}

			target = viewModel.getSecondaryLive();
		}

		// Both targets are one-shot events (the home tab and the main screen observe them with OneShotObserver).
		LiveDataBinder.bind(value, target);
	}

	@Override
	public final void J() {
		long dirty;
		synchronized (this) {
			dirty = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}

		MainViewModel viewModel = this.item;
		List<?> subItems = null;
		boolean subtitleVisible = false;
		// Masks bits 1, 2 and 4, which are the external triggers.
		long changed = dirty & 7L;
		MainHomeCalendarItem calendarItem;
		boolean permissionGranted;
		boolean permissionMissing;
		if (changed != 0L) {
			androidx.lifecycle.z_2 calendarLive;
			if (viewModel != null) {
				calendarLive = viewModel.getCalendar();
			} else {
				calendarLive = null;
			}

			// Uses local field id 0, the only id that U reacts to.
			d0(0, calendarLive);
			if (calendarLive != null) {
				calendarItem = (MainHomeCalendarItem) calendarLive.d();
			} else {
				calendarItem = null;
			}

			if (calendarItem != null) {
				permissionGranted = calendarItem.getMainCalenderPermissionGranted();
			} else {
				permissionGranted = false;
			}

			// bits 64 and 256 request the list and category reads below
			if (changed != 0L) {
				if (permissionGranted) {
					// 320 is 256 plus 64, and 160 is 128 plus 32; bits 32 and 128 are never
					// tested, so without permission both later reads are skipped.
					dirty |= 320L;
				} else {
					dirty |= 160L;
				}
			}

			permissionMissing = !permissionGranted;
		} else {
			calendarItem = null;
			permissionGranted = false;
			permissionMissing = false;
		}

		boolean listEmpty;
		if ((dirty & 64L) != 0L) {
			if (calendarItem != null) {
				subItems = calendarItem.getSubItemList();
			}

			if (subItems != null) {
				listEmpty = subItems.isEmpty();
			} else {
				listEmpty = false;
			}
		} else {
			listEmpty = false;
		}

		boolean noCategory;
		if ((dirty & 256L) != 0L && calendarItem != null) {
			noCategory = calendarItem.getMainCalendarNoCategory();
		} else {
			noCategory = false;
		}

		long changedAfterRead = dirty & 7L;
		boolean titleVisible;
		if (changedAfterRead != 0L) {
			if (!permissionGranted) {
				listEmpty = false;
			}

			// The title is shown only when permission is granted and the item reports no category.
			titleVisible = permissionGranted ? noCategory : false;
			// bit 16 requests the category check for the empty-list case
			if (changedAfterRead != 0L) {
				// Bit 16 is set only for an empty list; bit 8 is not tested afterwards.
				if (listEmpty) {
					dirty |= 16L;
				} else {
					dirty |= 8L;
				}
			}
		} else {
			titleVisible = false;
			listEmpty = false;
		}

		boolean hasCategory;
		if ((dirty & 16L) != 0L) {
			// Reads the flag again from the item; the fallback is noCategory, which is false here
			// when calendarItem is null.
			hasCategory = !(calendarItem != null ? calendarItem.getMainCalendarNoCategory() : noCategory);
		} else {
			hasCategory = false;
		}

		long changedFinal = dirty & 7L;
		// Example: permission granted, empty list and noCategory false gives the title hidden, the
		// subtitle shown, and the footer and action button hidden.
		if (changedFinal != 0L && listEmpty) {
			subtitleVisible = hasCategory;
		}

		if (changedFinal != 0L) {
			AppUtils.setVisible(this.titleView, titleVisible);
			AppUtils.setVisible(this.subtitleView, subtitleVisible);
			// A null view model or calendar value gives permissionGranted false, so the footer and
			// action button are shown.
			AppUtils.setVisible(this.footerView, permissionMissing);
			AppUtils.setVisible(this.actionButton, permissionMissing);
		}

		// Listeners are attached only on the bit-4 full rebind, not on every data change.
		if ((dirty & 4L) != 0L) {
			AppUtils.setOnClick(this.menuButton, this.toggleCallback);
			AppUtils.setOnClick(this.actionButton, this.clickCallback);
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
			// Assigning 4 drops pending bits but makes J reapply visibility and attach listeners.
			this.dirtyFlags = 4L;
		}

		this.W();
	}

	@Override
	public final boolean U(int localFieldId, int fieldId, Object object) {
		boolean handled = false;
		// Only local field 0 with field id 0 marks bit 1; everything else returns false.
		if (localFieldId != 0) {
			return false;
		}

		androidx.lifecycle.C_2 changedLiveData = (androidx.lifecycle.C_2) object;
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 1L;
				handled = true;
			}
		}

		return handled;
	}

	@Override
	public final boolean c0(int variableId, Object value) {
		boolean handled;
		// Only variable id 160 is taken; other ids return false.
		if (160 == variableId) {
			this.setItem((MainViewModel) value);
			handled = true;
		} else {
			handled = false;
		}

		return handled;
	}

	@Override
	public final void setItem(MainViewModel viewModel) {
		// The inherited item is written outside the lock; only the flag update is synchronized.
		this.item = viewModel;
		synchronized (this) {
			this.dirtyFlags |= 2L;
		}

		this.G(160);
		this.W();
	}
}
