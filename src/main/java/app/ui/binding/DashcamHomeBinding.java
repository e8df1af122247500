/*
 * Binds a dashcam event screen's views to a UxZalvoNoViewModel, with bits in dirtyFlags recording
 * which inputs changed until J reads them and writes the affected views. Change callbacks come in
 * through U, which turns each observed source index into a bit. setModel sets the new-model bit
 * and R sets the full-rebind bit, so every path marks bits first and J consumes them later. Clicks
 * return through onClick, keyed by the number each ClickListener was built with, and either switch
 * the capture mode or emit on a view-model event. Four included item bindings are reset, given the
 * lifecycle owner and checked for pending work together with this one.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.zalvono.events.CaptureMode;
import app.zalvono.events.ItemAction;
import app.zalvono.events.UxZalvoNoViewModel;
import kotlin.Unit;
import app.dispatch.LiveDataBinder;
import app.listener.ClickHandler;
import app.listener.ClickListener;

import hmns.global.ui.common.UxSwipeRefreshLayout;

import java.util.Date;
import java.util.List;

public final class DashcamHomeBinding extends MainPageBinding implements ClickHandler {

	/**
	 * Thirty-five binding slots; the static block fills in which slots hold included layouts and
	 * which hold views found by id.
	 */
	public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(35);
	public static final SparseIntArray sViewsWithIds;
	/**
	 * Starts with every bit set, and the constructor's closing R call replaces that with the
	 * full-rebind bit 0x400. Bits 0x1 to 0x100 follow the sources U dispatches on and 0x200 marks
	 * a new model. Bits from 0x800 up are added only inside J, from the loading state.
	 */
	public long dirtyFlags = -1L;
	/**
	 * This field shadows the superclass backButton, so the superclass view is reached here only as
	 * super.backButton; the same holds for menuButton.
	 */
	public final ImageButton backButton;
	public final ConstraintLayout loadingLayout;
	public final Button retryButton;
	public final LinearLayout emptyLayout;
	public final ImageButton menuButton;
	public final TextView linkText;
	public final View manualDivider;
	/**
	 * Go by the number each listener is built with, not its name: onAlarmClickListener is built
	 * with 10, and onClick case 10 emits on dateText.
	 */
	public final ClickListener onMenuClickListener;
	public final ClickListener onAlarmClickListener;
	public final ClickListener onRecordClickListener;
	public final ClickListener onParkClickListener;
	public final ClickListener onSyncClickListener;
	public final ClickListener onStorageClickListener;
	public final ClickListener onRetryClickListener;
	public final ClickListener onTimelapseClickListener;
	public final ClickListener onSettingsClickListener;
	public final ClickListener onBackClickListener;
	public final ClickListener onModeClickListener;
	public final ClickListener onDownloadClickListener;

	static {
		// Indices 14 and 15 each include two copies of ux_item_toast_built_in_cam_event, placed in
		// slots 21 and 22 and in slots 23 and 24.
		sIncludes.setArrays(14, new String[]{"ux_item_toast_built_in_cam_event", "ux_item_toast_built_in_cam_event"}, new int[]{21, 22}, new int[]{2131558842, 2131558842});
		sIncludes.setArrays(15, new String[]{"ux_item_toast_built_in_cam_event", "ux_item_toast_built_in_cam_event"}, new int[]{23, 24}, new int[]{2131558842, 2131558842});
		// Ten view ids map to slots 25 to 34; the constructor takes slots 31, 32, 29 and 26 from
		// this range for the superclass.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(2131361955, 25);
		sViewsWithIds.put(2131363660, 26);
		sViewsWithIds.put(2131362075, 27);
		sViewsWithIds.put(2131362297, 28);
		sViewsWithIds.put(2131363361, 29);
		sViewsWithIds.put(2131362113, 30);
		sViewsWithIds.put(2131362086, 31);
		sViewsWithIds.put(2131362096, 32);
		sViewsWithIds.put(2131362495, 33);
		sViewsWithIds.put(2131362484, 34);
	}

	public DashcamHomeBinding(View view) {
		// Resolves all 35 slots from the view tree using the include and id tables, then hands the
		// array to the private constructor.
		this(view, androidx.databinding.x_2.T(view, 35, sIncludes, sViewsWithIds));
	}

	private DashcamHomeBinding(View view, Object[] bindings) {
		// Slot indices decide which view each superclass field receives. The four IconTitleBinding
		// arguments come from slots 21, 23, 22 and 24 in that order, so a layout change must keep
		// these indices in step with sIncludes and sViewsWithIds.
		super(null, view, (ConstraintLayout) bindings[31], (UxSwipeRefreshLayout) bindings[32], (RecyclerView) bindings[16], (ImageButton) bindings[12], (ImageButton) bindings[13], (TextView) bindings[4], (TextView) bindings[3], (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[15], (IconTitleBinding) bindings[21], (IconTitleBinding) bindings[23], (IconTitleBinding) bindings[22], (IconTitleBinding) bindings[24], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[5], (LinearLayout) bindings[29], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[7], (Toolbar) bindings[26]);
		this.recyclerView.setTag(null);
		super.backButton.setTag(null);
		super.menuButton.setTag(null);
		this.titleView.setTag(null);
		this.subtitleView.setTag(null);
		this.firstCard.setTag(null);
		this.secondCard.setTag(null);
		// Each included binding that is not null gets this binding as its m.
		ViewDataBinding firstToast = this.firstMetric;
		if (firstToast != null) {
			firstToast.m = this;
		}
		ViewDataBinding secondToast = this.thirdMetric;
		if (secondToast != null) {
			secondToast.m = this;
		}
		ViewDataBinding thirdToast = this.secondMetric;
		if (thirdToast != null) {
			thirdToast.m = this;
		}
		ViewDataBinding fourthToast = this.fourthMetric;
		if (fourthToast != null) {
			fourthToast.m = this;
		}
		this.firstLabel.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.backButton = (ImageButton) bindings[1];
		this.backButton.setTag(null);
		this.loadingLayout = (ConstraintLayout) bindings[17];
		this.loadingLayout.setTag(null);
		this.retryButton = (Button) bindings[18];
		this.retryButton.setTag(null);
		this.emptyLayout = (LinearLayout) bindings[19];
		this.emptyLayout.setTag(null);
		this.menuButton = (ImageButton) bindings[2];
		this.menuButton.setTag(null);
		this.linkText = (TextView) bindings[20];
		this.linkText.setTag(null);
		this.manualDivider = (View) bindings[8];
		this.manualDivider.setTag(null);
		this.secondLabel.setTag(null);
		this.thirdLabel.setTag(null);
		this.firstValue.setTag(null);
		this.secondValue.setTag(null);
		this.thirdValue.setTag(null);
		b0(view);
		this.onMenuClickListener = new ClickListener(this, 2);
		this.onAlarmClickListener = new ClickListener(this, 10);
		this.onRecordClickListener = new ClickListener(this, 6);
		this.onParkClickListener = new ClickListener(this, 3);
		this.onSyncClickListener = new ClickListener(this, 11);
		this.onStorageClickListener = new ClickListener(this, 7);
		this.onRetryClickListener = new ClickListener(this, 12);
		this.onTimelapseClickListener = new ClickListener(this, 4);
		this.onSettingsClickListener = new ClickListener(this, 8);
		this.onBackClickListener = new ClickListener(this, 1);
		this.onModeClickListener = new ClickListener(this, 9);
		this.onDownloadClickListener = new ClickListener(this, 5);
		// Replaces the initial all-ones dirtyFlags with the full-rebind bit and resets the
		// included bindings, after every final field above is assigned.
		R();
	}

	/**
	 * Each block reads one view-model source only when that source's bit or one of the model and
	 * full-rebind bits (0x600) is set, then writes only the views that depend on it. Loading state
	 * and the events list combine to pick list versus empty layout. With loading false, 3 events
	 * show the list and hide the empty layout, 0 events show the empty layout, and loading true
	 * hides both.
	 */
	@Override
	public final void J() {
		long dirty;
		// Taking and clearing the flags under the lock means a change that lands while J runs sets
		// fresh bits for the next pass and is not wiped.
		synchronized (this) {
			dirty = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		UxZalvoNoViewModel viewModel = this.model;
		String message = null;
		androidx.lifecycle.C_2 eventsData = null;
		List events;
		int eventCount;
		boolean storageSelected;
		boolean driveEventSelected;
		boolean parkEventSelected;
		boolean manualTabVisible;
		boolean parkSelected;
		boolean manualSelected;
		boolean hasDate;
		boolean driveSelected;
		boolean notLoading;
		boolean timeLapseSelected;
		boolean loading;
		boolean hasEvents;
		boolean manualAvailable;
		// 0x6cb covers the date (0x1), events (0x2), mode (0x8), loading (0x40), message (0x80),
		// new model (0x200) and full rebind (0x400); any other bit alone skips all these reads.
		if ((0x6cbL & dirty) != 0L) {
			// manualSupported is read as a plain field, so only a new model or a full rebind
			// refreshes it, never a change callback.
			if ((dirty & 0x600L) != 0L && viewModel != null) {
				manualAvailable = viewModel.manualSupported;
				manualTabVisible = manualAvailable;
			} else {
				manualAvailable = false;
				manualTabVisible = false;
			}
			if ((dirty & 0x601L) != 0L) {
				androidx.lifecycle.z_2 dateData;
				if (viewModel != null) {
					dateData = viewModel.selectedDate;
				} else {
					dateData = null;
				}
				// Index 0 is the one U routes to onChangeRecordingState, which sets bit 0x1, so a
				// change in this source brings J back into this block.
				d0(0, dateData);
				// hasDate is true only when the holder exists and its value from d() is a non-null
				// Date; it drives the visibility of super.backButton.
				if ((dateData != null ? (Date) dateData.d() : null) != null) {
					hasDate = true;
				} else {
					hasDate = false;
				}
			} else {
				hasDate = false;
			}
			if ((dirty & 0x602L) != 0L) {
				if (viewModel != null) {
					eventsData = viewModel.events;
				} else {
					eventsData = null;
				}
				d0(1, eventsData);
				if (eventsData != null) {
					events = (List) eventsData.d();
				} else {
					events = null;
				}
				// A null list counts as zero events, so hasEvents is false for a missing list as
				// well as an empty one.
				if (events != null) {
					eventCount = events.size();
				} else {
					eventCount = 0;
				}
				if (eventCount > 0) {
					hasEvents = true;
				} else {
					hasEvents = false;
				}
			} else {
				eventsData = null;
				events = null;
				eventCount = 0;
				hasEvents = false;
			}
			if ((dirty & 0x608L) != 0L) {
				androidx.lifecycle.z_2 modeData;
				if (viewModel != null) {
					modeData = viewModel.captureMode;
				} else {
					modeData = null;
				}
				// Index 3 goes through U to onChangeDownloadState, which sets bit 0x8, the bit
				// this block tests.
				d0(3, modeData);
				CaptureMode mode;
				if (modeData != null) {
					mode = (CaptureMode) modeData.d();
				} else {
					mode = null;
				}
				// At most one of these seven flags is true, and a null mode leaves all of them
				// false, so no tab is shown selected.
				storageSelected = mode == CaptureMode.STORAGE;
				parkSelected = mode == CaptureMode.PARK;
				parkEventSelected = mode == CaptureMode.PARK_EVENT;
				timeLapseSelected = mode == CaptureMode.TIME_LAPSE;
				if (mode == CaptureMode.MANUAL) {
					manualSelected = true;
				} else {
					manualSelected = false;
				}
				driveEventSelected = mode == CaptureMode.DRIVE_EVENT;
				driveSelected = mode == CaptureMode.DRIVE;
			} else {
				timeLapseSelected = false;
				manualSelected = false;
				driveSelected = false;
				parkSelected = false;
				parkEventSelected = false;
				driveEventSelected = false;
				storageSelected = false;
			}
			long loadingDirty = dirty & 0x642L;
			if (loadingDirty != 0L) {
				androidx.lifecycle.z_2 loadingData;
				if (viewModel != null) {
					loadingData = viewModel.loading;
				} else {
					loadingData = null;
				}
				// Index 6 goes through U to onChangeStorageState and bit 0x40, the loading bit
				// tested here.
				d0(6, loadingData);
				loading = androidx.databinding.x_2.Y(loadingData != null ? (Boolean) loadingData.d() : null);
				notLoading = !loading;
				if (loadingDirty != 0L) {
					// When not loading, the event count decides between list and empty state.
					if (notLoading) {
						dirty |= 0x5000L;
					} else {
						// While loading, the 0x5000 bits stay clear, so the block below that
						// re-reads events is skipped and showEmpty stays false.
						dirty |= 0x2800L;
					}
				}
			} else {
				loading = false;
				notLoading = false;
			}
			if ((dirty & 0x680L) != 0L) {
				androidx.lifecycle.z_2 messageData;
				if (viewModel != null) {
					messageData = viewModel.statusMessage;
				} else {
					messageData = null;
				}
				d0(7, messageData);
				if (messageData != null) {
					message = (String) messageData.d();
				}
			}
		} else {
			events = null;
			message = null;
			timeLapseSelected = false;
			loading = false;
			notLoading = false;
			manualSelected = false;
			manualAvailable = false;
			manualTabVisible = false;
			driveSelected = false;
			hasDate = false;
			parkSelected = false;
			parkEventSelected = false;
			driveEventSelected = false;
			storageSelected = false;
			eventCount = 0;
			hasEvents = false;
		}
		boolean showEmpty;
		// Re-reads events because the 0x602 block may not have run in this pass. For example,
		// dirty 0x40 alone with loading turning false leaves events null here. This block then
		// reads, say, 2 items, giving hasEvents true and showEmpty false, so the list shows.
		if ((dirty & 0x5000L) != 0L) {
			androidx.lifecycle.C_2 eventsSource;
			if (viewModel != null) {
				eventsSource = viewModel.events;
			} else {
				eventsSource = eventsData;
			}
			showEmpty = true;
			d0(1, eventsSource);
			if (eventsSource != null) {
				events = (List) eventsSource.d();
			}
			if (events != null) {
				eventCount = events.size();
			}
			if ((dirty & 0x1000L) != 0L) {
				if (eventCount > 0) {
					hasEvents = true;
				} else {
					hasEvents = false;
				}
			}
			if ((dirty & 0x4000L) != 0L) {
				if (eventCount != 0) {
					showEmpty = false;
				}
			} else {
				showEmpty = false;
			}
		} else {
			showEmpty = false;
		}
		long visibilityDirty = dirty & 0x642L;
		boolean emptyVisible;
		boolean listVisible;
		if (visibilityDirty != 0L) {
			// Both results require notLoading, so while loading the list and the empty layout are
			// hidden whatever the events are.
			emptyVisible = !notLoading ? false : showEmpty;
			listVisible = notLoading ? hasEvents : false;
		} else {
			listVisible = false;
			emptyVisible = false;
		}
		if (visibilityDirty != 0L) {
			AppUtils.setVisible(this.recyclerView, listVisible);
			AppUtils.setVisible(this.emptyLayout, emptyVisible);
		}
		if ((dirty & 0x601L) != 0L) {
			// The superclass backButton, not this class's field, follows hasDate.
			AppUtils.setVisible(super.backButton, hasDate);
		}
		// Only R sets 0x400, so listeners, icons, titles and the underlined link text are applied
		// once per full rebind and not again when the model changes.
		if ((0x400L & dirty) != 0L) {
			AppUtils.setOnClick(super.backButton, this.onAlarmClickListener);
			AppUtils.setOnClick(super.menuButton, this.onSyncClickListener);
			// Each tab view's listener sets the mode whose flag selects that same view below.
			// titleView's listener (4) sets DRIVE_EVENT, and titleView is selected on
			// driveEventSelected; the other six tab views pair up the same way.
			this.titleView.setOnClickListener(this.onTimelapseClickListener);
			this.subtitleView.setOnClickListener(this.onParkClickListener);
			this.firstMetric.setIcon(AppUtils.getDrawable(h.getContext(), 2131231271));
			this.firstMetric.setTitle(h.getResources().getString(2131886540));
			this.thirdMetric.setIcon(AppUtils.getDrawable(h.getContext(), 2131231266));
			this.thirdMetric.setTitle(h.getResources().getString(2131886494));
			this.secondMetric.setIcon(AppUtils.getDrawable(h.getContext(), 2131231268));
			this.secondMetric.setTitle(h.getResources().getString(2131886558));
			this.fourthMetric.setIcon(AppUtils.getDrawable(h.getContext(), 2131231273));
			this.fourthMetric.setTitle(h.getResources().getString(2131886550));
			this.firstLabel.setOnClickListener(this.onSettingsClickListener);
			AppUtils.setOnClick(this.backButton, this.onBackClickListener);
			AppUtils.setOnClick(this.retryButton, this.onRetryClickListener);
			AppUtils.setOnClick(this.menuButton, this.onMenuClickListener);
			TextView textView = this.linkText;
			AppUtils.setUnderlinedText(textView, textView.getResources().getString(2131886552));
			this.secondLabel.setOnClickListener(this.onRecordClickListener);
			this.thirdLabel.setOnClickListener(this.onDownloadClickListener);
			this.secondValue.setOnClickListener(this.onModeClickListener);
			this.thirdValue.setOnClickListener(this.onStorageClickListener);
		}
		if ((dirty & 0x602L) != 0L) {
			// The superclass menuButton shows only while the event list is non-empty.
			AppUtils.setVisible(super.menuButton, hasEvents);
		}
		if ((0x608L & dirty) != 0L) {
			AppUtils.setSelected(this.titleView, driveEventSelected);
			AppUtils.setSelected(this.subtitleView, driveSelected);
			AppUtils.setSelected(this.firstLabel, manualSelected);
			AppUtils.setSelected(this.secondLabel, parkEventSelected);
			AppUtils.setSelected(this.thirdLabel, parkSelected);
			AppUtils.setSelected(this.secondValue, storageSelected);
			AppUtils.setSelected(this.thirdValue, timeLapseSelected);
		}
		if ((dirty & 0x600L) != 0L) {
			AppUtils.setVisible(this.firstLabel, manualTabVisible);
			AppUtils.setVisible(this.manualDivider, manualAvailable);
		}
		if ((0x640L & dirty) != 0L) {
			AppUtils.setVisible(this.loadingLayout, loading);
		}
		if ((dirty & 0x680L) != 0L) {
			// message stays null when the model or its holder is null, and that null is what
			// setText receives.
			AppUtils.setText(this.firstValue, message);
		}
		this.firstMetric.K();
		this.secondMetric.K();
		this.thirdMetric.K();
		this.fourthMetric.K();
	}

	/**
	 * Reports pending work if this binding has any dirty bit or any of the four included bindings
	 * reports its own. The lock covers only this binding's flags.
	 */
	@Override
	public final boolean O() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		if (this.firstMetric.O()) {
			return true;
		}
		if (this.secondMetric.O()) {
			return true;
		}
		if (this.thirdMetric.O()) {
			return true;
		}
		if (this.fourthMetric.O()) {
			return true;
		}
		return false;
	}

	/**
	 * Every mask in J includes 0x400, so setting only that bit makes the next pass rewrite each
	 * view. The included bindings are reset before W.
	 */
	@Override
	public final void R() {
		synchronized (this) {
			this.dirtyFlags = 1024L;
		}
		this.firstMetric.R();
		this.secondMetric.R();
		this.thirdMetric.R();
		this.fourthMetric.R();
		W();
	}

	/**
	 * Each onChange handler marks its bit only for fieldId 0 and returns whether it marked
	 * anything. In J, 0x1 feeds the date, 0x2 the events, 0x8 the mode, 0x40 loading and 0x80 the
	 * message.
	 */
	public final boolean onChangeRecordingState(int i) {
		if (i == 0) {
			synchronized (this) {
				this.dirtyFlags |= 1L;
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeCaptureState(int i) {
		if (i == 0) {
			synchronized (this) {
				this.dirtyFlags |= 2L;
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeSyncState(int i) {
		if (i == 0) {
			synchronized (this) {
				this.dirtyFlags |= 4L;
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeDownloadState(int i) {
		if (i == 0) {
			synchronized (this) {
				this.dirtyFlags |= 8L;
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeParkState(int i) {
		if (i == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x10L;
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeSpeedState(int i) {
		if (i == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x20L;
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeStorageState(int i) {
		if (i == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x40L;
				return true;
			}
		}
		return false;
	}

	public final boolean onChangeModeState(int i) {
		if (i == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x80L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Maps the source index J passes to d0 onto a handler: index 0 sets bit 0x1, index 1 sets 0x2,
	 * and so on by powers of two up to index 8, whose bit 0x100 is set inline. Unknown indices
	 * return false.
	 */
	@Override
	public final boolean U(int localFieldId, int fieldId, Object object) {
		boolean changed = false;
		switch (localFieldId) {
			case 0:
				return onChangeRecordingState(fieldId);
			case 1:
				return onChangeCaptureState(fieldId);
			case 2:
				return onChangeSyncState(fieldId);
			case 3:
				return onChangeDownloadState(fieldId);
			case 4:
				return onChangeParkState(fieldId);
			case 5:
				return onChangeSpeedState(fieldId);
			case 6:
				return onChangeStorageState(fieldId);
			case 7:
				return onChangeModeState(fieldId);
			case 8:
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 0x100L;
						changed = true;
					}
				}
				return changed;
			default:
				return false;
		}
	}

	/**
	 * The number comes from the ClickListener that fired. Cases 3 to 9 call setMode with DRIVE,
	 * DRIVE_EVENT, PARK, PARK_EVENT, TIME_LAPSE, MANUAL and STORAGE in that order. Cases 1, 2, 10
	 * and 12 select deleteEvent, saveEvent, dateText and shareEvent. With no model set, each case
	 * returns without doing anything.
	 */
	@Override
	public final void onClick(int viewId) {
		Unit unitValue = Unit.INSTANCE;
		androidx.lifecycle.C_2 event;
		UxZalvoNoViewModel viewModel;
		CaptureMode captureMode;
		switch (viewId) {
			case 1: {
				UxZalvoNoViewModel current = this.model;
				if (current != null) {
					event = current.deleteEvent;
					break;
				}
				return;
			}
			case 2: {
				UxZalvoNoViewModel current = this.model;
				if (current != null) {
					event = current.saveEvent;
					break;
				}
				return;
			}
			case 3:
				viewModel = this.model;
				if (viewModel != null) {
					captureMode = CaptureMode.DRIVE;
					viewModel.setMode(captureMode);
					return;
				}
				return;
			case 4:
				viewModel = this.model;
				if (viewModel != null) {
					captureMode = CaptureMode.DRIVE_EVENT;
					viewModel.setMode(captureMode);
					return;
				}
				return;
			case 5:
				viewModel = this.model;
				if (viewModel != null) {
					captureMode = CaptureMode.PARK;
					viewModel.setMode(captureMode);
					return;
				}
				return;
			case 6:
				viewModel = this.model;
				if (viewModel != null) {
					captureMode = CaptureMode.PARK_EVENT;
					viewModel.setMode(captureMode);
					return;
				}
				return;
			case 7:
				viewModel = this.model;
				if (viewModel != null) {
					captureMode = CaptureMode.TIME_LAPSE;
					viewModel.setMode(captureMode);
					return;
				}
				return;
			case 8:
				viewModel = this.model;
				if (viewModel != null) {
					captureMode = CaptureMode.MANUAL;
					viewModel.setMode(captureMode);
					return;
				}
				return;
			case 9:
				viewModel = this.model;
				if (viewModel != null) {
					captureMode = CaptureMode.STORAGE;
					viewModel.setMode(captureMode);
					return;
				}
				return;
			case 10: {
				UxZalvoNoViewModel current = this.model;
				if (current != null) {
					event = current.dateText;
					break;
				}
				return;
			}
			case 11: {
				UxZalvoNoViewModel current = this.model;
				if (current != null) {
					ItemAction itemAction = ItemAction.REMOTE_DOWNLOAD;
					// Unlike the other event cases, this one posts a wrapped ItemAction straight
					// to retryEvent and returns before the shared Unit emit.
					current.retryEvent.j(new OneShotEvent(itemAction));
				}
				return;
			}
			case 12: {
				UxZalvoNoViewModel current = this.model;
				if (current != null) {
					event = current.shareEvent;
					break;
				}
				return;
			}
			default:
				return;
		}
		// Cases that break out of the switch emit a Unit value on the selected event.
		LiveDataBinder.emit(unitValue, event);
	}

	/**
	 * Passes the lifecycle owner to the superclass and then to each included binding, so all five
	 * share one owner.
	 */
	@Override
	public final void a0(androidx.lifecycle.t_2 owner) {
		super.a0(owner);
		this.firstMetric.a0(owner);
		this.secondMetric.a0(owner);
		this.thirdMetric.a0(owner);
		this.fourthMetric.a0(owner);
	}

	/**
	 * Only variable id 160 is accepted and routed to setModel; any other id returns false and
	 * changes nothing. The value must be a UxZalvoNoViewModel, or the cast throws
	 * ClassCastException.
	 */
	@Override
	public final boolean c0(int variableId, Object value) {
		boolean handled;
		if (160 == variableId) {
			setModel((UxZalvoNoViewModel) value);
			handled = true;
		} else {
			handled = false;
		}
		return handled;
	}

	/**
	 * Bit 0x200 is in every mask in J except the 0x400-only block. The next pass therefore
	 * re-reads each source from the new model without re-applying listeners and icons.
	 */
	@Override
	public final void setModel(UxZalvoNoViewModel uxZalvoNoViewModel) {
		this.model = uxZalvoNoViewModel;
		synchronized (this) {
			this.dirtyFlags |= 0x200L;
		}
		G(160);
		W();
	}
}
