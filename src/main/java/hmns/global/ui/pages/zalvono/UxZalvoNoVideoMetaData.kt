/*
 * Bundles one video's event count, impact time and nested car-info and GPS metadata, and parcels
 * them in a fixed order: the nullable count as a flag plus value, the impact time, the car-info
 * count and fields, then the GPS count and fields. createFromParcel reads the same sequence left
 * to right, and each nested CREATOR consumes its own part.
 */
package hmns.global.ui.pages.zalvono

import android.os.Parcel
import android.os.Parcelable

/**
 *
 * 기능 : 비디오 META 데이터
 *
 **/
data class UxZalvoNoVideoMetaData(
    var videoRecordEventCount :Int? = null,
    var impactEventTime :String? = "",
    var carInfoCount :Int = 0,
    var carInfoDataInfo :UxZalvoNoCarInfoMetaData = UxZalvoNoCarInfoMetaData(),
    var gpsCount :Int = 0,
    var gpsDataInfo :UxZalvoNoGpsMetaData = UxZalvoNoGpsMetaData()
): Parcelable {

  override fun describeContents(): Int {
      return 0
  }

  override fun writeToParcel(out: Parcel, flag: Int) {
    // null 여부 플래그 후 값
    if (this.videoRecordEventCount == null) {
      // For null only the flag 0 is written, and createFromParcel then reads no value.
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(this.videoRecordEventCount!!)
    }

    out.writeString(this.impactEventTime)

    out.writeInt(this.carInfoCount)
    // Nested objects are written inline rather than through writeParcelable, so reading must call
    // their CREATORs directly at this exact point.
    this.carInfoDataInfo.writeToParcel(out, flag)

    out.writeInt(this.gpsCount)
    this.gpsDataInfo.writeToParcel(out, flag)
  }

  companion object CREATOR : Parcelable.Creator<UxZalvoNoVideoMetaData> {
    override fun createFromParcel(parcel: Parcel): UxZalvoNoVideoMetaData {
        return UxZalvoNoVideoMetaData(
          if (parcel.readInt() == 0) null else parcel.readInt(),
          parcel.readString(),
          parcel.readInt(),
          UxZalvoNoCarInfoMetaData.CREATOR.createFromParcel(parcel),
          parcel.readInt(),
          UxZalvoNoGpsMetaData.CREATOR.createFromParcel(parcel)
        )
    }

    override fun newArray(size: Int): Array<UxZalvoNoVideoMetaData?> {
        return arrayOfNulls(size)
    }
  }
}
