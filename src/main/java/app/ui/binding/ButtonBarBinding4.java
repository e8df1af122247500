/*
 * Abstract binding for a screen with a toolbar, a title, a file RecyclerView and a bar of four
 * buttons, each view stored as passed. The SvmStorageViewModel is declared here, but only the
 * abstract setViewModel that a subclass provides assigns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.x_2;
import androidx.recyclerview.widget.RecyclerView;

import app.svm.ui.SvmStorageViewModel;

public abstract class ButtonBarBinding4 extends x_2 {
   public final RecyclerView fileList;
   /**
    * Not final and not set by the constructor, so it stays null until setViewModel runs.
    */
   public SvmStorageViewModel viewModel;
   public final Button secondButton;
   public final Button thirdButton;
   public final LinearLayout buttonBar;
   public final AppCompatTextView titleText;
   public final Button firstButton;
   public final Button fourthButton;
   public final Toolbar toolbar;

   public ButtonBarBinding4(Object bindingComponent, View root, LinearLayout buttonBar, Button firstButton, Button secondButton, Button thirdButton, AppCompatTextView titleText, Button fourthButton, RecyclerView fileList, Toolbar toolbar) {
      super(4, root, bindingComponent);
      this.buttonBar = buttonBar;
      this.firstButton = firstButton;
      this.secondButton = secondButton;
      this.thirdButton = thirdButton;
      this.titleText = titleText;
      this.fourthButton = fourthButton;
      this.fileList = fileList;
      this.toolbar = toolbar;
   }

   public abstract void setViewModel(SvmStorageViewModel viewModel);
}
