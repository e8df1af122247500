/*
 * Abstract binding that holds six views of an animated card row, among them a MaterialCardView and
 * a LottieAnimationView, each stored exactly as passed to the constructor. It declares no
 * variables and no binding logic of its own; the three getters only hand some of those views out
 * again under the names a snackbar view uses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.x_2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public abstract class AnimatedCardItemBinding extends x_2 {
   public final FrameLayout container;
   public final ImageView icon;
   public final TextView title;
   public final TextView subtitle;
   public final MaterialCardView cardView;
   public final LottieAnimationView animationView;

   public AnimatedCardItemBinding(Object bindingComponent, View root, FrameLayout container, ImageView icon, TextView title, TextView subtitle, MaterialCardView cardView, LottieAnimationView animationView) {
      super(0, root, bindingComponent);
      this.container = container;
      this.icon = icon;
      this.title = title;
      this.subtitle = subtitle;
      this.cardView = cardView;
      this.animationView = animationView;
   }

   /** The polling snackbar's parts under the names the snackbar view uses: its card, its message (shown when expanded) and its action button. */
   public MaterialCardView getSnackBarCardView() {
      return cardView;
   }

   /**
    * The subtitle and icon fields are returned as they are, so text or listeners set through these
    * getters land on the same views those fields expose.
    */
   public TextView getMessageTextView() {
      return subtitle;
   }

   public ImageView getActionButton() {
      return icon;
   }
}
