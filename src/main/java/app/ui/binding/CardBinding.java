/*
 * Holds a card's icon, title, subtitle, title colour and click listener, and copies them into
 * three views through a dirty-flag bitmask. Each setter stores its value, ORs in its own bit
 * (title 0x1, icon 0x2, subtitle 0x4, colour 0x8, click 0x10), then calls G with its variable id
 * and W. J takes and clears the mask under the lock and touches only the views whose bits are set.
 * R's 0x20 bit is part of every mask, so after R every view is rebound.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.AppUtils;
import app.binding2.EvreZaSdkUtils;

public final class CardBinding extends androidx.databinding.x_2 {
  public Drawable icon;

  public String subtitle;

  public String title;

  public Integer textColor;

  public View.OnClickListener onClickListener;

  /**
   * Starts at 0, and every read or write of it here happens under this instance's lock.
   */
  public long dirtyFlags;

  public final ConstraintLayout container;

  public final ImageView iconView;

  public final TextView subtitleView;

  public final TextView titleView;

  public CardBinding(View view, ImageView iconView, TextView subtitleView, TextView titleView, ConstraintLayout container, Object component) {
    super(0, view, component);
    this.container = container;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  public final void J() {
    long flags;
    synchronized (this) {
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String title = this.title;
    Drawable icon = this.icon;
    String subtitle = this.subtitle;
    Integer textColor = this.textColor;
    View.OnClickListener listener = this.onClickListener;
    // Each mask pairs one setter bit with R's 0x20. Example: after setSubtitle alone flags is 0x4,
    // so only subtitleFlags is non-zero and only the subtitle text is updated.
    long titleFlags = 0x21L & flags;
    int color = 0;
    long iconFlags = 0x22L & flags;
    // False when the icon bit is clear or the icon is null; with the bit set and a null icon, the
    // view gets a null drawable and setVisibleOrGone receives false.
    boolean hasIcon = iconFlags != 0L && icon != null;
    long subtitleFlags = 0x24L & flags;
    long colorFlags = 0x28L & flags;
    if (colorFlags != 0L) {
      color = androidx.databinding.x_2.X(textColor);
    }
    // 0x30 is the click bit 0x10 plus R's 0x20; the listener goes on the icon view, not on the
    // container.
    if ((flags & 0x30L) != 0L) {
      this.iconView.setOnClickListener(listener);
    }
    if (iconFlags != 0L) {
      this.iconView.setImageDrawable(icon);
      AppUtils.setVisibleOrGone(this.iconView, hasIcon);
    }
    if (subtitleFlags != 0L) {
      EvreZaSdkUtils.setTextIfChanged(this.subtitleView, subtitle);
    }
    if (titleFlags != 0L) {
      EvreZaSdkUtils.setTextIfChanged(this.titleView, title);
    }
    if (colorFlags != 0L) {
      // color is only filled in under the same colorFlags test, so its default 0 is never applied.
      this.titleView.setTextColor(color);
    }
  }

  @Override
  public final boolean O() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public final void R() {
    synchronized (this) {
      this.dirtyFlags = 32L;
    }
    W();
  }

  @Override
  public final boolean U(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean c0(int variableId, Object variable) {
    boolean bool = true;
    // Unknown ids return false; a value of the wrong type for a known id throws ClassCastException
    // at the cast.
    if (149 == variableId) {
      setTitle((String) variable);
    } else if (52 == variableId) {
      setIcon((Drawable) variable);
    } else if (136 == variableId) {
      setSubtitle((String) variable);
    } else if (150 == variableId) {
      setTextColor((Integer) variable);
    } else if (86 == variableId) {
      setOnClick((View.OnClickListener) variable);
    } else {
        bool = false;
    }
    return bool;
  }

  public final void setIcon(Drawable drawable) {
    this.icon = drawable;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    }
    G(52);
    W();
  }

  public final void setOnClick(View.OnClickListener listener) {
    this.onClickListener = listener;
    synchronized (this) {
      this.dirtyFlags |= 0x10L;
    }
    G(86);
    W();
  }

  public final void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
    synchronized (this) {
      this.dirtyFlags |= 0x4L;
    }
    G(136);
    W();
  }

  public final void setTitle(String title) {
    this.title = title;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    G(149);
    W();
  }

  public final void setTextColor(Integer color) {
    this.textColor = color;
    synchronized (this) {
      this.dirtyFlags |= 0x8L;
    }
    G(150);
    W();
  }

  /** The header rows of the air quality screen set the click and the colour under these names. */
  public final void setClickListener(View.OnClickListener listener) {
    setOnClick(listener);
  }

  /**
   * Despite its name this sets textColor, which J applies to titleView.
   */
  public final void setSubtitleColor(Integer color) {
    setTextColor(color);
  }

  /** The status item layout sets the subtitle under the name "sub". */
  public final void setSub(String sub) {
    setSubtitle(sub);
  }
}
