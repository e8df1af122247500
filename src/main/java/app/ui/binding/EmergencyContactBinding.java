/*
 * Holds the views of an emergency-contact form and the item model bound to them: back, save and
 * cancel buttons, a text input, an action button, the coordinator root and a toolbar. Two getters
 * return the input and the action button under second names. They hand back the same objects as
 * the public fields, so either path reaches the same view. The binding logic sits in the subclass
 * behind setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import hmns.global.ui.pages.emergencycontact.UxEmergencyContactItemViewModel;

public abstract class EmergencyContactBinding extends ViewDataBinding {

  /**
   * Always 0. It is assigned in the static block, so callers do not inline it as a compile-time
   * constant.
   */
  public static final int defaultValue;

  static {
    defaultValue = 0;
  }

  public final ImageButton backButton;

  public final Button saveButton;

  public final AppCompatEditText nameInput;

  public final AppCompatButton actionButton;

  public final CoordinatorLayout rootLayout;

  public final Button cancelButton;

  public final Toolbar toolbar;

  public UxEmergencyContactItemViewModel viewModel;

  /**
   * Each view is stored exactly as the caller hands it in; nothing here checks for null.
   */
  public EmergencyContactBinding(Object _bindingComponent, View _root,
      ImageButton backButton, Button saveButton, AppCompatEditText nameInput,
      AppCompatButton actionButton, CoordinatorLayout rootLayout, Button cancelButton,
      Toolbar toolbar) {
    super(1, _root, _bindingComponent);
    this.backButton = backButton;
    this.saveButton = saveButton;
    this.nameInput = nameInput;
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.cancelButton = cancelButton;
    this.toolbar = toolbar;
  }

  /**
   * Subclasses implement this; assigning the public viewModel field directly does not go through
   * it.
   */
  public abstract void setViewModel(UxEmergencyContactItemViewModel viewModel);

  /** The button that picks the contact from the phone's contacts (the form's action button). */
  public AppCompatButton getPickContactButton() {
    return actionButton;
  }

  /** The number field (a contact's name holds its phone number) under the name the edit actions use. */
  public AppCompatEditText getPhoneEditText() {
    return nameInput;
  }
}
