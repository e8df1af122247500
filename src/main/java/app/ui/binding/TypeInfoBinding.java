/*
 * Binds a StatusItem, variable id 82, into a title text, an icon and a description. Unlike the
 * other concrete bindings here, it extends ViewDataBinding directly, looks up its own four views
 * in the constructor and owns the typeInfo field. setTypeInfo marks bit 0, and executeBindings
 * turns the item into resource ids: title text and colour from the item, icon and description from
 * its StatusType.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

import app.binding.AppUtils;
import app.mainstatus.StatusItem;
import app.mainstatus.StatusType;

public final class TypeInfoBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    static {
        DEFAULT_VALUE = 0;
    }

    public final TextView titleText;

    public final ImageView iconView;

    public final TextView descriptionText;

    // Bit 0: typeInfo changed, bit 1: full rebind
    public long dirtyFlags = -1;

    public TypeInfoBinding(View root) {
        super(0, root, null);
        // Four slots with no id table: slot 0 is the root ConstraintLayout, 1 the icon, 2 the
        // description and 3 the title.
        Object[] bindings = ViewDataBinding.T(root, 4, null, null);
        this.titleText = (TextView) bindings[3];
        this.iconView = (ImageView) bindings[1];
        this.descriptionText = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Sets bit 1 after every view is assigned, so the first pass binds with whatever typeInfo
        // holds, which is null at that point.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            // Shares id 82 with SpannableTextBinding's item; here the value must be a StatusItem
            // or the cast fails.
            setTypeInfo((StatusItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public final void setTypeInfo(StatusItem typeInfo) {
        this.typeInfo = typeInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StatusItem typeInfo = this.typeInfo;
        StatusType typeInfoType = null;
        int typeInfoTitle = 0;
        int typeInfoTitleTextColor = 0;
        int typeInfoTypeIconId = 0;
        int typeInfoTypeTextId = 0;

        long dirtyFlagsOffset = dirtyFlags & 3L;
        if (dirtyFlagsOffset != 0) {

            // A null item leaves all four ids at 0; a null type zeroes only the icon and
            // description, while the title and colour still apply.
            if (typeInfo != null) {
                typeInfoType = typeInfo.getType();
                typeInfoTitle = typeInfo.getTitleResId();
                typeInfoTitleTextColor = typeInfo.getColorResId();
            }

            if (typeInfoType != null) {
                typeInfoTypeIconId = typeInfoType.iconResId;
                typeInfoTypeTextId = typeInfoType.textResId;
            }
        }

        if (dirtyFlagsOffset != 0) {
            AppUtils.setTextResource(this.titleText, typeInfoTitle);
            AppUtils.setTextColorResource(this.titleText, typeInfoTitleTextColor);
            // Takes the resource id before the view, unlike the text helpers.
            AppUtils.setImageResourceSafe(typeInfoTypeIconId, this.iconView);
            AppUtils.setTextResource(this.descriptionText, typeInfoTypeTextId);
        }
    }

    public StatusItem typeInfo;
}
