/*
 * Holds the surround-view screen's views: navigation and action image buttons, a top-or-side
 * toggle, car status, top and surround views, a toolbar and a title text. A concrete subclass
 * stores svmState through setSvmState, and getPanoramaView hands the surround view out under a
 * second name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;

import hmns.global.svm.SVMCarStatusView;
import hmns.global.svm.SVMTopView;
import hmns.global.svm.SVMVideoSurroundView;
import app.svm.ui.SvmImageViewModel;

public abstract class BaseSvmControlBinding extends x_2 {
    public static final int DEFAULT_ID;
    public final ImageButton backButton;
    public final SVMCarStatusView carStatusView;
    public final ImageButton closeIconButton;
    public final ImageButton lockButton;
    public final ImageButton menuButton;
    public final ImageButton recordButton;
    public final ImageButton resetButton;
    public final SVMVideoSurroundView surroundView;
    public final Button topOrSideButton;
    public final SVMTopView topView;
    public final AppCompatTextView tvTitleName;
    public final ImageButton zoom;
    public final ImageButton zoom2;
    /**
     * This is the only non-final field, and the constructor leaves it null until something assigns
     * it.
     */
    public SvmImageViewModel svmState;
    public final Toolbar toolbarLayout;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Passes 3 and the root up first. Parameter order differs from field order, with
     * toolbarLayout, closeIconButton and tvTitleName last. Eight of the views are ImageButtons, so
     * two of them passed in each other's place still compile.
     */
    public BaseSvmControlBinding(Object bindingComponent, View root, ImageButton backButton, ImageButton menuButton, Button topOrSideButton, ImageButton zoom, ImageButton zoom2, ImageButton resetButton, ImageButton lockButton, ImageButton recordButton, SVMCarStatusView carStatusView, SVMTopView topView, SVMVideoSurroundView surroundView, Toolbar toolbarLayout, ImageButton closeIconButton, AppCompatTextView tvTitleName) {
        super(3, root, bindingComponent);
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.topOrSideButton = topOrSideButton;
        this.zoom = zoom;
        this.zoom2 = zoom2;
        this.resetButton = resetButton;
        this.lockButton = lockButton;
        this.recordButton = recordButton;
        this.carStatusView = carStatusView;
        this.topView = topView;
        this.surroundView = surroundView;
        this.toolbarLayout = toolbarLayout;
        this.closeIconButton = closeIconButton;
        this.tvTitleName = tvTitleName;
    }

    public abstract void setSvmState(SvmImageViewModel svmState);

    /** The surround view under the name the video screen's data callback fills. */
    public SVMVideoSurroundView getPanoramaView() {
        return surroundView;
    }
}
