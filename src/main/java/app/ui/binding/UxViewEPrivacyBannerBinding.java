/*
 * Abstract binding for a privacy banner made of a MaterialCardView and a TextView label, each
 * stored as passed, with no variables. The static inflate builds it from a LayoutInflater.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.x_2;

import com.google.android.material.card.MaterialCardView;

public abstract class UxViewEPrivacyBannerBinding extends x_2 {
   public final MaterialCardView card;
   public final TextView label;

   public UxViewEPrivacyBannerBinding (Object bindingComponent, View root, MaterialCardView card, TextView label) {
      super(0, root, bindingComponent);
      this.card = card;
      this.label = label;
   }

   /** Inflates the privacy banner layout (ux_view_e_privacy_banner) into its binding. */
   public static UxViewEPrivacyBannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Casts the result of f_2.a to this type; the layout id is fixed, so only the parent and
      // attachToParent arguments vary between calls.
      return (UxViewEPrivacyBannerBinding) androidx.databinding.f_2.a(inflater, 2131558872, parent, attachToParent);
   }
}
