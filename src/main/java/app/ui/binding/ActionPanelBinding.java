/*
 * Binds a RemoteVideoItem to a two-button panel. J reads the item's front and rear file names and
 * URLs to decide whether each button is enabled, and its isPlaying and isLoading live values to
 * set each button's selected state. The setters, U and R record changes as bits in dirtyFlags; J
 * takes and clears those bits under the object lock, then updates only the views they cover.
 * Button taps come back through onClick by listener id and forward the item to
 * UxZalvoNoViewModel.toggleSelection, but only once a first view model is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.x_2;
import androidx.lifecycle.z_2;

import app.binding.AppUtils;
import app.zalvono.events.RemoteVideoItem;
import app.zalvono.events.UxZalvoNoViewModel;
import listener.ClickCallback;
import listener.ClickListener;

public final class ActionPanelBinding extends ButtonDialogBinding implements ClickCallback {
    /**
     * Maps four view ids to slots 3 to 6 of the array from T. The constructor reads slots 0, 1, 2,
     * 3, 5 and 6, so slot 4 is not read here.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 1 comes from U for index 0 and bit 2 from U for index 1. Bit 4 comes from
     * setSecondViewModel, bit 8 from setFirstViewModel and bit 16 from R. The -1 start is
     * overwritten with 16 when the constructor calls R.
     */
    public long dirtyFlags = -1L;
    public final ClickListener firstClickListener;
    public final ClickListener secondClickListener;

    static {
        viewIdMap.put(2131362799, 3);
        viewIdMap.put(2131362078, 4);
        viewIdMap.put(2131362079, 5);
        viewIdMap.put(2131362098, 6);
    }

    public ActionPanelBinding(View rootView) {
        this(rootView, x_2.T(rootView, 7, null, viewIdMap));
    }

    // Receives the views resolved from the layout by T().
    private ActionPanelBinding(View rootView, Object[] bindings) {
        // Slot 1 becomes positiveButton and slot 2 becomes negativeButton. Slots 5, 6 and 3 are
        // the text views the superclass takes, in that order.
        super(null, rootView, (TextView) bindings[5], (Button) bindings[1], (Button) bindings[2], (TextView) bindings[6], (TextView) bindings[3]);
        this.positiveButton.setTag((Object) null);
        this.negativeButton.setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        b0(rootView);
        // Id 1 belongs to positiveButton and id 2 to negativeButton, the ids onClick switches on.
        // J attaches both listeners under bit 16, which R sets after they exist.
        this.firstClickListener = new ClickListener(this, 1);
        this.secondClickListener = new ClickListener(this, 2);
        R();
    }

    /**
     * Bits above 16 live only in the local copy j and are never stored. 256/128 and 16384/8192
     * record whether each file name is non-null, 64/32 and 1024/512 whether it is also non-empty,
     * and 65536/32768 and 4096/2048 whether each URL is non-null. Each stage runs only when the
     * bit from the stage before allows it, so a URL is read only for a usable file name.
     */
    @Override
    public final void J() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RemoteVideoItem remoteVideoItem = this.secondViewModel;
        String rearUrl = null;
        boolean firstEnabled = false;
        String frontFileName;
        String rearFileName;
        boolean hasFrontFileName;
        boolean hasRearFileName;
        boolean isPlaying;
        boolean isLoading;
        // 23 is 16|4|2|1. Bit 8 appears in no mask, so setting the first view model changes no
        // view.
        if ((23 & j) != 0) {
            // 20 is 16|4: names and URLs are recomputed only for a full rebind or a new item, not
            // when only a live value changed.
            if ((j & 20) != 0) {
                if (remoteVideoItem != null) {
                    frontFileName = remoteVideoItem.getFrontFileName();
                    rearFileName = remoteVideoItem.getRearFileName();
                } else {
                    frontFileName = null;
                    rearFileName = null;
                }
                hasFrontFileName = frontFileName != null;
                hasRearFileName = rearFileName != null;
                if ((j & 20) != 0) {
                    if (hasFrontFileName) {
                        j |= 256;
                    } else {
                        j |= 128;
                    }
                }
                if ((j & 20) != 0) {
                    if (hasRearFileName) {
                        j |= 16384;
                    } else {
                        j |= 8192;
                    }
                }
            } else {
                frontFileName = null;
                rearFileName = null;
                hasFrontFileName = false;
                hasRearFileName = false;
            }
            if ((21 & j) != 0) {
                z_2 liveData2;
                if (remoteVideoItem != null) {
                    liveData2 = remoteVideoItem.isPlaying();
                } else {
                    liveData2 = null;
                }
                // 21 is 16|4|1. isPlaying is handed to d0 under index 0, the index that U routes
                // to onChangeModel and bit 1.
                d0(0, liveData2);
                isPlaying = x_2.Y(liveData2 != null ? (Boolean) liveData2.d() : null);
            } else {
                isPlaying = false;
            }
            if ((22 & j) != 0) {
                z_2 liveData;
                if (remoteVideoItem != null) {
                    liveData = remoteVideoItem.isLoading();
                } else {
                    liveData = null;
                }
                // 22 is 16|4|2. isLoading goes to d0 under index 1, for which U sets bit 2.
                d0(1, liveData);
                isLoading = x_2.Y(liveData != null ? (Boolean) liveData.d() : null);
            } else {
                isLoading = false;
            }
        } else {
            frontFileName = null;
            rearFileName = null;
            isPlaying = false;
            isLoading = false;
            hasFrontFileName = false;
            hasRearFileName = false;
        }
        boolean frontFileNameNotEmpty;
        if ((j & 256) != 0) {
            frontFileNameNotEmpty = !(frontFileName != null ? frontFileName.isEmpty() : false);
        } else {
            frontFileNameNotEmpty = false;
        }
        boolean rearFileNameNotEmpty;
        if ((j & 16384) != 0) {
            rearFileNameNotEmpty = !(rearFileName != null ? rearFileName.isEmpty() : false);
        } else {
            rearFileNameNotEmpty = false;
        }
        if ((j & 20) != 0) {
            if (!hasFrontFileName) {
                frontFileNameNotEmpty = false;
            }
            if (!hasRearFileName) {
                rearFileNameNotEmpty = false;
            }
            if ((j & 20) != 0) {
                j = frontFileNameNotEmpty ? j | 64 : j | 32;
            }
            if ((j & 20) != 0) {
                j = rearFileNameNotEmpty ? j | 1024 : j | 512;
            }
        } else {
            frontFileNameNotEmpty = false;
            rearFileNameNotEmpty = false;
        }
        String frontUrl;
        boolean hasFrontUrl;
        if ((j & 64) != 0) {
            if (remoteVideoItem != null) {
                frontUrl = remoteVideoItem.getFrontUrl();
            } else {
                frontUrl = null;
            }
            hasFrontUrl = frontUrl != null;
        } else {
            frontUrl = null;
            hasFrontUrl = false;
        }
        boolean hasRearUrl;
        if ((j & 1024) != 0) {
            if (remoteVideoItem != null) {
                rearUrl = remoteVideoItem.getRearUrl();
            }
            hasRearUrl = rearUrl != null;
        } else {
            hasRearUrl = false;
        }
        if ((j & 20) != 0) {
            if (!frontFileNameNotEmpty) {
                hasFrontUrl = false;
            }
            if (!rearFileNameNotEmpty) {
                hasRearUrl = false;
            }
            if ((j & 20) != 0) {
                j = hasFrontUrl ? j | 65536 : j | 32768;
            }
            if ((j & 20) != 0) {
                j = hasRearUrl ? j | 4096 : j | 2048;
            }
        } else {
            hasFrontUrl = false;
            hasRearUrl = false;
        }
        boolean frontUrlNotEmpty;
        if ((j & 65536) != 0) {
            if (remoteVideoItem != null) {
                frontUrl = remoteVideoItem.getFrontUrl();
            }
            frontUrlNotEmpty = !(frontUrl != null ? frontUrl.isEmpty() : false);
        } else {
            frontUrlNotEmpty = false;
        }
        boolean rearUrlNotEmpty;
        if ((j & 4096) != 0) {
            if (remoteVideoItem != null) {
                rearUrl = remoteVideoItem.getRearUrl();
            }
            rearUrlNotEmpty = !(rearUrl != null ? rearUrl.isEmpty() : false);
        } else {
            rearUrlNotEmpty = false;
        }
        // Example: a front name "a" with front URL "" sets bits 256, 64 and 65536, but
        // frontUrlNotEmpty is false, so positiveButton stays disabled; a URL "u" would enable it.
        // The rear chain decides negativeButton the same way, and an empty string counts as absent
        // at every stage.
        if ((j & 20) != 0) {
            if (!hasRearUrl) {
                rearUrlNotEmpty = false;
            }
            if (hasFrontUrl) {
                firstEnabled = frontUrlNotEmpty;
            }
        } else {
            rearUrlNotEmpty = false;
        }
        if ((20 & j) != 0) {
            this.positiveButton.setEnabled(firstEnabled);
            this.negativeButton.setEnabled(rearUrlNotEmpty);
        }
        if ((16 & j) != 0) {
            this.positiveButton.setOnClickListener(this.firstClickListener);
            this.negativeButton.setOnClickListener(this.secondClickListener);
        }
        // positiveButton's selected state follows isLoading and negativeButton's follows
        // isPlaying. Each is refreshed when its own live value or the item changes.
        if ((j & 22) != 0) {
            AppUtils.setSelectedState(this.positiveButton, isLoading);
        }
        if ((j & 21) != 0) {
            AppUtils.setSelectedState(this.negativeButton, isPlaying);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites the flags with 16 rather than OR-ing it. Every update block in J tests bit 16, so
     * no pending bit is lost.
     */
    @Override
    public final void R() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        W();
    }

    /**
     * Index 0 goes to onChangeModel and index 1 sets bit 2. Both accept only change id 0; any
     * other index or id returns false and marks nothing.
     */
    @Override
    public final boolean U(int i, int i1, Object obj) {
        if (i != 0) {
            boolean z = false;
            if (i != 1) {
                return false;
            }
            if (i1 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                    z = true;
                }
            }
            return z;
        }
        return onChangeModel(i1);
    }

    /**
     * Id 1 (positiveButton) passes true and id 2 (negativeButton) passes false to toggleSelection,
     * always with the current RemoteVideoItem, which may be null. The first view model is only
     * tested for null and is not passed on; any other id, or a null first view model, does
     * nothing.
     */
    @Override
    public final void onClick(int i) {
        boolean z = true;
        RemoteVideoItem remoteVideoItem;
        if (i != 1) {
            if (i != 2) {
                return;
            }
            remoteVideoItem = this.secondViewModel;
            if (this.firstViewModel == null) {
                return;
            }
            z = false;
        } else {
            remoteVideoItem = this.secondViewModel;
            if (this.firstViewModel == null) {
                return;
            }
        }
        UxZalvoNoViewModel.toggleSelection(remoteVideoItem, z);
    }

    /**
     * Id 69 sets the RemoteVideoItem and id 160 the UxZalvoNoViewModel, and any other id returns
     * false. An object of the wrong type for either id fails the cast with ClassCastException.
     */
    @Override
    public final boolean c0(int i, Object obj) {
        if (69 == i) {
            setSecondViewModel((RemoteVideoItem) obj);
        } else if (160 != i) {
            return false;
        } else {
            setFirstViewModel((UxZalvoNoViewModel) obj);
        }
        return true;
    }

    @Override
    public final void setSecondViewModel(@Nullable RemoteVideoItem remoteVideoItem) {
        this.secondViewModel = remoteVideoItem;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        G(69);
        W();
    }

    @Override
    public final void setFirstViewModel(@Nullable UxZalvoNoViewModel uxZalvoNoViewModel) {
        this.firstViewModel = uxZalvoNoViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        G(160);
        W();
    }

    public final boolean onChangeModel(int i) {
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }
}
