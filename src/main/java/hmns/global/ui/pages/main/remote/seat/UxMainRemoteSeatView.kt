/*
 * A seat tile that inflates image_button and holds one RemoteSeatItem. Its two buttons replace
 * that item with the result of the item's own onFirstClick or onSecondClick. setSeatItem must be
 * called before any click or getSeatItem, since item is lateinit.
 */
package hmns.global.ui.pages.main.remote.seat

import app.ui.binding.ImageButtonBinding
import app.remote.seat.SeatMode
import remoteseat.SeatPosition
import app.remote.seat.RemoteSeatItem

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import hmns.global.R

class UxMainRemoteSeatView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    lateinit var item: RemoteSeatItem
    lateinit var binding: ImageButtonBinding
    init {
        val inflater = LayoutInflater.from(context)
        // In layout-editor preview the plain layout is inflated and binding stays unset, so
        // setSeatItem and setControl would fail there.
        when (isInEditMode) {
            true -> inflater.inflate(R.layout.image_button, this, true)
            else -> DataBindingUtil.inflate<ImageButtonBinding>(inflater, R.layout.image_button, this, true).also { seatBinding ->
                with(seatBinding) {
                    binding = this
                    // The clicked item's result becomes item, which is what getSeatItem passes
                    // back to the fragment's onPause.
                    com.bumptech.glide.c_2.Q(coolImageView) { item = viewModel!!.onFirstClick(item) }
                    com.bumptech.glide.c_2.Q(hotImageView) { item = viewModel!!.onSecondClick(item) }
                }
            }
        }
    }

    fun getSeatItem() : RemoteSeatItem = item

    fun setSeatItem(seatItem: RemoteSeatItem?) {
        if (null != seatItem) {
            this.item = seatItem
            binding.viewModel = seatItem
        } else {
            // A null item is replaced by a FrontLeft, Invalid, zero-valued item, so the binding
            // and click handlers always have a value.
            this.item = RemoteSeatItem(SeatPosition.FrontLeft, SeatMode.Invalid, 0, null, false)
            binding.viewModel = this.item
        }
    }

    fun setControl(isChecked: Boolean) {
        binding.checked = isChecked
    }
}
