/*
 * Binds a RecyclerView list and an included status-title layout to a MainStatus view model,
 * copying the title and status values of its StatusType2 into the adapter binding. Bit 1 marks a
 * change reported for that binding, bit 2 a new view model and bit 4 a full invalidation. J clears
 * the bits under the lock and pushes values only for bits 2 or 4. The adapter binding is reset,
 * queried and given the lifecycle owner along with this binding.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.mainstatus.MainStatus;
import app.mainstatus.StatusType2;

public final class StatusListBinding extends ItemListBinding {
	/**
	 * The status-title layout is included once, into the view at index 1 as array slot 2; one view
	 * id maps to slot 3.
	 */
	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	public static final SparseIntArray viewIdIndex;
	
	public long dirtyFlags;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setArrays(1, new String[]{"ux_view_status_title"}, new int[]{2}, new int[]{2131558929});
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(2131363510, 3);
    }
	
	public StatusListBinding(Object arg1, View root, RecyclerView list, StatusTitleBinding2 title) {
		super(arg1, root, list, title);
	}
	
	@Override
	public final void J() {
		long dirtyFlags_;
		int titleValue = 0;
		int statusValue = 0;
		synchronized(this) {
			dirtyFlags_ = dirtyFlags;
			dirtyFlags = 0;
		}
		MainStatus viewModel = this.viewModel;
		// With no view model or no status type, both values stay 0, so zeros are pushed instead of
		// the previous values being kept.
		if((dirtyFlags_ & (long)6) != 0) {
			StatusType2 viewModelStatusType = viewModel != null ? viewModel.getStatusType() : null;
			if(viewModelStatusType != null) {
				statusValue = viewModelStatusType.statusValue;
				titleValue = viewModelStatusType.titleValue;
			}
		}

		if((dirtyFlags_ & (long)6) != 0) {
			this.adapter.setTitleValue(titleValue);
			this.adapter.setStatusValue(statusValue);
		}

		// The adapter binding's K() runs on every pass, including a bit-1 change that pushes
		// nothing.
		this.adapter.K();
	}

	@Override
	public final boolean O() {
		synchronized(this) {
			if(dirtyFlags != 0) {
				return true;
			}

		}

		if(this.adapter.O()) {
			return true;
		}

		return false;
	}

	@Override
	public final void R() {
		synchronized(this) {
			dirtyFlags = 4;
		}
		this.adapter.R();
		W();
	}

	@Override
	public final boolean U(int localFieldId, int fieldId, Object object) {
		switch(localFieldId) {
			case 0: {
				return onChangeAdapter(((StatusTitleBinding2)object), fieldId);
			}
		}

		return false;
	}

	@Override
	public final void a0(androidx.lifecycle.t_2 lifecycleOwner) {
		super.a0(lifecycleOwner);
		this.adapter.a0(lifecycleOwner);
	}

	@Override
	public final boolean c0(int variableId, Object value) {
		if(82 == variableId) {
			setItemViewModel(((MainStatus)value));
			return true;
		}

		return false;
	}

	@Override
	public final void setItemViewModel(MainStatus viewModel) {
		this.viewModel = viewModel;
		synchronized(this) {
			dirtyFlags |= 2;
		}
		G(82);
		W();
	}

	private boolean onChangeAdapter(StatusTitleBinding2 statusTitleBinding, int fieldId) {
		boolean flag = true;
		if(fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 1;
			}

			return flag;
		}

		return false;
	}
}
