package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.version.VersionInfo;
import app.version.VersionViewModel;

/**
 * The version screen's binding (ux_fragment_version): the app's, the head unit's model and software, the navigation's
 * and the controller's versions; the controller's update note shows when it needs one, the up-to-date note when not.
 */
public final class UxFragmentVersionBindingImpl extends UxFragmentVersionBinding {
    private long dirtyFlags = -1;

    public UxFragmentVersionBindingImpl(View root) {
        this(root, ViewDataBinding.T(root, 11, null, null));
    }

    private UxFragmentVersionBindingImpl(View root, Object[] views) {
        super(null, root, (FrameLayout) views[0], (View) views[1], (TextView) views[3], (Toolbar) views[2],
            (TextView) views[4], (TextView) views[5], (TextView) views[6], (TextView) views[7], (TextView) views[8],
            (TextView) views[9], (TextView) views[10]);
        for (Object view : views) {
            ((View) view).setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPrimaryModel(VersionInfo versionInfo) {
        this.versionInfo = versionInfo;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        requestRebind();
    }

    @Override
    public void setSecondaryModel(VersionViewModel versionViewModel) {
        this.versionViewModel = versionViewModel;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = -1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        if (flags == 0) {
            return;
        }
        VersionInfo info = versionInfo;
        labelText.setText(info != null ? info.getSmartPhoneAppVersion() : null);
        valueText.setText(info != null ? info.getVehicleSystemModelName() : null);
        detailText.setText(info != null ? info.getVehicleSystemSoftwareVersion() : null);
        noteText.setText(info != null ? info.getVehicleSystemNavigationVersion() : null);
        hintText.setText(info != null ? info.getVehicleControllerVersion() : null);
        Boolean needUpdate = info != null ? info.getVehicleControllerNeedUpdate() : null;
        summaryText.setVisibility(Boolean.TRUE.equals(needUpdate) ? View.VISIBLE : View.GONE);
        footerText.setVisibility(Boolean.FALSE.equals(needUpdate) ? View.VISIBLE : View.GONE);
    }
}
