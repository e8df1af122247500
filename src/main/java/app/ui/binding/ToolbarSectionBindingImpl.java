/*
 * Binds four observable texts of an ImprintViewModel (title, subtitle, body and extra button text)
 * to four TextViews alongside a toolbar. Each observable has its own dirty bit (1, 2, 4, 8), a new
 * view model sets 16 and R sets 32. J takes and clears the bits under the lock. For each text it
 * then checks a mask of that text's bit plus 16 and 32, reads the observable and sets the view's
 * text. Title, subtitle and extra button text also drive visibility, while the body only sets
 * text.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.z_2;

import app.binding2.EvreZaSdkUtils;
import imprintmodel.ImprintViewModel;

public final class ToolbarSectionBindingImpl extends TextsToolbarBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, and the constructor sets no bit.
     */
    public long mDirtyFlags;

    public ToolbarSectionBindingImpl(Object component, View root, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, Toolbar toolbar) {
        super(component, root, textOne, textTwo, textThree, textFour, toolbar);
    }

    @Override
    public void J() {

        long l;
        String s, s2, s3, s4;
        int i, i2, i3;
        boolean b;

        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ImprintViewModel ImprintViewModel = this.viewModel;

        // 63 is 1 + 2 + 4 + 8 + 16 + 32, so this outer check passes whenever any bit is set.
        if ((l & 63L) != 0L) {

            // 49 is 1 + 16 + 32, so the title is re-read when it changes, when the view model is
            // replaced, or on a full rebind.
            if ((l & 49L) != 0L) {

                z_2 title;
                if (ImprintViewModel != null) {
                    title = ImprintViewModel.title;
                } else title = null;

                d0(0, title);
                if (title != null) {
                    s = (String) title.d();
                } else s = null;

                // Only an empty non-null title hides the view: an empty string gives GONE, while
                // null or any non-empty text gives VISIBLE.
                b = s != null && s.isEmpty();

                if ((l & 49L) != 0L) {
                    l |= b ? 2048L : 1024L;
                }
                i = b ? View.GONE : View.VISIBLE;
            } else {
                s = null;
                i = 0;
            }

            // 50 is 2 + 16 + 32 for the subtitle, which follows the same empty-only hiding rule.
            if ((l & 50L) != 0L) {

                z_2 title;
                if (ImprintViewModel != null) {
                    title = ImprintViewModel.subtitle;
                } else title = null;

                d0(1, title);
                if (title != null) {
                    s2 = (String) title.d();
                } else s2 = null;

                b = s2 != null && s2.isEmpty();

                if ((l & 50L) != 0L) {
                    l |= b ? 128L : 64L;
                }
                i2 = b ? View.GONE : View.VISIBLE;
            } else {
                s2 = null;
                i2 = 0;
            }

            // 52 is 4 + 16 + 32; the body has no visibility rule, so an empty body leaves the
            // view's visibility untouched.
            if ((l & 52L) != 0L) {

                z_2 title;
                if (ImprintViewModel != null) {
                    title = ImprintViewModel.body;
                } else title = null;

                d0(2, title);
                if (title != null) {
                    s3 = (String) title.d();
                } else s3 = null;
            } else s3 = null;

            // 56 is 8 + 16 + 32 for the extra button text, which again is hidden only when empty.
            if ((l & 56L) != 0L) {

                z_2 title;
                if (ImprintViewModel != null) {
                    title = ImprintViewModel.extraButtonText;
                } else title = null;

                d0(3, title);
                if (title != null) {
                    s4 = (String) title.d();
                } else s4 = null;

                b = s4 != null && s4.isEmpty();

                if ((l & 56L) != 0L) {
                    l |= b ? 512L : 256L;
                }
                i3 = b ? View.GONE : View.VISIBLE;
            } else {
                s4 = null;
                i3 = 0;
            }

        } else {
            s = null;
            s2 = null;
            s3 = null;
            s4 = null;
            i = i2 = i3 = 0;
        }

        // The views do not follow the observable order: textOne gets the title, textTwo the extra
        // button text, textThree the subtitle and textFour the body.
        if ((l & 49L) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.textOne, s);
            this.textOne.setVisibility(i);
        }
        if ((l & 56L) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.textTwo, s4);
            this.textTwo.setVisibility(i3);
        }
        if ((l & 50L) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.textThree, s2);
            this.textThree.setVisibility(i2);
        }
        if ((l & 52L) != 0L) {
            EvreZaSdkUtils.setTextIfChanged(this.textFour, s3);
        }
    }

    @Override
    public boolean O() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void R() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        this.W();
    }

    @Override
    public boolean c0(int i, Object o) {
        boolean b = true;
        if (160 == i) {
            setViewModel((ImprintViewModel) o);
        } else b = false;
        return b;
    }

    /**
     * The local field ids match those passed to d0 in J (0 title, 1 subtitle, 2 body, 3 extra
     * button text), and each marks its own bit on change id 0.
     */
    @Override
    public boolean U(int i, int j, Object o) {
        switch (i) {
            case 0: return onChangeTitleObservable(j);
            case 1: return onChangeSubtitleObservable(j);
            case 2: return onChangeBodyObservable(j);
            case 3:
                if (j == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            default: return false;
        }
    }

    @Override
    public void setViewModel(ImprintViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 is in all four masks, so J re-reads every observable from the new view model.
            this.mDirtyFlags |= 16L;
        }
        G(160);
        this.W();
    }

    public final boolean onChangeTitleObservable(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSubtitleObservable(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeBodyObservable(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363660, 5);
    }
}
