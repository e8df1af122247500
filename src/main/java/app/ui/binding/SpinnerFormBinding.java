/*
 * Abstract binding for the geofence alert edit form: a toolbar, five spinners, a label, a footer
 * text and a nested interval header binding, bound to a GeoFenceAlertEditViewModel. The
 * constructor only keeps the references and setViewModel is left to a subclass. New instances come
 * from the static inflate methods, which both use one layout id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;

import hmns.global.ui.common.UxAppSpinner;

import alertservice.GeoFenceAlertEditViewModel;

/**
 * Abstract binding for a form with five spinners. header is a nested UxItemAlertIntervalBinding, and its
 * views are reached through it.
 */
public abstract class SpinnerFormBinding extends x_2
{
    public static final int VIEW_FLAG = 0;
    public final UxAppSpinner firstSpinner;
    public final TextView firstLabel;
    public final
    UxItemAlertIntervalBinding header;
    public final UxAppSpinner fifthSpinner;
    public final
    TextView footerText;
    public final
    UxAppSpinner fourthSpinner;
    public final
    UxAppSpinner secondSpinner;
    public final
    UxAppSpinner thirdSpinner;
    public final Toolbar toolbar;
    public GeoFenceAlertEditViewModel viewModel;
    
    /**
     * The header comes first and the first label sits between the second and third spinners in the
     * parameter list; keep that order when calling.
     */
    public SpinnerFormBinding(final Object o, final View view, final UxItemAlertIntervalBinding header, final UxAppSpinner firstSpinner, final UxAppSpinner secondSpinner, final TextView firstLabel, final UxAppSpinner thirdSpinner, final UxAppSpinner fourthSpinner, final UxAppSpinner fifthSpinner, final TextView footerText, final Toolbar toolbar) {
        super(17, view, o);
        this.header = header;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.firstLabel = firstLabel;
        this.thirdSpinner = thirdSpinner;
        this.fourthSpinner = fourthSpinner;
        this.fifthSpinner = fifthSpinner;
        this.footerText = footerText;
        this.toolbar = toolbar;
    }
    
    public abstract void setViewModel(final GeoFenceAlertEditViewModel p0);

    /** Inflates the screen's layout (ux layout 2131558690) into a new binding. */
    public static SpinnerFormBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SpinnerFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.f_2.a(inflater, 2131558690, parent, attachToParent);
    }
}
