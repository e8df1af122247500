/*
 * A single View.OnClickListener serves many unrelated widgets: the constructor's i picks the
 * branch in onClick, and instance holds the object that the branch casts and acts on. Branches
 * edit track-selection overrides, cancel dialogs on outside touches, push checkbox state into
 * view-model fields, send Messages, collapse a toolbar, check navigation items, clear or unmask
 * text fields, capture video frames, toggle a player controller and page a calendar. Any i above
 * 16 reaches the calendar branch. A mismatch between i and instance's type throws
 * ClassCastException on click.
 */
package ui.click

import action.ActionHandle
import android.graphics.Bitmap
import android.os.Message
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.util.Pair
import android.view.TextureView
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckedTextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.Toolbar
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.TrackSelectionView
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.datepicker.MaterialCalendar
import com.google.android.material.internal.NavigationMenuItemView
import com.selberia.mlvideoplayer.activity.ExoPlayerActivity
import com.selberia.mlvideoplayer.activity.VideoViewPlayerActivity
import com.selberia.mlvideoplayer.player.exo.ExoPlayerView
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import dialog.DialogModel
import dialogs.OutsideTouchDialog
import app.emergencycontact2.EmergencyContactEditViewModel
import externalservice.ServiceLinkViewModel
import message.ViewMessage
import java.io.IOException
import java.util.Arrays

class ClickHandler @JvmOverloads constructor(val i : Int, var instance : Any? = null) : View.OnClickListener {

    override fun onClick(v: View) {
        when(i) {
            0 -> { //TrackSelectionView
                val trackSelectionView = instance as TrackSelectionView
                val defaultView: CheckedTextView = trackSelectionView.d
                val disableView: CheckedTextView = trackSelectionView.e
                // v is compared by identity with the two fixed rows; every other row carries a
                // Pair of group index and track index as its tag.
                if (v === defaultView) {
                    trackSelectionView.g = true
                    trackSelectionView.h = null
                } else if (v === disableView) {
                    trackSelectionView.g = false
                    trackSelectionView.h = null
                } else {
                    trackSelectionView.g = false
                    val tag: Pair<*, *> = v.tag as Pair<*, *>
                    val groupIndex: Int = tag.first as Int
                    val trackIndex: Int = tag.second as Int
                    // A new single-track override replaces h when h is null, when h's group
                    // differs from the clicked group, or when f is false; for example, clicking
                    // track 2 of group 1 while h covers group 0 gives [2] in group 1.
                    if (trackSelectionView.h == null || trackSelectionView.h!!.d != groupIndex || !trackSelectionView.f) {
                        trackSelectionView.h = DefaultTrackSelector.SelectionOverride(intArrayOf(trackIndex),
                                groupIndex)
                    } else {
                        val isCurrentlySelected: Boolean = (v as CheckedTextView).isChecked
                        val mode: Int = trackSelectionView.h!!.f
                        val oldTracks: IntArray = trackSelectionView.h!!.e
                        val newTracks: IntArray
                        if (isCurrentlySelected) {
                            // With mode 1, unchecking the track clears h and sets g, instead of
                            // building an empty track list.
                            if (mode == 1) {
                                trackSelectionView.h = null
                                trackSelectionView.g = true
                            } else {
                                // Removing a track shrinks the array by one, so [0, 2, 3] minus 2
                                // gives [0, 3]; this relies on trackIndex appearing exactly once
                                // in oldTracks.
                                newTracks = IntArray(oldTracks.size - 1)
                                var trackCount = 0
                                for (oldTrack in oldTracks) {
                                    if (oldTrack != trackIndex) {
                                        newTracks[trackCount++] = oldTrack
                                    }
                                }
                                trackSelectionView.h = DefaultTrackSelector.SelectionOverride(newTracks, groupIndex)
                            }
                        } else {
                            // Adding a track appends it at the end, so [0, 3] plus 1 gives [0, 3,
                            // 1].
                            newTracks = Arrays.copyOf(oldTracks, oldTracks.size + 1)
                            newTracks[newTracks.size - 1] = trackIndex
                            trackSelectionView.h = DefaultTrackSelector.SelectionOverride(newTracks, groupIndex)
                        }
                    }
                }
                // Update the views with the new state.
                trackSelectionView.d.isChecked = trackSelectionView.g
                // The disable row ends up checked only when g is false and no override remains.
                disableView.isChecked = !trackSelectionView.g && trackSelectionView.h == null
            }
            1 -> { //OutsideTouchDialog
                val dialog = instance as OutsideTouchDialog
                if (dialog.cancelable && dialog.isShowing) {
                    // The window attribute is read on the first qualifying click and cached
                    // through closeOnTouchOutsideSet, defaulting to true when the theme does not
                    // set it.
                    if (!dialog.closeOnTouchOutsideSet) {
                        val attr = dialog.context.obtainStyledAttributes(intArrayOf(android.R.attr.windowCloseOnTouchOutside))
                        dialog.closeOnTouchOutside = attr.getBoolean(0, true)
                        attr.recycle()
                        dialog.closeOnTouchOutsideSet = true
                    }
                    if (dialog.closeOnTouchOutside) {
                        dialog.cancel()
                    }
                }
            }
            2 -> { //EmergencyContactEditViewModel
                val viewModel = instance as EmergencyContactEditViewModel
                // A checkbox toggles itself before its listener runs, so isChecked is already the
                // new value passed to j.
                viewModel.enabled.j((v as AppCompatCheckBox).isChecked)
            }
            3 -> { //ServiceLinkViewModel
                val viewModel = instance as ServiceLinkViewModel
                viewModel.loading.j((v as AppCompatCheckBox).isChecked)
            }
            4 -> { //DialogModel
                val viewModel = instance as DialogModel
                // A plain view does not toggle its own selection, so it is flipped here and the
                // new state is passed to j.
                v.isSelected = !v.isSelected
                viewModel.selected.j(v.isSelected)
            }
            5 -> {
                val alert = instance as androidx.appcompat.app.g
                // Only the non-null Message paired with the clicked view is copied with
                // Message.obtain and sent, which leaves the stored Message reusable for later
                // clicks.
                val msg: Message? = when {
                    v === alert.k && alert.m != null -> {
                        Message.obtain(alert.m)
                    }
                    v === alert.o && alert.q != null -> {
                        Message.obtain(alert.q)
                    }
                    v === alert.s && alert.u != null -> {
                        Message.obtain(alert.u)
                    }
                    else -> null
                }
                msg?.sendToTarget()
                // This Message, with what 1 and alert.b, goes to K on every click, whether or not
                // a matching Message was sent.
                alert.K.obtainMessage(1, alert.b).sendToTarget()
            }
            6 -> {
                val holder = instance as ActionHandle
                holder.finish()
            }
            7 -> { //Toolbar
                val toolbar = instance as Toolbar
                // Collapses the expanded action view, if any.
                toolbar.collapseActionView()
            }
            8 -> { //BottomNavigationMenuView
                val itemView = v as BottomNavigationItemView
                val item = itemView.getItemData()
                val menuView = instance as BottomNavigationMenuView
                // The item is checked only when its action is not handled (the menu's
                // performItemAction, which runs the item's invoke).
                if (item != null && !item.invoke()) {
                    item.isChecked = true
                }
            }
            9 -> { //MaterialCalendar
                val calendar = instance as MaterialCalendar<*>
                // Switches between the day and the year view: the calendar's own selector toggle
                // does it (toggleVisibleSelector).
                calendar.view?.findViewById<View>(com.google.android.material.R.id.month_navigation_fragment_toggle)?.performClick()
            }
            10 -> { //NavigationMenuItemView
                val itemView = v as NavigationMenuItemView
                val presenter = instance as com.google.android.material.internal.m_2
                presenter.h?.f = true
                val item = itemView.getItemData()
                // The boolean from q, together with the item being non-null and checkable, decides
                // whether w receives the item and whether h(false) runs afterwards; h's f is held
                // true only around this call.
                var b = presenter.f.q(item, presenter, 0)
                if (item != null && item.isCheckable() && b) {
                    presenter.h.w(item)
                } else {
                    b = false
                }
                presenter.h?.f = false
                if (b) {
                    presenter.h(false)
                }
            }
            11 -> {
                (instance as com.google.android.material.textfield.e_2).a.getEditText()!!.text?.clear()
            }
            12 -> {
                val delegate = instance as com.google.android.material.textfield.k_2
                // The edit text is cast to AutoCompleteTextView, so any other EditText type throws
                // ClassCastException here.
                com.google.android.material.textfield.k_2.e(delegate, delegate.a.getEditText() as AutoCompleteTextView?)
            }
            13 -> {
                val delegate = instance as com.google.android.material.textfield.o
                val editText = delegate.a.getEditText()
                if (editText != null) {
                    // Replacing transformationMethod can move the cursor, so the selection end is
                    // saved first and restored; -1 means there is no selection and is skipped.
                    val selection = editText.selectionEnd
                    editText.transformationMethod = if (com.google.android.material.textfield.o.d(delegate)) null else PasswordTransformationMethod.getInstance()
                    if (selection >= 0) {
                        editText.setSelection(selection)
                    }
                }
            }
            14 -> { //ExoPlayerActivity
                val exoPlayerActivity = instance as ExoPlayerActivity
                // A frame is read only when both video dimensions are positive and the surface is
                // a TextureView, since getBitmap comes from TextureView.
                if (exoPlayerActivity.videoWidth > 0 && exoPlayerActivity.videoHeight > 0) {
                    var surfaceView = exoPlayerActivity.playerView.getVideoSurfaceView()
                    if (surfaceView is TextureView) {
                        val texture = surfaceView as TextureView
                        val bitmap: Bitmap? = texture.getBitmap(exoPlayerActivity.videoWidth, exoPlayerActivity.videoHeight)

                        // Saving to the External storage
                        val path: String = exoPlayerActivity.getExternalFilesDir(null).toString() + "/capture.jpg"
                        // Both capture branches use the same capture.jpg name in the app's
                        // external files directory; an IOException is only logged, and no message
                        // is shown.
                        try {
                            com.bumptech.glide.c_2.o(path, bitmap)
                            ViewMessage.make(v, "Captured : $path").show()
                        } catch (e: IOException) {
                            Log.e(ExoPlayerActivity::class.java.name, "[onCreate] IOException occured!")
                        }
                    }
                }
            }
            15 -> { //VideoViewPlayerActivity
                val videoViewPlayerActivity = instance as VideoViewPlayerActivity
                val videoView = videoViewPlayerActivity.videoView
                val mediaPlayer = videoView.mediaPlayer
                var bitmap: Bitmap? = null
                // Without a media player or a surface, bitmap stays null and is still passed on
                // with the path.
                if (mediaPlayer != null && videoView.surface != null) {
                    bitmap = videoView.videoSurfaceView.getBitmap(mediaPlayer.videoWidth, mediaPlayer.videoHeight)
                }
                val path: String = videoViewPlayerActivity.getExternalFilesDir(null).toString() + "/capture.jpg"
                try {
                    com.bumptech.glide.c_2.o(path, bitmap)
                    ViewMessage.make(v, "Captured : $path").show()
                } catch (e: IOException) {
                    Log.e(VideoViewPlayerActivity::class.java.name, "[onCreate] IOException occured!")
                }
            }
            16 -> { //ExoPlayerView
                val exoPlayerView = instance as ExoPlayerView
                // A click shows a hidden controller, and hides a visible one only when hideOnTouch
                // is set.
                if (!exoPlayerView.controller.isVisible()) {
                    exoPlayerView.showController(true)
                } else if (exoPlayerView.hideOnTouch) {
                    exoPlayerView.controller.hide()
                }
            }
            else -> { //MaterialCalendarView
                // Clicks on g step h's current item forward and clicks on f step it back, so item
                // 5 becomes 6 or 4; any other view returns without change.
                val mcv = instance as MaterialCalendarView
                val item: Int
                if (v === mcv.g) {
                    item = mcv.h.getCurrentItem() + 1
                } else if (v === mcv.f) {
                    item = mcv.h.getCurrentItem() - 1
                } else return
                mcv.h.x(item, true)
            }
        }
    }
}
