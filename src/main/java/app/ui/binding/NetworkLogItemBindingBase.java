package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;

import logs.DetailViewModel;
import hmns.global.utils.log.NetworkLog;

/**
 * Base of the network log detail binding: the log's date, method, direction and path texts, the
 * details button, the toolbar, and the log and view model the subclass binds.
 */
public abstract class NetworkLogItemBindingBase extends x_2 {
    public final TextView dateView;
    public final Button detailsButton;
    public final TextView methodView;
    public final Toolbar toolbar;
    public final TextView directionView;
    public final TextView pathView;
    public NetworkLog networkLog;
    public DetailViewModel viewModel;

    protected NetworkLogItemBindingBase(Object bindingComponent, View root, TextView dateView, Button detailsButton, TextView methodView,
            Toolbar toolbar, TextView directionView, TextView pathView) {
        super(0, root, bindingComponent);
        this.dateView = dateView;
        this.detailsButton = detailsButton;
        this.methodView = methodView;
        this.toolbar = toolbar;
        this.directionView = directionView;
        this.pathView = pathView;
    }

    public abstract void setNetworkLog(NetworkLog networkLog);

    public abstract void setViewModel(DetailViewModel viewModel);
}
