/*
 * Drives a card's three text views from six bound values. Each setter stores its value, sets a
 * dirty bit and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose masks match. Bit 64 stands for a full rebind and is part of every mask, so
 * invalidateAll refreshes everything. Colour comes from a resolved colour value or a fallback
 * colour resource, text size from one of two dimension resources picked by the expanded flag, and
 * visibility from whether an icon is set.
 */
package app.ui.binding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.color.ColorResolver;

/**
 * 카드 안 텍스트(제목/설명)를 담당하는 뷰.
 * 아이콘 유무, 확장 상태, 색상 값을 받아 표시 방식을 결정한다.
 */
public final class CardTextBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView descriptionView;

    /**
     * Bits: 1 icon, 2 title, 4 textColorRes, 8 subtitle, 16 description, 32 expanded, 64 full
     * rebind; the constructor's invalidateAll replaces the initial -1 with 64.
     */
    public long dirtyFlags = -1L;

    /**
     * 카드 레이아웃과 텍스트 뷰를 묶어 바인딩을 만든다.
     */
    public CardTextBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 4, null, null));
    }

    /**
     * mapBindings hands over four views: slot 0 is the root ConstraintLayout, 1 titleView, 2
     * descriptionView and 3 subtitleView.
     */
    private CardTextBinding(View root, Object[] objects) {
        super(0, root, null);
        titleView = (TextView) objects[1];
        subtitleView= (TextView) objects[3];
        descriptionView= (TextView) objects[2];
        ((ConstraintLayout) objects[0]).setTag(null);
        titleView.setTag(null);
        subtitleView.setTag(null);
        descriptionView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * 아이콘/텍스트 값 변화에 따라 표시 여부, 텍스트, 색상, 글자 크기를 갱신한다.
     */
    @Override
    public void executeBindings() {
        long previousDirtyFlags;
        // The flags are copied and cleared under the lock, so a setter called while the views are
        // being updated sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            previousDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        Drawable iconDrawable = icon;
        String titleLabel = title;
        Integer textColorRes = this.textColorRes;
        String subtitleLabel = subtitle;
        String description = this.description;
        Boolean expanded = this.expanded;
        long dirty = previousDirtyFlags;
        // withIcon is true only when icon is null, so the three text views are shown when there is
        // no icon and gone otherwise.
        boolean withIcon = (dirty & 65L) != 0 && iconDrawable == null;
        boolean hasTextColor = false;
        int colorValue = 0;
        // safeUnbox turns a null textColorRes into 0, and 0 means no custom colour. The bits ORed
        // in record the branch; the custom-colour group (256, 16384, 65536) is what later allows
        // the ColorResolver call.
        if ((dirty & 68L) != 0) {
            colorValue = safeUnbox(textColorRes);
            hasTextColor = colorValue != 0;
            if ((dirty & 68L) != 0) {
                if (hasTextColor) {
                    dirty |= 82176L;
                } else {
                    dirty |= 41088L;
                }
            }
        }
        float subtitleSize=0;
        float titleSize=0;
        // A null expanded unboxes to false and selects the collapsed dimension; titleView and
        // subtitleView always get the same size from the same pair of resources, and
        // descriptionView's size is not touched.
        if ((dirty & 96L) != 0) {
            boolean expanded_ = safeUnbox(expanded);
            if ((dirty & 96L) != 0) {
                if (expanded_) {
                    dirty |= 5120L;
                } else {
                    dirty |= 2560L;
                }
            }

            Resources subtitleRes = subtitleView.getResources();
            if (expanded_) {
                subtitleSize = subtitleRes.getDimension(2131165635);
            } else {
                subtitleSize = subtitleRes.getDimension(2131165637);
            }
            Resources titleRes = titleView.getResources();
            if (expanded_) {
                titleSize = titleRes.getDimension(2131165635);
            } else {
                titleSize = titleRes.getDimension(2131165637);
            }
        }

        // resolveColor runs only when a nonzero colour value was given, and that one colour is
        // shared by all three views; otherwise each view reads the fallback colour resource
        // through its own resources.
        int resolvedColor = 0;
        if ((dirty & 82176L) != 0) {
            resolvedColor = ColorResolver.resolveColor(mRoot.getContext(), colorValue);
        }
        int textColor=0;
        int descriptionColor=0;
        int titleColor=0;
        if ((dirty & 68L) != 0) {
            if (hasTextColor) {
                textColor = resolvedColor;
            } else {
                textColor = getColorFromResource(subtitleView, 2131100163);
            }
            if (hasTextColor) {
                descriptionColor = resolvedColor;
            } else {
                descriptionColor = getColorFromResource(descriptionView, 2131100163);
            }
            if (hasTextColor) {
                titleColor = resolvedColor;
            } else {
                titleColor = getColorFromResource(titleView, 2131100163);
            }
        }
        if ((dirty & 80L) != 0) {
            EvreZaSdkUtils.setTextIfChanged(titleView, description);
        }
        if ((dirty & 68L) != 0) {
            titleView.setTextColor(titleColor);
            subtitleView.setTextColor(textColor);
            descriptionView.setTextColor(descriptionColor);
        }
        if ((dirty & 96L) != 0) {
            // getDimension already returns pixels, so the size is applied with COMPLEX_UNIT_PX to
            // keep it from being scaled again.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
            subtitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, subtitleSize);

        }
        if ((dirty & 65L) != 0) {
            AppUtils.setVisibleOrGone(titleView, withIcon);
            AppUtils.setVisibleOrGone(subtitleView, withIcon);
            AppUtils.setVisibleOrGone(descriptionView, withIcon);
        }
        if ((dirty & 66L) != 0) {
            EvreZaSdkUtils.setTextIfChanged(subtitleView, titleLabel);
        }
        if ((dirty & 72L) != 0) {
            EvreZaSdkUtils.setTextIfChanged(descriptionView, subtitleLabel);

        }
    }

    @Override
    public boolean hasPendingBindings() {synchronized (this) {return (dirtyFlags != 0L);}}
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 64L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, int flag, Object observer) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (53 == variableId) {
            setIcon((Drawable) variable);
        } else if (145 == variableId) {
            setTitle((String) variable);
        } else if (14 == variableId) {
            setTextColorRes((Integer) variable);
        } else if (152 == variableId) {
            setSubtitle((String) variable);
        } else if (144 == variableId) {
            setDescription((String) variable);
        } else if (33 == variableId) {
            setExpanded((Boolean) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * Each setter stores the value, sets its own bit under the lock, notifies with the same id
     * that setVariable uses and requests a rebind; the views change only when executeBindings
     * runs.
     */
    public void setTextColorRes(Integer Res) {
        textColorRes = Res;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }
    public void setExpanded(Boolean Expend) {
        expanded = Expend;
        synchronized (this) {
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }
    public void setIcon(Drawable Icon) {
        icon = Icon;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(53);
        requestRebind();
    }
    public void setDescription(String Description) {
        description = Description;
        synchronized (this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(144);
        requestRebind();
    }
    public void setTitle(String Title) {
        title = Title;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(145);
        requestRebind();
    }
    public void setSubtitle(String Subtitle) {
        subtitle = Subtitle;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(152);
        requestRebind();
    }
    /**
     * Assigning these public fields directly sets no dirty bit, so the views keep their old state
     * until a setter or invalidateAll marks a rebind.
     */
    public Drawable icon;
    public String title;
    public String subtitle;
    public String description;
    public Integer textColorRes;
    public Boolean expanded;
}
