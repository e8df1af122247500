/*
 * Binds a list panel to an SvmStorageViewModel. Each observed value and the view model set a bit
 * in dirtyFlags, and J later reads and clears those bits under the lock, recomputes only the
 * affected values and applies them to the title, list, button bar and four buttons. U turns a
 * change on observed field 0 to 3 into bits 0x1, 0x2, 0x4 and 0x8, setViewModel adds 0x10 and R
 * sets 0x20, which opens every view gate in J. Clicks come back through onClick, which passes
 * Unit.INSTANCE and one of the view model's event objects to LiveDataBinder.send.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collection;
import java.util.List;

import adapters.AppUtils;
import kotlin.Unit;
import app.dispatch.LiveDataBinder;
import listeners.ClickHandler;
import listeners.ClickListener;
import app.svm.ui.SvmStorageViewModel;

public final class ListPanelBinding2 extends ButtonBarBinding4 implements ClickHandler {
   /**
    * Passed to T by the one-argument constructor.
    */
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Starts at -1, so every bit is set until the constructor's final call to R replaces it with
    * 0x20.
    */
   public long dirtyFlags = -1L;
   /**
    * The four handlers carry ids 4, 2, 1 and 3, which onClick switches on. J attaches first to
    * firstButton, fourth to secondButton, third to thirdButton and second to fourthButton.
    */
   public final ClickListener firstClickHandler;
   public final ClickListener secondClickHandler;
   public final ClickListener thirdClickHandler;
   public final ClickListener fourthClickHandler;

   static {
      viewIdMap.put(2131361955, 8);
      viewIdMap.put(2131363660, 9);
   }

   public ListPanelBinding2(View view) {
      // T is given the count 10 and viewIdMap, and the private constructor casts slots 0 to 9 of
      // its result.
      this(view, androidx.databinding.x_2.T(view, 10, null, viewIdMap));
   }

   private ListPanelBinding2(View view, Object[] views) {
      super(null, view, (LinearLayout) views[4], (Button) views[7], (Button) views[6], (Button) views[1],
            (AppCompatTextView) views[3], (Button) views[5], (RecyclerView) views[2], (Toolbar) views[9]);
      this.buttonBar.setTag(null);
      this.firstButton.setTag(null);
      this.secondButton.setTag(null);
      this.thirdButton.setTag(null);
      this.titleText.setTag(null);
      ((ConstraintLayout) views[0]).setTag(null);
      this.fourthButton.setTag(null);
      this.fileList.setTag(null);
      this.b0(view);
      this.firstClickHandler = new ClickListener(this, 4);
      this.secondClickHandler = new ClickListener(this, 2);
      this.thirdClickHandler = new ClickListener(this, 1);
      this.fourthClickHandler = new ClickListener(this, 3);
      // R comes last so the handler fields are already assigned when its 0x20 bit makes J attach
      // them.
      this.R();
   }

   // Dirty-flag bits select which bindings are re-evaluated and applied.
   @Override
   public final void J() {
      // Snapshot and clear happen under one lock, so a change arriving during this pass sets a
      // fresh bit for the next pass instead of being lost.
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      SvmStorageViewModel viewModel = this.viewModel;
      long hasFilesFlags = 32896L;
      // Cleared only by the file recount below when the list is missing or empty.
      int filesPresent = 1;
      androidx.lifecycle.C_2 filesData = null;
      int thirdButtonVisibility = 0;
      List fileList;
      int fileCount;
      int hasFiles;
      boolean firstButtonEnabled;
      int secondButtonVisibility;
      int fourthButtonVisibility;
      int actionLayoutVisibility;
      boolean notSelecting;
      int titleVisibility;
      int listVisibility;
      // 0x3f covers the six input bits; when none is set, every value takes its default in the
      // else branch.
      if ((0x3fL & dirtyFlags) != 0L) {
         // 0x31 means files changed, view model replaced or full rebind.
         long filesFlags = dirtyFlags & 0x31L;
         if (filesFlags != 0L) {
            if (viewModel != null) {
               filesData = viewModel.getFiles();
            } else {
               filesData = null;
            }
            // Index 0 here matches the localFieldId that U turns into bit 0x1.
            this.d0(0, filesData);
            if (filesData != null) {
               fileList = (List) filesData.d();
            } else {
               fileList = null;
            }
            if (fileList != null) {
               fileCount = fileList.size();
            } else {
               fileCount = 0;
            }
            // For example, three files give hasFiles 1, so the title is hidden (8) and the list
            // shown (0); an empty or missing list gives the reverse.
            if (fileCount > 0) {
               hasFiles = 1;
            } else {
               hasFiles = 0;
            }
            if (filesFlags != 0L) {
               if (hasFiles != 0) {
                  // These extra bits go only into the local copy of the flags, so they steer the
                  // rest of this pass and never reach the field.
                  dirtyFlags |= 0x8080L;
               } else {
                  dirtyFlags |= 0x4040L;
               }
            }
            if (hasFiles != 0) {
               titleVisibility = 8;
            } else {
               titleVisibility = 0;
            }
            if (hasFiles == 0) {
               listVisibility = 8;
            } else {
               listVisibility = 0;
            }
         } else {
            filesData = null;
            fileList = null;
            titleVisibility = 0;
            fileCount = 0;
            hasFiles = 0;
            listVisibility = 0;
         }
         // 0x32 means the first hasSelection observation, the view model or a full rebind; the
         // result drives only firstButton's enabled state.
         if ((dirtyFlags & 0x32L) != 0L) {
            androidx.lifecycle.z_2 hasSelection;
            if (viewModel != null) {
               hasSelection = viewModel.getHasSelection();
            } else {
               hasSelection = null;
            }
            // Index 1 matches U's mapping to bit 0x2.
            this.d0(1, hasSelection);
            firstButtonEnabled = androidx.databinding.x_2.Y(hasSelection != null ? (Boolean) hasSelection.d() : null);
         } else {
            firstButtonEnabled = false;
         }
         // The same hasSelection object is observed a second time, under index 2 and bit 0x4, to
         // drive the visibility pair.
         long selectionFlags = dirtyFlags & 0x34L;
         if (selectionFlags != 0L) {
            androidx.lifecycle.z_2 hasSelection;
            if (viewModel != null) {
               hasSelection = viewModel.getHasSelection();
            } else {
               hasSelection = null;
            }
            this.d0(2, hasSelection);
            boolean selected = androidx.databinding.x_2.Y(hasSelection != null ? (Boolean) hasSelection.d() : null);
            if (selectionFlags != 0L) {
               dirtyFlags |= selected ? 133120L : 66560L;
            }
            // Exactly one of secondButton and fourthButton is visible: a selection shows second
            // and hides fourth, and no selection does the reverse.
            secondButtonVisibility = selected ? 0 : 8;
            fourthButtonVisibility = selected ? 8 : 0;
         } else {
            fourthButtonVisibility = 0;
            secondButtonVisibility = 0;
         }
         // 0x39 adds the files bit to the selection-mode inputs because the third button depends
         // on both.
         if ((dirtyFlags & 0x39L) != 0L) {
            androidx.lifecycle.z_2 selectionMode;
            if (viewModel != null) {
               selectionMode = viewModel.getSelectionMode();
            } else {
               selectionMode = null;
            }
            // Index 3 matches U's mapping to bit 0x8.
            this.d0(3, selectionMode);
            boolean selecting = androidx.databinding.x_2.Y(selectionMode != null ? (Boolean) selectionMode.d() : null);
            if ((dirtyFlags & 0x38L) != 0L) {
               dirtyFlags |= selecting ? 524288L : 262144L;
            }
            // The button bar is hidden (8) only outside selection mode and shown (0) inside it.
            actionLayoutVisibility = (dirtyFlags & 0x38L) != 0L && !selecting ? 8 : 0;
            notSelecting = !selecting;
            if ((dirtyFlags & 0x39L) != 0L) {
               if (notSelecting) {
                  // Bit 0x200 requests the file recount below and is set only when not selecting.
                  dirtyFlags |= 0x200L;
               } else {
                  dirtyFlags |= 0x100L;
               }
            }
         } else {
            notSelecting = false;
            actionLayoutVisibility = 0;
         }
      } else {
         fileList = null;
         titleVisibility = 0;
         fourthButtonVisibility = 0;
         secondButtonVisibility = 0;
         firstButtonEnabled = false;
         notSelecting = false;
         actionLayoutVisibility = 0;
         listVisibility = 0;
         fileCount = 0;
         hasFiles = 0;
      }

      // When a view model is present, the files object is fetched again; otherwise the one from
      // the first branch is reused. filesPresent drops to 0 for a missing or empty list.
      if ((dirtyFlags & 0x200L) != 0L) {
         androidx.lifecycle.z_2 filesLiveData;
         if (viewModel != null) {
            filesLiveData = viewModel.getFiles();
         } else {
            filesLiveData = filesData;
         }
         this.d0(0, filesLiveData);
         if (filesLiveData != null) {
            fileList = (List) filesLiveData.d();
         }
         if ((fileList != null ? fileList.size() : fileCount) <= 0) {
            filesPresent = 0;
         }
         if ((dirtyFlags & 0x31L) != 0L) {
            dirtyFlags |= filesPresent == 0 ? 16448L : hasFilesFlags;
         }
         hasFiles = filesPresent;
      }

      // The third button needs both conditions: not selecting and at least one file. Two files
      // outside selection mode leave hasFiles 1 and visibility 0, while selection mode forces
      // hasFiles to 0 and visibility 8.
      long thirdButtonFlags = dirtyFlags & 0x39L;
      if (thirdButtonFlags != 0L) {
         if (!notSelecting) {
            hasFiles = 0;
         }
         if (thirdButtonFlags != 0L) {
            dirtyFlags |= hasFiles != 0 ? 8192L : 4096L;
         }
         if (hasFiles == 0) {
            thirdButtonVisibility = 8;
         }
      }

      // Each view is written only when a bit that feeds it was set, so an update to one observed
      // value leaves the other views untouched.
      if ((dirtyFlags & 0x38L) != 0L) {
         this.buttonBar.setVisibility(actionLayoutVisibility);
      }

      if ((0x32L & dirtyFlags) != 0L) {
         this.firstButton.setEnabled(firstButtonEnabled);
      }

      // Listeners are attached only on a full rebind, because 0x20 is set by R and by nothing
      // else.
      if ((0x20L & dirtyFlags) != 0L) {
         AppUtils.setClickListener(this.firstButton, this.firstClickHandler);
         this.secondButton.setOnClickListener(this.fourthClickHandler);
         this.thirdButton.setOnClickListener(this.thirdClickHandler);
         this.fourthButton.setOnClickListener(this.secondClickHandler);
      }

      if ((0x34L & dirtyFlags) != 0L) {
         this.secondButton.setVisibility(secondButtonVisibility);
         this.fourthButton.setVisibility(fourthButtonVisibility);
      }

      if ((dirtyFlags & 0x39L) != 0L) {
         this.thirdButton.setVisibility(thirdButtonVisibility);
      }

      if ((dirtyFlags & 0x31L) != 0L) {
         this.titleText.setVisibility(titleVisibility);
         this.fileList.setVisibility(listVisibility);
      }
   }

   @Override
   public final boolean O() {
      // Reads the bits under the same lock that J uses to clear them.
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
         // Replaces all pending bits with 0x20 alone, which every view gate in J includes, then
         // calls W.
         this.dirtyFlags = 32L;
      }
      this.W();
   }

   @Override
   public final boolean U(int localFieldId, int fieldId, Object object) {
      // Only fieldId 0 sets a bit and returns true; any other fieldId, or a localFieldId outside 0
      // to 3, returns false and leaves the flags unchanged.
      if (localFieldId != 0) {
         boolean changed = true;
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  return false;
               }
               androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) object;
               if (fieldId == 0) {
                  synchronized (this) {
                     this.dirtyFlags |= 8L;
                  }
               } else {
                  changed = false;
               }
               return changed;
            }
            androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) object;
            return this.onChangeStatus(fieldId);
         }
         androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) object;
         return this.onChangeSelection(fieldId);
      }
      androidx.lifecycle.C_2 liveData = (androidx.lifecycle.C_2) object;
      return this.onChangeItems(fieldId);
   }

   @Override
   public final void onClick(int id) {
      // Id 1 comes from thirdButton, 2 from fourthButton, 3 from secondButton and 4 from
      // firstButton. A null view model makes every click do nothing, and ids 2 to 4 send to the
      // dialog, message or navigation event.
      Unit unit = Unit.INSTANCE;
      if (id != 1) {
         androidx.lifecycle.C_2 event;
         if (id != 2) {
            if (id != 3) {
               if (id != 4) {
                  return;
               }
               SvmStorageViewModel viewModel = this.viewModel;
               if (viewModel == null) {
                  return;
               }
               event = viewModel.getNavigationEvent();
            } else {
               SvmStorageViewModel viewModel = this.viewModel;
               if (viewModel == null) {
                  return;
               }
               event = viewModel.getMessageEvent();
            }
         } else {
            SvmStorageViewModel viewModel = this.viewModel;
            if (viewModel == null) {
               return;
            }
            event = viewModel.getDialogEvent();
         }
         LiveDataBinder.send(unit, event);
      } else {
         // Sends to the error event first, then passes Boolean.TRUE to the selection-mode object's
         // j.
         SvmStorageViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            LiveDataBinder.send(unit, viewModel.getErrorEvent());
            List fileList = (List) viewModel.getFiles().d();
            // Selection mode is only entered when there are files to select.
            if (fileList != null && !((Collection) fileList).isEmpty()) {
               viewModel.getSelectionMode().j(Boolean.TRUE);
            }
         }
      }
   }

   @Override
   public final boolean c0(int variableId, Object variable) {
      boolean handled;
      // Only variable id 160 is taken, as the view model; any other id returns false.
      if (160 == variableId) {
         this.setViewModel((SvmStorageViewModel) variable);
         handled = true;
      } else {
         handled = false;
      }
      return handled;
   }

   @Override
   public final void setViewModel(SvmStorageViewModel viewModel) {
      // Bit 0x10 is inside every input gate of J, so the next pass refetches all observed objects
      // from the new view model.
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 0x10L;
      }
      this.G(160);
      this.W();
   }

   /**
    * Each of these three helpers serves one observed index from U: fieldId 0 sets its bit and
    * returns true, and anything else returns false.
    */
   public final boolean onChangeSelection(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeStatus(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   public final boolean onChangeItems(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }
}
