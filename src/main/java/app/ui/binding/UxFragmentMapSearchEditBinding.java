/*
 * Binds a screen to a SearchNaviSyncViewModel's edit-mode flag and two click actions. U marks bit
 * 0x1 when observed field 0 changes, setViewModel marks 0x2 and R sets 0x4. J snapshots and clears
 * the bits, sets the visibility of the title, container and toolbar, and attaches the two click
 * handlers on a full rebind. Clicks reach onClick, which gives a new OneShotEvent to the view
 * model's recent or destination holder.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import adapters.AppUtils;
import kotlin.Unit;
import app.base.OneShotEvent;
import app.map.favorite.SearchNaviSyncViewModel;
import listeners.ClickHandler;
import listeners.ClickListener;

public final class UxFragmentMapSearchEditBinding extends ListScreenBinding7 implements ClickHandler {
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Holds -1 until the constructor's final R call sets it to 0x4.
    */
   public long dirtyFlags = -1L;
   public final ClickListener firstClickHandler;
   public final ClickListener secondClickHandler;

   static {
      viewIdMap.put(2131363660, 5);
      viewIdMap.put(2131363354, 6);
      viewIdMap.put(2131363353, 7);
      viewIdMap.put(2131363225, 8);
      viewIdMap.put(2131362479, 9);
      viewIdMap.put(2131362108, 10);
      viewIdMap.put(2131362331, 11);
   }

   public UxFragmentMapSearchEditBinding(View view) {
      // T receives the count 12 and viewIdMap, and the private constructor casts slots up to 11 of
      // the result.
      this(view, androidx.databinding.x_2.T(view, 12, null, viewIdMap));
   }

   private UxFragmentMapSearchEditBinding(View view, Object[] views) {
      super(null, view, (Button) views[11], (ConstraintLayout) views[2], (TextView) views[9],
            (ConstraintLayout) views[3], (RecyclerView) views[8], (CheckBox) views[7], (Button) views[4],
            (Button) views[1], (Toolbar) views[5]);
      this.titleView.setTag(null);
      ((ConstraintLayout) views[0]).setTag(null);
      this.container.setTag(null);
      this.actionButton.setTag(null);
      this.toolbar.setTag(null);
      this.b0(view);
      // Ids 1 and 2 are the two cases onClick handles.
      this.firstClickHandler = new ClickListener(this, 1);
      this.secondClickHandler = new ClickListener(this, 2);
      // R runs after both handlers exist, since its 0x4 bit makes J attach them.
      this.R();
   }

   @Override
   public final void J() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      SearchNaviSyncViewModel viewModel = this.viewModel;
      // Stays false when no edit-mode bit is set, but the views are not written in that case.
      boolean notEditing = false;
      // The mask 7 covers the observed flag (0x1), a new view model (0x2) and a full rebind (0x4).
      long editModeFlags = 7L & dirtyFlags;
      boolean editing;
      if (editModeFlags != 0L) {
         androidx.lifecycle.z_2 editMode;
         if (viewModel != null) {
            editMode = viewModel.getEditModeLiveData();
         } else {
            editMode = null;
         }
         // Index 0 matches the only localFieldId that U accepts.
         this.d0(0, editMode);
         editing = androidx.databinding.x_2.Y(editMode != null ? (Boolean) editMode.d() : null);
         notEditing = !editing;
      } else {
         editing = false;
      }

      if (editModeFlags != 0L) {
         // The title gets notEditing while the container and toolbar get editing, so the title
         // always receives the opposite flag to the other two.
         AppUtils.setVisibleOrGone(this.titleView, notEditing);
         AppUtils.setVisibleOrGone(this.container, editing);
         AppUtils.setVisibleOrGone(this.toolbar, editing);
      }

      // Listeners go on only at a full rebind, because 0x4 is set by R and by nothing else.
      if ((dirtyFlags & 4L) != 0L) {
         AppUtils.setClickListener(this.actionButton, this.secondClickHandler);
         AppUtils.setClickListener(this.toolbar, this.firstClickHandler);
      }
   }

   @Override
   public final boolean O() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void R() {
      synchronized (this) {
         this.dirtyFlags = 4L;
      }
      this.W();
   }

   @Override
   public final boolean U(int localFieldId, int fieldId, Object object) {
      // Only localFieldId 0 with fieldId 0 marks bit 0x1 and returns true; everything else returns
      // false.
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }
      androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) object;
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   // Handler 1 is attached to the toolbar, handler 2 to the action button.
   @Override
   public final void onClick(int id) {
      // Each click wraps Unit.INSTANCE in a new OneShotEvent; a null view model, or an id other
      // than 1 or 2, does nothing.
      Unit unit = Unit.INSTANCE;
      if (id != 1) {
         if (id == 2) {
            SearchNaviSyncViewModel viewModel = this.viewModel;
            if (viewModel != null) {
               viewModel.getDestinationLiveData().j(new OneShotEvent(unit));
            }
         }
      } else {
         SearchNaviSyncViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.getRecentLiveData().j(new OneShotEvent(unit));
         }
      }
   }

   @Override
   public final boolean c0(int variableId, Object variable) {
      boolean handled;
      // Only variable id 160 is taken; any other id returns false.
      if (160 == variableId) {
         this.setViewModel((SearchNaviSyncViewModel) variable);
         handled = true;
      } else {
         handled = false;
      }
      return handled;
   }

   @Override
   public final void setViewModel(SearchNaviSyncViewModel viewModel) {
      // Bit 0x2 lies inside the mask 7, so the next J re-reads edit mode from the new view model.
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      this.G(160);
      this.W();
   }
}
