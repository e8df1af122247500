/*
 * Drives a card of weather details, fed by a MainViewModel set through c0 with id 160. Inputs set
 * bits in pendingFlags: 0x1 when the time holder changes, 0x2 when the weather holder changes, 0x4
 * when the model is replaced and 0x8 from R. J snapshots and clears those bits, reads the current
 * WeatherItem, derives further bits from it in a local copy, and writes only the views those bits
 * select. It keeps one ValueCallback on DateTimeFormats.hourFormatAlias per item to feed the
 * second label, and onClick posts a one-shot event to the model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.C_2;
import androidx.lifecycle.z_2;

import com.google.android.material.card.MaterialCardView;

import app.base.OneShotEvent;
import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;
import app.ui.callback.ClickHandler;
import app.ui.callback.ClickListener;
import app.common.UnitValue;
import app.main2.CallbackAction;
import app.main2.DetailStyle;
import app.main2.MainViewModel;
import app.main2.WeatherItem;
import app.model.ValueCallback;
import app.text.DateTimeFormats;

public final class PlanCardBinding extends ButtonBarBinding3 implements ClickHandler {
    public static final SparseIntArray sViewsWithIds;
    public final Group group1;
    public final Group group2;
    public final ClickListener clickListener;
    /**
     * Starts at -1, but the R call in the constructor overwrites it with 8; the derived bits J
     * computes live only in its local copy, never in this field.
     */
    public long pendingFlags = -1L;
    /**
     * The callback last registered on DateTimeFormats.hourFormatAlias; J removes it before
     * registering a new one, so this binding's code keeps at most one registered at a time.
     */
    private ValueCallback timeObserver;

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131363587, 9);
    }

    public PlanCardBinding(final View view) {
        this(view, T(view, 10, null, PlanCardBinding.sViewsWithIds));
    }

    /**
     * Slot layout used below: 0 is the card root, 1 the image, 2 to 5 text views, 6 the button, 7
     * and 8 the two groups, 9 the index placed by sViewsWithIds.
     */
    private PlanCardBinding(final View view, Object[] values) {
        super(null, view, (TextView)values[4], (TextView)values[3], (TextView)values[5], (AppCompatButton)values[6], (TextView)values[2], (ImageView)values[1]);
        final TextView textView = (TextView)values[4];
        final TextView textView2 = (TextView)values[3];
        final TextView textView3 = (TextView)values[5];
        final AppCompatButton appCompatButton = (AppCompatButton)values[6];
        final TextView textView4 = (TextView)values[2];
        final TextView textView5 = (TextView)values[9];
        this.firstLabel.setTag((Object)null);
        this.secondLabel.setTag((Object)null);
        ((MaterialCardView)values[0]).setTag((Object)null);
        (this.group1 = (Group)values[7]).setTag((Object)null);
        (this.group2 = (Group)values[8]).setTag((Object)null);
        this.thirdLabel.setTag((Object)null);
        this.actionButton.setTag((Object)null);
        this.captionText.setTag((Object)null);
        this.iconView.setTag((Object)null);
        this.b0(view);
        // Created before R because R sets bit 0x8, and a J pass carrying that bit attaches
        // clickListener to the action button, so it must already exist.
        this.clickListener = new ClickListener(this, 1);
        this.R();
    }

    @Override
    public final void J() {
        // The flags are copied and cleared under the lock, so a change arriving during the pass
        // sets fresh bits for the next pass instead of being lost.
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        final MainViewModel stateModel = this.stateModel;
        z_2 weatherLiveData;
        WeatherItem weatherItem;
        boolean itemMissing;
        boolean itemPresent;
        String cityName;
        boolean mainLocationPermissionGranted;
        Double temperature;
        boolean hasCityName;
        boolean permissionDenied;
        boolean hasTemperature;
        String thirdLabelText;
        String actionText;
        int iconRes;
        String timeText;
        boolean timeMissing;
        // Any input bit reloads the weather holder from the model and re-registers it as field 1;
        // with no model, both the holder and the item are null.
        if ((pendingFlags & 0xFL) != 0x0L) {
            if (stateModel != null) {
                weatherLiveData = stateModel.getWeather();
            } else {
                weatherLiveData = null;
            }
            this.d0(1, weatherLiveData);
            if (weatherLiveData != null) {
                weatherItem = (WeatherItem)weatherLiveData.d();
            } else {
                weatherItem = null;
            }
            // 0xE leaves out the time bit, so a pass caused only by the time holder skips every
            // weather-derived value, and the same mask later keeps those views unwritten.
            final long n = pendingFlags & 0xEL;
            if (n != 0x0L) {
                itemMissing = (weatherItem == null);
                itemPresent = (weatherItem != null);
                // Derived bits: 0x40 and 0x20 mean an item exists, while 0x80 and 0x10 mean it is
                // missing.
                if (n != 0x0L) {
                    if (itemMissing) {
                        pendingFlags |= 0x80L;
                    } else {
                        pendingFlags |= 0x40L;
                    }
                }
                if ((pendingFlags & 0xEL) != 0x0L) {
                    if (itemPresent) {
                        pendingFlags |= 0x20L;
                    } else {
                        pendingFlags |= 0x10L;
                    }
                }
                DetailStyle iconType;
                if (weatherItem != null) {
                    cityName = weatherItem.getCityName();
                    mainLocationPermissionGranted = weatherItem.getMainLocationPermissionGranted();
                    iconType = weatherItem.getIconType();
                    temperature = weatherItem.getTemperature();
                } else {
                    iconType = null;
                    temperature = null;
                    cityName = null;
                    mainLocationPermissionGranted = false;
                }
                // 0x200000 records an item present with permission granted, and this bit later
                // opens the provider check guarded by 0x200400.
                if ((pendingFlags & 0x40L) != 0x0L) {
                    pendingFlags |= mainLocationPermissionGranted ? 0x200000L : 0x100000L;
                }
                hasCityName = (cityName != null);
                permissionDenied = !mainLocationPermissionGranted;
                hasTemperature = (temperature != null);
                if ((pendingFlags & 0xEL) != 0x0L) {
                    if (hasCityName) {
                        pendingFlags |= 0x80000L;
                    } else {
                        pendingFlags |= 0x40000L;
                    }
                }
                if ((pendingFlags & 0x20L) != 0x0L) {
                    if (permissionDenied) {
                        pendingFlags |= 0x800L;
                    } else {
                        pendingFlags |= 0x400L;
                    }
                }
                if ((pendingFlags & 0xEL) != 0x0L) {
                    pendingFlags |= permissionDenied ? 0x802000L : 0x401000L;
                }
                if ((pendingFlags & 0xEL) != 0x0L) {
                    if (hasTemperature) {
                        pendingFlags |= 0x20000L;
                    } else {
                        pendingFlags |= 0x10000L;
                    }
                }
                // The icon resource is used only when the item has an icon type; a null image or a
                // missing type gives 0.
                if (iconType != null) {
                    iconRes = weatherItem.getWeatherImage() != null ? weatherItem.getWeatherImage() : 0;
                } else {
                    iconRes = 0;
                }
                // A missing item leaves mainLocationPermissionGranted false, so it counts as
                // denied here and gets the denied variant of both strings.
                thirdLabelText = permissionDenied
                        ? this.thirdLabel.getResources().getString(2131888054)
                        : this.thirdLabel.getResources().getString(2131888024);
                actionText = this.actionButton.getResources().getString(permissionDenied ? 2131886851 : 2131886472);
            } else {
                iconRes = 0;
                temperature = null;
                cityName = null;
                mainLocationPermissionGranted = false;
                thirdLabelText = null;
                actionText = null;
                itemMissing = false;
                itemPresent = false;
                hasCityName = false;
                permissionDenied = false;
                hasTemperature = false;
            }
            z_2 timeLiveData;
            // Runs on every pass with an input bit, even without an item, so a card whose item
            // becomes null stops listening to hourFormatAlias.
            if (this.timeObserver != null) {
                DateTimeFormats.hourFormatAlias.i(this.timeObserver);
                this.timeObserver = null;
            }
            if (weatherItem != null) {
                // A new holder is created on every pass that has an item, so field 0 is bound to a
                // fresh object each time; the observer that fed the previous one is removed above.
                timeLiveData = new C_2();
                final z_2 source = DateTimeFormats.hourFormatAlias;
                final CallbackAction callbackAction = new CallbackAction(0, timeLiveData, weatherItem);
                source.f(this.timeObserver = new ValueCallback(16, callbackAction));
            } else {
                timeLiveData = null;
            }
            // Field 0 is the time holder; U routes its changes through onFieldFlagChanged to bit
            // 0x1.
            this.d0(0, timeLiveData);
            if (timeLiveData != null) {
                timeText = (String)timeLiveData.d();
            } else {
                timeText = null;
            }
            timeMissing = (timeText == null);
            if ((pendingFlags & 0xFL) != 0x0L) {
                pendingFlags |= timeMissing ? 0x8000L : 0x4000L;
            }
        } else {
            timeMissing = false;
            timeText = null;
            iconRes = 0;
            temperature = null;
            weatherLiveData = null;
            weatherItem = null;
            cityName = null;
            mainLocationPermissionGranted = false;
            thirdLabelText = null;
            actionText = null;
            itemMissing = false;
            itemPresent = false;
            hasCityName = false;
            permissionDenied = false;
            hasTemperature = false;
        }
        boolean showCityName;
        // The city shows only when it is present and non-empty: without 0x80000 cityName is null,
        // and an empty string also gives false.
        if ((pendingFlags & 0x80000L) != 0x0L) {
            showCityName = !(cityName != null ? cityName.isEmpty() : false);
        } else {
            showCityName = false;
        }
        boolean group2Visible;
        // When the holder has no string, secondLabel gets DateTimeFormats.formatDate with fixed
        // arguments instead. group2Visible is only reset here and is decided further down.
        if ((pendingFlags & 0xFL) != 0x0L) {
            if (timeMissing) {
                group2Visible = false;
                timeText = DateTimeFormats.formatDate(63, null, null, false, false);
            } else {
                group2Visible = false;
            }
        } else {
            group2Visible = false;
            timeText = null;
        }
        // Temperature text is produced only when a temperature exists (0x20000); otherwise the
        // caption falls back to a string resource below.
        final String temperatureText = (pendingFlags & 0x20000L) != 0x0L ? com.bumptech.glide.e_2.k(temperature, 1) : null;
        boolean group1Visible;
        boolean locationUnavailable;
        // 0x200400 is set only when an item exists and permission is granted. Then the provider
        // flag decides group1, and under 0x400 it marks the location unavailable when the provider
        // is not granted.
        if ((pendingFlags & 0x200400L) != 0x0L) {
            if (stateModel != null) {
                weatherLiveData = stateModel.getWeather();
            }
            this.d0(1, weatherLiveData);
            if (weatherLiveData != null) {
                weatherItem = (WeatherItem)weatherLiveData.d();
            }
            if (weatherItem != null) {
                group1Visible = weatherItem.getMainLocationProviderGranted();
            } else {
                group1Visible = false;
            }
            if ((0x400L & pendingFlags) != 0x0L) {
                locationUnavailable = !group1Visible;
            } else {
                locationUnavailable = false;
            }
        } else {
            locationUnavailable = false;
            group1Visible = false;
        }
        // With an item present, denied permission also makes the location unavailable; without bit
        // 0x20, locationUnavailable is forced false.
        if ((pendingFlags & 0x20L) != 0x0L) {
            if (permissionDenied) {
                locationUnavailable = true;
            }
        } else {
            locationUnavailable = false;
        }
        final long n2 = pendingFlags & 0xEL;
        String captionValue;
        if (n2 != 0x0L) {
            captionValue = hasTemperature ? temperatureText : this.captionText.getResources().getString(2131886831);
            if (!hasCityName) {
                showCityName = false;
            }
            if (n2 != 0x0L) {
                pendingFlags |= showCityName ? 0x200L : 0x100L;
            }
        } else {
            captionValue = null;
            showCityName = false;
        }
        // group1 survives only with an item, permission granted and the provider granted; a
        // missing item turns it back on just below.
        if ((pendingFlags & 0x40L) == 0x0L || !mainLocationPermissionGranted) {
            group1Visible = false;
        }
        final long n3 = pendingFlags & 0xEL;
        // Worked cases: permission and provider granted shows group1 and hides group2; permission
        // granted without the provider shows only group2; permission denied shows only group2; no
        // item shows only group1.
        if (n3 != 0x0L) {
            if (itemPresent) {
                group2Visible = locationUnavailable;
            }
            if (itemMissing) {
                group1Visible = true;
            }
        } else {
            group1Visible = false;
        }
        // A hidden city name is replaced by a string resource before firstLabel is written.
        if (n3 != 0x0L) {
            if (!showCityName) {
                cityName = this.firstLabel.getResources().getString(2131887252);
            }
        } else {
            cityName = null;
        }
        if (n3 != 0x0L) {
            EvreZaSdkUtils.setTextIfChanged(this.firstLabel, cityName);
            AppUtils.setVisibleOrGone(this.group1, group1Visible);
            AppUtils.setVisibleOrGone(this.group2, group2Visible);
            EvreZaSdkUtils.setTextIfChanged(this.thirdLabel, thirdLabelText);
            EvreZaSdkUtils.setTextIfChanged(this.actionButton, actionText);
            EvreZaSdkUtils.setTextIfChanged(this.captionText, captionValue);
            AppUtils.setImageResourceSafe(iconRes, this.iconView);
        }
        // On a time-only pass (bit 0x1), this is the only view written.
        if ((0xFL & pendingFlags) != 0x0L) {
            EvreZaSdkUtils.setTextIfChanged(this.secondLabel, timeText);
        }
        if ((pendingFlags & 0x8L) != 0x0L) {
            AppUtils.setClickListener(this.actionButton, this.clickListener);
        }
    }

    @Override
    public final boolean O() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    /**
     * 8 replaces any pending bits, including the initial -1, and it is the bit J requires before
     * it attaches the click listener.
     */
    @Override
    public final void R() {
        synchronized (this) {
            this.pendingFlags = 8L;
        }
        this.W();
    }

    /**
     * Local id 0 matches the time holder passed as d0(0, …) in J and is delegated to
     * onFieldFlagChanged. Local id 1 is the weather holder and sets 0x2. For either, only property
     * id 0 counts; anything else returns false and sets nothing.
     */
    @Override
    public final boolean U(final int n, final int n2, final Object o) {
        boolean onFieldFlagChanged = true;
        if (n == 0) {
            final C_2 liveData = (C_2)o;
            return this.onFieldFlagChanged(n2);
        }
        if (n != 1) {
            return false;
        }
        final C_2 liveData = (C_2)o;
        if (n2 == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x2L;
                return onFieldFlagChanged;
            }
        }
        onFieldFlagChanged = false;
        return onFieldFlagChanged;
    }

    /**
     * The click id is ignored. With no model the click does nothing; otherwise a OneShotEvent
     * wrapping UnitValue.INSTANCE is passed to j() of the location command stream.
     */
    @Override
    public final void onClick(final int n) {
        final MainViewModel stateModel = this.stateModel;
        if (stateModel != null) {
            stateModel.getLocationCommandEvents().j(new OneShotEvent(UnitValue.INSTANCE));
        }
    }

    /**
     * Only id 160 is accepted. The model is stored before its bit is set, so any J pass that sees
     * bit 0x4 reads the new model.
     */
    @Override
    public final boolean c0(final int n, final Object stateModel) {
        boolean b;
        if (160 == n) {
            this.stateModel = (MainViewModel)stateModel;
            synchronized (this) {
                this.pendingFlags |= 0x4L;
            }
            this.G(160);
            this.W();
            b = true;
        }
        else {
            b = false;
        }
        return b;
    }

    /**
     * Sets bit 0x1 only for property id 0 and returns whether it did, which U passes back as its
     * own result.
     */
    public final boolean onFieldFlagChanged(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.pendingFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
}
