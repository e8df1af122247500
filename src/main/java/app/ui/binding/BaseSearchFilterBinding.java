package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;

import app.postman.remote.PostmanViewModel;

/**
 * Base of the request search page's binding: the search field, the result text, the two filter
 * boxes, the search button, the toolbar, and the page's view model the subclass binds.
 */
public abstract class BaseSearchFilterBinding extends x_2 {
    public final EditText editSearch;
    public final TextView resultText;
    public final CheckBox secondFilterBox;
    public final CheckBox firstFilterBox;
    public final Button searchButton;
    public final Toolbar toolbar;
    public PostmanViewModel model;

    protected BaseSearchFilterBinding(Object bindingComponent, View root, EditText editSearch, TextView resultText, CheckBox secondFilterBox,
            CheckBox firstFilterBox, Button searchButton, Toolbar toolbar) {
        super(1, root, bindingComponent);
        this.editSearch = editSearch;
        this.resultText = resultText;
        this.secondFilterBox = secondFilterBox;
        this.firstFilterBox = firstFilterBox;
        this.searchButton = searchButton;
        this.toolbar = toolbar;
    }

    public abstract void setModel(PostmanViewModel model);
}
