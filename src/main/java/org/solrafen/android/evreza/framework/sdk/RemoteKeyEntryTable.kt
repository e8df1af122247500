package org.solrafen.android.evreza.framework.sdk

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.m_2

/**
 * 원격 조작 권한 요약 테이블
 *
 * @property accessType 억세스 타입
 * @property engineControlEnabled 엔진 제어 가능 여부
 * @property doorControlEnabled 도어 제어 가능 여부
 * @property hornControlEnabled 경적 제어 가능 여부
 * @property trunkUnlockEnabled 트렁크 열림 가능 여부
 */
data class RemoteKeyEntryTable(
    val accessType: Int,
    val engineControlEnabled: Boolean,
    val doorControlEnabled: Boolean,
    val hornControlEnabled: Boolean,
    val trunkUnlockEnabled: Boolean,
) : Parcelable {
    /**
     * Fields are read in exactly the order writeToParcel writes them: one int, then one byte per
     * flag. Any nonzero byte reads as true.
     */
    constructor(parcel: Parcel) : this(
        accessType = parcel.readInt(),
        engineControlEnabled = parcel.readByte() != 0.toByte(),
        doorControlEnabled = parcel.readByte() != 0.toByte(),
        hornControlEnabled = parcel.readByte() != 0.toByte(),
        trunkUnlockEnabled = parcel.readByte() != 0.toByte(),
    )

    /**
     * Each flag is written as byte 1 or 0. Adding or reordering a field means changing the parcel
     * constructor the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(accessType)
        parcel.writeByte(if (engineControlEnabled) 1 else 0)
        parcel.writeByte(if (doorControlEnabled) 1 else 0)
        parcel.writeByte(if (hornControlEnabled) 1 else 0)
        parcel.writeByte(if (trunkUnlockEnabled) 1 else 0)
    }

    /**
     * Nothing special is written, such as a file descriptor, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<RemoteKeyEntryTable> = m_2(27) as Parcelable.Creator<RemoteKeyEntryTable>
    }
}
