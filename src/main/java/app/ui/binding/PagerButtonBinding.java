/*
 * Guide pager binding that wires click handling from a GuideViewModel. setPagerViewModel stores
 * the model and sets dirty bit 1, R() sets bit 2, and J() clears the bits and, when either is set,
 * points two reusable GuideClickListener objects at the current model and attaches them to the
 * button and the text view. c0 routes variable id 160 to the setter; U reports no changes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.binding.AppUtils;
import app.guide.GuideViewModel;

public final class PagerButtonBinding extends PagerBinding2 {

    /**
     * Maps two view ids to binding slots 3 and 4.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        VIEW_ID_MAP = sparseArray;
        sparseArray.put(2131362669, 3);
        sparseArray.put(2131362667, 4);
    }

    public long dirtyFlags;

    @Override
    public final void setPagerViewModel(GuideViewModel guideViewModel) {
        this.viewModel = guideViewModel;
        // Bit 1 is set under the lock, then G is called with 160, the id c0 accepts, and W
        // follows.
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        G(160);
        W();
    }

    public GuideClickListener remoteTop;
    public GuideClickListener remoteBottom;

    public PagerButtonBinding(Object dataBindingComponent,
                              View root, Button button, ViewPager viewPager, TextView textView) {
        super(dataBindingComponent, root, button, viewPager, textView);
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void R() {
        synchronized (this) {
            // Assigns 2, dropping a pending bit 1, which J handles the same way.
            this.dirtyFlags = 2L;
        }
        W();
    }

    @Override
    public final boolean c0(int i, Object obj) {
        if (160 == i) {
            setPagerViewModel((GuideViewModel) obj);
            return true;
        }
        return false;
    }

    @Override
    public final boolean U(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void J() {
        long j;
        GuideClickListener guideClickListener;
        GuideClickListener guideClickListener2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GuideViewModel currentViewModel = this.viewModel;
        if ((j & 3) != 0 && currentViewModel != null) {
            // Each listener is created once, with 1 for the top and 0 for the bottom one; later
            // passes only swap its view model.
            if (remoteTop == null) {
                remoteTop = new GuideClickListener(1);
            }
            remoteTop.viewModel = currentViewModel;
            if (remoteBottom == null) {
                remoteBottom = new GuideClickListener(0);
            }
            remoteBottom.viewModel = currentViewModel;
            guideClickListener = remoteBottom;
            guideClickListener2 = remoteTop;
        } else {
            // With no view model both listeners are null, so the button and text view lose their
            // click handlers, while the cached listeners keep their last model.
            guideClickListener = null;
            guideClickListener2 = null;
        }
        if ((j & 3) != 0) {
            // The bottom listener (0) goes to the button and the top listener (1) to the text
            // view.
            AppUtils.setClickListener(this.button, guideClickListener);
            this.textView.setOnClickListener(guideClickListener2);
        }
    }
}
