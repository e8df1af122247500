/*
 * Binds a card whose list, empty-state layout, animation view and toggle text follow two holders
 * of MainViewModel, getRefreshing and getFavorites. U turns holder changes into dirty bits, and J
 * reads and clears those bits under the object lock, then updates only the views those bits
 * affect. The title and toggle text get ClickListener instances built with source ids 1 and 2, and
 * handleClick posts a OneShotEvent to the view model's action holder. The constructor ends with R,
 * so the first pass attaches listeners and evaluates every view.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import app.main2.MainViewModel;
import app.base.OneShotEvent;
import app.binding.AppUtils;
import callback.ClickHandler;
import callback.ClickListener;
import unit.UnitValue;

public final class SettingsCardBinding extends LoadingListBinding implements ClickHandler {
	/**
	 * Maps two view ids to slots 6 and 7 of the eight-slot array the constructor reads.
	 */
	public static final SparseIntArray viewIdIndex;
	/**
	 * Bit 1 marks a refreshing change, 2 a favorites change, 4 a new view model and 8 a full
	 * invalidation; J adds 16, 32, 64 or 128 only to its local copy. R replaces the -1 start
	 * before the constructor returns.
	 */
	public long dirtyFlags = -1L;
	public final ClickListener titleClickListener;
	public final ClickListener toggleListener;
	public final TextView titleView;

	static {
		viewIdIndex = new SparseIntArray();
		viewIdIndex.put(2131363654, 6);
		viewIdIndex.put(2131362895, 7);
	}

	public SettingsCardBinding(View rootView) {
		this(rootView, androidx.databinding.x_2.T(rootView, 8, null, viewIdIndex));
	}

	private SettingsCardBinding(View rootView, Object[] viewStateCache) {
		super(
				null,
				rootView,
				(LinearLayout) viewStateCache[2],
				(RecyclerView) viewStateCache[4],
				(TextView) viewStateCache[1],
				(LottieAnimationView) viewStateCache[5]
		);
		ConstraintLayout titleLayout = (ConstraintLayout) viewStateCache[7];
		TextView headerView = (TextView) viewStateCache[6];
		this.linearLayout.setTag(null);
		this.recyclerView.setTag(null);
		((MaterialCardView) viewStateCache[0]).setTag(null);
		this.titleView = (TextView) viewStateCache[3];
		this.titleView.setTag(null);
		this.textView.setTag(null);
		this.animationView.setTag(null);
		b0(rootView);
		this.toggleListener = new ClickListener(this, 1);
		this.titleClickListener = new ClickListener(this, 2);
		R();
	}

	@Override
	public final void J() {
		long dirtyFlags_;
		synchronized (this) {
			dirtyFlags_ = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		MainViewModel viewModel = this.viewModel;
		boolean emptyVisible = false;
		Boolean viewModelLoadingLiveD;
		boolean notLoadingWhenEmpty;
		boolean notLoading;
		androidx.lifecycle.z_2 viewModelLoadingLive;
		boolean listEmpty;
		boolean loading;
		// Mask 15 covers any outside change, while mask 13 leaves out bit 2, so a favorites-only
		// change skips this first read of refreshing.
		if ((dirtyFlags_ & (long) 15) != 0) {
			if ((dirtyFlags_ & (long) 13) != 0) {
				viewModelLoadingLive = viewModel != null ? viewModel.getRefreshing() : null;
				d0(0, viewModelLoadingLive);
				viewModelLoadingLiveD = viewModelLoadingLive != null ? (Boolean) viewModelLoadingLive.d() : null;
				loading = androidx.databinding.x_2.Y(viewModelLoadingLiveD);
				notLoading = !loading;
				notLoadingWhenEmpty = notLoading;
			} else {
				viewModelLoadingLive = null;
				viewModelLoadingLiveD = null;
				loading = false;
				notLoading = false;
				notLoadingWhenEmpty = false;
			}
			androidx.lifecycle.z_2 viewModelListLive = viewModel != null ? viewModel.getFavorites() : null;
			d0(1, viewModelListLive);
			List items = viewModelListLive != null ? (List) viewModelListLive.d() : null;
			listEmpty = (items != null ? items.size() : 0) == 0;
			if ((dirtyFlags_ & (long) 15) != 0) {
				// 160 marks an empty list, 80 a non-empty one
				dirtyFlags_ |= listEmpty
						? (long) 160
						: (long) 80;
			}
		} else {
			listEmpty = false;
			viewModelLoadingLiveD = null;
			viewModelLoadingLive = null;
			notLoading = false;
			loading = false;
			notLoadingWhenEmpty = false;
		}
		// Both 160 and 80 share a bit with 144, so refreshing is read again whenever mask 15
		// matched. For example, flags 2 with an empty list gain 160, loading is read here, and bit
		// 128 sets notLoadingWhenEmpty to !loading.
		if ((dirtyFlags_ & (long) 144) != 0) {
			if (viewModel != null) {
				viewModelLoadingLive = viewModel.getRefreshing();
			}
			d0(0, viewModelLoadingLive);
			loading = androidx.databinding.x_2.Y(viewModelLoadingLive != null ? (Boolean) viewModelLoadingLive.d() : viewModelLoadingLiveD);
			if ((dirtyFlags_ & (long) 128) != 0) {
				notLoadingWhenEmpty = !loading;
			}
		}

		boolean listVisible;
		if ((dirtyFlags_ & (long) 15) != 0) {
			// An empty list or a load in progress hides the list, and the empty layout shows only
			// for an empty list that is not loading. Three items and no loading give listVisible
			// true and emptyVisible false.
			boolean hideList = listEmpty ? true : loading;
			if (listEmpty) {
				emptyVisible = notLoadingWhenEmpty;
			}
			listVisible = !hideList;
		} else {
			listVisible = false;
		}

		if ((dirtyFlags_ & (long) 15) != 0) {
			AppUtils.setVisibleOrGone(linearLayout, emptyVisible);
			AppUtils.setVisibleOrGone(recyclerView, listVisible);
		}

		// Listeners are attached only on the full pass that R starts.
		if ((dirtyFlags_ & (long) 8) != 0) {
			titleView.setOnClickListener(titleClickListener);
			textView.setOnClickListener(toggleListener);
		}

		// The toggle text is disabled while loading, and the animation view is shown only then.
		if ((dirtyFlags_ & (long) 13) != 0) {
			textView.setEnabled(notLoading);
			AppUtils.setVisibleOrGone(animationView, loading);
		}
	}

	@Override
	public final boolean O() {
		synchronized (this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	public final void R() {
		synchronized (this) {
			dirtyFlags = 8;
		}

		W();
	}

	@Override
	public final boolean U(int localFieldId, int fieldId, Object observable) {
		switch (localFieldId) {
			case 0: {
				androidx.lifecycle.C_2 viewModelLoadingLive = (androidx.lifecycle.C_2) observable;
				return onChangeViewModel(fieldId);
			}
			case 1: {
				androidx.lifecycle.C_2 viewModelListLive = (androidx.lifecycle.C_2) observable;
				if (fieldId == 0) {
					synchronized (this) {
						dirtyFlags |= 2;
					}
					return true;
				}
				return false;
			}
		}
		return false;
	}

	@Override
	public final void handleClick(int sourceId) {
		MainViewModel viewModel;
		androidx.lifecycle.z_2 viewModelActionLive;
		switch (sourceId) {
			case 1: {
				viewModel = this.viewModel;
				if (viewModel != null) {
					viewModelActionLive = viewModel.getActionLive();
					viewModelActionLive.j(new OneShotEvent(UnitValue.defaultValue));
				}
				break;
			}
			case 2: {
				viewModel = this.viewModel;
				if (viewModel != null) {
					viewModelActionLive = viewModel.getActionLive();
					viewModelActionLive.j(new OneShotEvent(UnitValue.defaultValue));
				}
				break;
			}
		}
	}

	@Override
	public final boolean c0(int variableId, Object value) {
		if (160 == variableId) {
			setLoadingState((MainViewModel) value);
			return true;
		}
		return false;
	}

	@Override
	public final void setLoadingState(MainViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			dirtyFlags |= 4;
		}
		G(160);
		W();
	}

	public final boolean onChangeViewModel(int fieldId) {
		boolean changed = true;
		if (fieldId == 0) {
			synchronized (this) {
				dirtyFlags |= 1;
			}
			return changed;
		}
		return false;
	}
}
