/*
 * Binds a settings page of three switch rows, a divider, a value text and a clickable slider to
 * the UxZalvoNoSettingInfo held in SettingsViewModel.getLiveState. Bit 1 is set through U when
 * that holder reports field 0, bit 2 when a view model is set, and bit 4 on a full invalidation
 * from R. J clears these bits under the lock and derives checked, enabled, visibility and slider
 * values; fixed labels, listeners and slider texts are applied only on bit 4. Row clicks and
 * switch changes post OneShotEvents to the view model's state, selectedDate or mode holders. The
 * three included rows are reset, queried for pending work and given the lifecycle owner along with
 * this binding.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.zalvono.events.SettingsViewModel;
import app.zalvono.events.UxZalvoNoSettingInfo;
import callback.ChangeListener;
import callback.CheckedChangeListener;
import callback.ClickHandler;
import callback.ClickListener;
import hmns.global.ui.pages.common.UxClickableSliderView;
import textbinding.TextBindingAdapter;

public final class SliderSettingsBinding extends SliderToolbarBinding implements ClickHandler, CheckedChangeListener {
	/**
	 * The three included rows, all from the same layout, go into the view at index 2 and fill
	 * array slots 7, 8 and 9.
	 */
	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	/**
	 * One view id maps to slot 10, which the constructor passes to the superclass as the Toolbar.
	 */
	public static final SparseIntArray viewIdIndex;
	/**
	 * Each listenerN pairs with listenerNOld, which records the listener from the last bit-4 pass
	 * and is handed to Z beside it.
	 */
	public FieldUpdateListener listener0Old;
	public final FieldUpdateListener listener0 = new FieldUpdateListener(this, 0);
	public FieldUpdateListener listener1Old;
	public final FieldUpdateListener listener1 = new FieldUpdateListener(this, 1);
	public FieldUpdateListener listener2Old;
	public final FieldUpdateListener listener2 = new FieldUpdateListener(this, 2);
	public long dirtyFlags = -1L;
	public final LinearLayout contentLayout;
	public final SwitchItemBinding firstItem;
	public final ClickListener firstClickListener;
	public final ChangeListener firstChangeListener;
	public final SwitchItemBinding secondItem;
	public final ClickListener secondClickListener;
	public final ChangeListener secondChangeListener;
	public final SwitchItemBinding thirdItem;
	public final ChangeListener thirdChangeListener;
	public final ClickListener thirdClickListener;
	public final View divider;
	public final TextView titleView;
	public final TextView valueView;

	static {
		includedLayouts = new ViewDataBinding.IncludedLayouts(11);
		includedLayouts.setArrays(2, new String[]{"ux_view_list_single_line_08",
				"ux_view_list_single_line_08", "ux_view_list_single_line_08"}, new int[]{0x07, 0x08, 0x09},
				new int[]{2131558885, 2131558885, 2131558885});
		viewIdIndex = new SparseIntArray();
		viewIdIndex.put(2131363660, 10);
	}

	public SliderSettingsBinding(View rootView) {
		// 0x0B is the array size; the constructor reads every slot from 0 to 10.
		this(rootView, androidx.databinding.x_2.T(rootView, 0x0B, includedLayouts, viewIdIndex));
	}

	private SliderSettingsBinding(View rootView, Object[] bindings) {
		super(null, rootView, (UxClickableSliderView) bindings[5], (Toolbar) bindings[10]);
		((CoordinatorLayout) bindings[0x00]).setTag(null);
		this.contentLayout = (LinearLayout) bindings[0x01];
		this.contentLayout.setTag(null);
		((LinearLayout) bindings[0x02]).setTag(null);
		// Slots 7, 8 and 9 hold the first, second and third row bindings.
		this.firstItem = (SwitchItemBinding) bindings[0x07];
		if (this.firstItem != null) {
			this.firstItem.m = this;
		}

		this.secondItem = (SwitchItemBinding) bindings[0x08];
		if (this.secondItem != null) {
			this.secondItem.m = this;
		}

		this.thirdItem = (SwitchItemBinding) bindings[0x09];
		if (this.thirdItem != null) {
			this.thirdItem.m = this;
		}

		this.divider = (View) bindings[0x03];
		(this.divider).setTag(null);
		this.titleView = (TextView) bindings[0x04];
		this.titleView.setTag(null);
		this.valueView = (TextView) bindings[0x06];
		this.valueView.setTag(null);
		(this.slider).setTag(null);

		b0(rootView);
		// Ids 1, 3 and 5 are the switch changes of the first, second and third rows, and 2, 4 and
		// 6 are their clicks; onCheckedChanged and handleClick switch on these ids.
		this.thirdClickListener = new ClickListener(this, 0x06);
		this.firstClickListener = new ClickListener(this, 0x02);
		this.secondChangeListener = new ChangeListener(this, 0x03);
		this.secondClickListener = new ClickListener(this, 0x04);
		this.thirdChangeListener = new ChangeListener(this, 0x05);
		this.firstChangeListener = new ChangeListener(this, 0x01);
		R();
	}

	@Override
	public final void J() {
		long dirtyFlags_;
		synchronized (this) {
			dirtyFlags_ = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		SettingsViewModel viewModel = this.mViewModel;
		// bit 4 is only set by a full invalidation
		long initialFlags = dirtyFlags_ & (long) 4;
		int firstTitleRes;
		int secondTitleRes;
		int thirdTitleRes;
		// Label resources are only set on a bit-4 pass, so the zeros from other passes never reach
		// setLabel.
		if (initialFlags != 0) {
			thirdTitleRes = 2131886584;
			firstTitleRes = 2131886592;
			secondTitleRes = 2131886593;
		} else {
			thirdTitleRes = 0;
			firstTitleRes = 0;
			secondTitleRes = 0;
		}

		boolean prkEvtMsg;
		boolean itemsEnabled;
		String valueText;
		String sliderRightText;
		int progressMin;
		boolean rcdPrkEvtMode;
		UxZalvoNoSettingInfo settings;
		boolean subBattExist;
		int progress;
		boolean rcdPrkMode;
		int thirdVisibility;
		int progressMax;
		boolean prkEvtMsgAble;
		boolean hasSettings;
		String sliderLeftText;
		int valueVisibility;
		if ((dirtyFlags_ & (long) 7) != 0) {
			String unitText = this.h.getContext().getString(2131886546);
			androidx.lifecycle.z_2 liveState;
			if (viewModel != null) {
				liveState = viewModel.getLiveState();
			} else {
				liveState = null;
			}

			d0(0, liveState);
			// The left slider text is always 2 followed by the unit, and it is only applied in the
			// bit-4 block.
			sliderLeftText = initialFlags != 0 ? String.format("%d %s", Integer.valueOf(2), unitText) : null;
			settings = liveState != null ? (UxZalvoNoSettingInfo) liveState.d() : null;
			int subBattRecAbleTime;
			int rcdTimeItemDefault;
			if (settings != null) {
				subBattRecAbleTime = settings.getSubBattRecAbleTime();
				prkEvtMsg = settings.getPrkEvtMsg();
				progress = settings.getRcdSubBattTime();
				progressMin = settings.getRcdTimeItemMin();
				rcdPrkEvtMode = settings.getRcdPrkEvtMode();
				prkEvtMsgAble = settings.getPrkEvtMsgAble();
				progressMax = settings.getRcdTimeItemMax();
				subBattExist = settings.getSubBattExist();
				rcdPrkMode = settings.getRcdPrkMode();
				// This takes the same maximum as progressMax, so the right text names the upper
				// end; a maximum of 24 gives "24 " followed by the unit text.
				rcdTimeItemDefault = settings.getRcdTimeItemMax();
			} else {
				subBattExist = false;
				rcdTimeItemDefault = 0;
				progress = 0;
				progressMin = 0;
				rcdPrkEvtMode = false;
				prkEvtMsgAble = false;
				subBattRecAbleTime = 0;
				prkEvtMsg = false;
				progressMax = 0;
				rcdPrkMode = false;
			}

			if ((dirtyFlags_ & (long) 7) != 0) {
				dirtyFlags_ |= prkEvtMsgAble
						? (long) 256
						: (long) 128;
			}

			if ((dirtyFlags_ & (long) 7) != 0) {
				dirtyFlags_ |= subBattExist
						? (long) 16
						: (long) 8;
			}

			if ((dirtyFlags_ & (long) 7) != 0) {
				dirtyFlags_ |= rcdPrkMode
						? (long) 1024
						: (long) 512;
			}

			hasSettings = settings != null;
			valueText = valueView.getResources().getString(2131886586, Integer.valueOf(subBattRecAbleTime));
			// The value text shows only when the recordable time is below the slider progress: 4
			// against 6 gives VISIBLE (0), and 6 against 6 gives GONE (8).
			boolean belowRecordTime = subBattRecAbleTime < progress;
			// The third row and the divider use prkEvtMsgAble as read, before the clamp below
			// changes it.
			thirdVisibility = prkEvtMsgAble ? 0 : 8;
			// The first two rows are enabled only when no sub battery is reported.
			itemsEnabled = !subBattExist;
			sliderRightText = String.format("%d %s", Integer.valueOf(rcdTimeItemDefault), unitText);

			if ((dirtyFlags_ & (long) 7) != 0) {
				dirtyFlags_ |= belowRecordTime
						? (long) 16384
						: (long) 8192;
			}

			valueVisibility = belowRecordTime ? 0 : 8;
		} else {
			subBattExist = false;
			valueText = null;
			progress = 0;
			progressMin = 0;
			rcdPrkEvtMode = false;
			sliderRightText = null;
			valueVisibility = 0;
			settings = null;
			thirdVisibility = 0;
			hasSettings = false;
			progressMax = 0;
			prkEvtMsg = false;
			prkEvtMsgAble = false;
			sliderLeftText = null;
			rcdPrkMode = false;
			itemsEnabled = false;
		}

		boolean sliderEnabled;
		if ((dirtyFlags_ & (long) 7) != 0) {
			// From here on, prkEvtMsgAble counts only when a sub battery also exists.
			if (!subBattExist) {
				prkEvtMsgAble = false;
			}
			// The slider and its title are enabled when either recording mode is on.
			sliderEnabled = rcdPrkMode ? true : rcdPrkEvtMode;
			if ((dirtyFlags_ & (long) 7) != 0) {
				dirtyFlags_ |= prkEvtMsgAble
						? (long) 4096
						: (long) 2048;
			}
		} else {
			sliderEnabled = false;
			prkEvtMsgAble = false;
		}

		boolean thirdRestricted;
		if ((dirtyFlags_ & (long) 7) != 0) {
			// The third row is restricted only when, after the clamp, the message option is
			// available and event mode is on.
			thirdRestricted = prkEvtMsgAble ? rcdPrkEvtMode : false;
			if ((dirtyFlags_ & (long) 7) != 0) {
				dirtyFlags_ |= thirdRestricted
						? (long) 64
						: (long) 32;
			}
		} else {
			thirdRestricted = false;
		}

		boolean highShockSensitivity;
		// Bit 64 is read again here, so the shock level is fetched only for a restricted row.
		if ((dirtyFlags_ & (long) 64) != 0) {
			int shkSensPrkMode = settings != null ? settings.getShkSensPrkMode() : 0;
			highShockSensitivity = shkSensPrkMode > 2;
		} else {
			highShockSensitivity = false;
		}

		// The third row is disabled only when it is restricted and the level is above 2. With a
		// sub battery, the message option available, event mode on and level 3 it is disabled,
		// while level 2 leaves it enabled.
		boolean thirdItemEnabled = (dirtyFlags_ & (long) 7) != 0 ? !(thirdRestricted ? highShockSensitivity : false) : false;

		// Runs for any of bits 1, 2 or 4 and pushes every derived value to the rows and the
		// slider.
		if ((dirtyFlags_ & (long) 7) != 0) {
			AppUtils.setVisibleOrGone(contentLayout, hasSettings);
			this.firstItem.setChecked(rcdPrkMode);
			this.firstItem.setEnabled(itemsEnabled);
			this.secondItem.setChecked(rcdPrkEvtMode);
			this.secondItem.setEnabled(itemsEnabled);
			this.thirdItem.h.setVisibility(thirdVisibility);
			this.thirdItem.setChecked(prkEvtMsg);
			this.thirdItem.setEnabled(thirdItemEnabled);
			this.divider.setVisibility(thirdVisibility);
			this.titleView.setEnabled(sliderEnabled);
			TextBindingAdapter.setText(valueView, valueText);
			this.valueView.setVisibility(valueVisibility);
			this.slider.setEnabled(sliderEnabled);
			this.slider.setProgress(progress);
			this.slider.setProgressMax(progressMax);
			this.slider.setProgressMin(progressMin);
			this.slider.setRightText(sliderRightText);
		}

		// Accessory type, listeners, labels, left text, progress interval and unit text do not
		// depend on the settings, so they are applied only on the full pass.
		if ((dirtyFlags_ & (long) 4) != 0) {
			androidx.databinding.x_2.Z(firstItem, this.listener0Old, this.listener0);
			this.firstItem.setAccessoryType(1);
			this.firstItem.setCheckedChangeListener(firstChangeListener);
			this.firstItem.setClickListener(firstClickListener);
			this.firstItem.setLabel(firstTitleRes);
			androidx.databinding.x_2.Z(secondItem, this.listener1Old, this.listener1);
			this.secondItem.setAccessoryType(1);
			this.secondItem.setCheckedChangeListener(secondChangeListener);
			this.secondItem.setClickListener(secondClickListener);
			this.secondItem.setLabel(secondTitleRes);
			androidx.databinding.x_2.Z(thirdItem, this.listener2Old, this.listener2);
			this.thirdItem.setAccessoryType(1);
			this.thirdItem.setCheckedChangeListener(thirdChangeListener);
			this.thirdItem.setClickListener(thirdClickListener);
			this.thirdItem.setLabel(thirdTitleRes);
			this.slider.setLeftText(sliderLeftText);
			this.slider.setProgressInterval(2f);
			this.slider.setUnitText(" " + this.slider.getResources().getString(2131886546));
		}

		// Recording the current listeners makes them the old values that the next bit-4 pass hands
		// to Z.
		if ((dirtyFlags_ & (long) 4) != 0) {
			this.listener0Old = this.listener0;
			this.listener1Old = this.listener1;
			this.listener2Old = this.listener2;
		}


		// The rows' K() runs on every pass, even when no bit was set here.
		this.firstItem.K();
		this.secondItem.K();
		this.thirdItem.K();
	}

	@Override
	public final boolean O() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (this.firstItem.O()) {
			return true;
		}
		if (this.secondItem.O()) {
			return true;
		}
		if (this.thirdItem.O()) {
			return true;
		}
		return false;
	}

	@Override
	public final void R() {
		synchronized (this) {
			dirtyFlags = 4;
		}
		this.firstItem.R();
		this.secondItem.R();
		this.thirdItem.R();
		W();
	}

	@Override
	public final boolean U(int localFieldId, int fieldId, Object object) {
		if (localFieldId != 0) {
			return false;
		} else {
			return onChangeViewModelSettingsLive((androidx.lifecycle.C_2) object, fieldId);
		}
	}

	@Override
	public final void handleClick(int sourceId) {
		SettingsViewModel viewModel;
		switch (sourceId) {
			case 0x06:
				viewModel = this.mViewModel;
				if (viewModel != null) {
					androidx.lifecycle.z_2 liveState = viewModel.getLiveState();
					if (liveState != null) {
						UxZalvoNoSettingInfo settings = (UxZalvoNoSettingInfo) liveState.d();
						if (settings != null) {
							viewModel.state.j(new OneShotEvent(!settings.getPrkEvtMsg()));
						}
					}
				}
				break;

			case 0x02:
				viewModel = this.mViewModel;
				if (viewModel != null) {
					androidx.lifecycle.z_2 liveState = viewModel.getLiveState();
					if (liveState != null) {
						UxZalvoNoSettingInfo settings = (UxZalvoNoSettingInfo) liveState.d();
						if (settings != null) {
							viewModel.selectedDate.j(new OneShotEvent(!settings.getRcdPrkMode()));
						}
					}
				}
				break;

			case 0x04:
				viewModel = this.mViewModel;
				if (viewModel != null) {
					androidx.lifecycle.z_2 liveState = viewModel.getLiveState();
					if (liveState != null) {
						UxZalvoNoSettingInfo settings = (UxZalvoNoSettingInfo) liveState.d();
						if (settings != null) {
							viewModel.mode.j(new OneShotEvent(!settings.getRcdPrkEvtMode()));
						}
					}
				}
				break;

			default:
				break;
		}
	}

	@Override
	public final void a0(androidx.lifecycle.t_2 viewLifecycleOwner) {
		super.a0(viewLifecycleOwner);
		this.firstItem.a0(viewLifecycleOwner);
		this.secondItem.a0(viewLifecycleOwner);
		this.thirdItem.a0(viewLifecycleOwner);
	}

	@Override
	public final boolean c0(int variableId, Object value) {
		if (160 == variableId) {
			setViewModel(((SettingsViewModel) value));
			return true;
		}
		return false;
	}

	@Override
	public final void setViewModel(SettingsViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 2;
		}
		G(160);
		W();
	}

	@Override
	public final void onCheckedChanged(int sourceId, CompoundButton button, boolean checkedValue) {
		SettingsViewModel viewModel;
		switch (sourceId) {
			case 0x01:
				viewModel = this.mViewModel;
				if (viewModel != null)
					viewModel.selectedDate.j(new OneShotEvent(checkedValue));
				break;

			case 0x03:
				viewModel = this.mViewModel;
				if (viewModel != null)
					viewModel.mode.j(new OneShotEvent(checkedValue));
				break;

			case 0x05:
				viewModel = this.mViewModel;
				if (viewModel != null)
					viewModel.state.j(new OneShotEvent(checkedValue));
				break;

			default:
				break;
		}
	}

	/**
	 * Any fieldId other than 0 leaves the flags untouched and returns false.
	 */
	private boolean onChangeViewModelSettingsLive(androidx.lifecycle.C_2 viewModelSettingsLive, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1;
			}
			return true;
		} else {
			return false;
		}
	}
}
