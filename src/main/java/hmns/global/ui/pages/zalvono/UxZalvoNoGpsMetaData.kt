/*
 * Holds the GPS samples for one video file as parallel lists and carries them across a Parcel.
 * writeToParcel writes the file name, then each list as a 0/1 null flag, a size and its elements,
 * in a fixed field order. The Parcel constructor reads the same order back through readIntList and
 * readDoubleList, so the two must change together. Empty lists come back empty and null lists come
 * back null.
 */
package hmns.global.ui.pages.zalvono

import android.os.Parcel
import android.os.Parcelable

/**
 *
 * 기능 : GPS META 데이터
 *
 **/
data class UxZalvoNoGpsMetaData(  // GPS META 데이터
    val fileName :String? = "",
    val videoGpsTimestamp :List<Int>? = listOf(),
    val longitude :List<Double>? = listOf(),
    val latitude :List<Double>? = listOf(),
    val altitude :List<Double>? = listOf(),
    val speedLevel :List<Int>? = listOf(),
    val linkId :List<Int>? = listOf(),
    val permanentId :List<Int>? = listOf(),
    val heading :List<Double>? = listOf()
): Parcelable {
  /**
   * The argument order must match the field order in writeToParcel exactly, because swapping two
   * Double lists would read longitude as latitude with no error.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    readIntList(parcel),
    readDoubleList(parcel),
    readDoubleList(parcel),
    readDoubleList(parcel),
    readIntList(parcel),
    readIntList(parcel),
    readIntList(parcel),
    readDoubleList(parcel)
  )


  override fun describeContents(): Int {
      return 0
  }

  /**
   * The video metadata also calls this method to write the object inline inside its own parcel.
   */
  override fun writeToParcel(out: Parcel, flag: Int) {
    out.writeString(this.fileName)

    if (this.videoGpsTimestamp == null) {
      // A null list is only the flag 0, with no size, while an empty list is 1 followed by a size
      // of 0.
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // For example, timestamps [5, 9] are written as 1, 2, 5, 9.
      out.writeInt(this.videoGpsTimestamp!!.size)
      this.videoGpsTimestamp!!.forEach { tmstamp ->
        out.writeInt(tmstamp)
      }
    }

    if (this.longitude == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(this.longitude!!.size)
      this.longitude!!.forEach { longit ->
        out.writeDouble(longit)
      }
    }

    if (this.latitude == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(this.latitude!!.size)
      this.latitude!!.forEach { latud ->
        out.writeDouble(latud)
      }
    }

    if (this.altitude == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(this.altitude!!.size)
      this.altitude!!.forEach { altd ->
        out.writeDouble(altd)
      }
    }

    if (this.speedLevel == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(this.speedLevel!!.size)
      this.speedLevel!!.forEach { spdLvl ->
        out.writeInt(spdLvl)
      }
    }

    if (this.linkId == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(this.linkId!!.size)
      this.linkId!!.forEach { linkId ->
        out.writeInt(linkId)
      }
    }

    if (this.permanentId == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(this.permanentId!!.size)
      this.permanentId!!.forEach { perId ->
        out.writeInt(perId)
      }
    }

    if (this.heading == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(this.heading!!.size)
      this.heading!!.forEach { hding ->
        out.writeDouble(hding)
      }
    }
  }

  /**
   * It is named CREATOR so Android finds the Parcelable creator as a static field.
   */
  companion object CREATOR : Parcelable.Creator<UxZalvoNoGpsMetaData> {
    override fun createFromParcel(parcel: Parcel): UxZalvoNoGpsMetaData {
        return UxZalvoNoGpsMetaData(parcel)
    }

    override fun newArray(size: Int): Array<UxZalvoNoGpsMetaData?> {
        return arrayOfNulls(size)
    }

    // writeToParcel 형식: null 여부 플래그(0/1), 크기, 요소 순
    private fun readIntList(parcel: Parcel): List<Int>? {
        // Flag 0 means the writer had null, so no size or elements follow for this list.
        if (parcel.readInt() == 0) {
          return null
        }
        val size = parcel.readInt()
        // List(size) reads the elements in order, and a size of 0 yields an empty list.
        return List(size) { parcel.readInt() }
    }

    private fun readDoubleList(parcel: Parcel): List<Double>? {
        if (parcel.readInt() == 0) {
          return null
        }
        val size = parcel.readInt()
        return List(size) { parcel.readDouble() }
    }
  }
}
