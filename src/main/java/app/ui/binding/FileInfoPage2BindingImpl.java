package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.base.OneShotEvent;
import app.peldeza.BaseStyle;
import app.peldeza.TwoStateViewModel;

/**
 * The binding made for file_info_page2, a row of a personal service group: the row shows its service's name (the
 * style's text) and a tap hands the service to the page's view model (secondLiveData, which the page observes).
 */
public final class FileInfoPage2BindingImpl extends FileInfoPage2Binding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(hmns.global.mobile.R.id.divider, 2);
    }

    private final TextView name;
    private boolean dirty;

    public FileInfoPage2BindingImpl(View root) {
        this(root, T(root, 3, null, sViewsWithIds));
    }

    private FileInfoPage2BindingImpl(View root, Object[] views) {
        super(null, root, (View) views[2]);
        name = (TextView) views[1];
        name.setTag(null);
        root.setTag(null);
        b0(root);
        root.setOnClickListener(v -> {
            if (itemModel != null && listModel != null) {
                itemModel.getSecondLiveData().j(new OneShotEvent<>(listModel));
            }
        });
        R();
    }

    @Override
    public void setListModel(BaseStyle value) {
        listModel = value;
        R();
        executePendingBindings();
    }

    @Override
    public void setItemModel(TwoStateViewModel value) {
        itemModel = value;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        name.setText(listModel == null ? null : getRoot().getContext().getString(listModel.styleRes));
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
