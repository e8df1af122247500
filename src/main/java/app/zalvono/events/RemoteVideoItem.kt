package app.zalvono.events

import androidx.lifecycle.MutableLiveData
import java.util.ArrayList
import java.util.Date

/**
 * Equality and hashing use only the seven constructor values. LiveData flags and the mutable
 * fields declared below are ignored.
 */
class RemoteVideoItem(
    var frontUrl: String?,
    var frontFileName: String?,
    var rearUrl: String?,
    var rearFileName: String?,
    var thumbNailUrl: String?,
    val createdDate: Date,
    val category: Int
) {

    val isChecked = MutableLiveData(false)

    val startTime: Long? = 0L
    val endTime: Long? = 0L

    /**
     * A new item starts in both the loading and playing state.
     */
    val isLoading = MutableLiveData(true)
    val isPlaying = MutableLiveData(true)

    /** Whether the front and the rear file are picked (held in isLoading and isPlaying, as the size request reads them). */
    val isFrontSelected: MutableLiveData<Boolean> get() = isLoading
    val isRearSelected: MutableLiveData<Boolean> get() = isPlaying

    /** Whether the front / rear file is chosen for download (the selections above). */
    val frontEnabled: MutableLiveData<Boolean> get() = isFrontSelected
    val rearEnabled: MutableLiveData<Boolean> get() = isRearSelected

    val progress = MutableLiveData<Any>()

    var title: String? = null
    var subtitle: String? = null

    var description: String? = null
    var thumbnailPath: String? = null
    var durationSeconds: Int? = null
    /** The parts of a grouped event. */
    var tags: ArrayList<RemoteVideoItem>? = null
    /** The parts of a grouped event as the edit list reads them (none when not grouped). */
    val groupVideoSubVideoItemList: ArrayList<RemoteVideoItem>
        get() = tags ?: ArrayList()
    /** Record mode of the camera (as the record list hands it on). */
    var recordMode: Any? = null
    var mediaType: FileListIconData? = null
    val isFavorite = MutableLiveData(false)
    /** Whether the item's check box in a selectable video row (CheckItemBinding2) is checked; the row's click flips it. */
    @JvmField val checked = MutableLiveData(false)

    var isSelected: Boolean = false
    /** Whether the event list shows this group in its edit (select) mode. */
    var isEditMode: Boolean = false
    var isDownloaded: Boolean = false

    /** The start and end time of a grouped event and its group index, held in description, thumbnailPath and durationSeconds. */
    var dateNTimeStart: String?
        get() = description
        set(value) { description = value }
    var dateNTimeEnd: String?
        get() = thumbnailPath
        set(value) { thumbnailPath = value }
    var groupIndex: Int?
        get() = durationSeconds
        set(value) { durationSeconds = value }
    /** Which cameras the event has and its record mode (held in mediaType). */
    var fileType: FileListIconData?
        get() = mediaType
        set(value) { mediaType = value }

    /** Where the front and rear videos were saved on the phone, once downloaded. */
    var frontFilePath: String? = null
    var rearFilePath: String? = null
    /** The sizes of the front and rear videos on the camera, in bytes. */
    var frontFileSize: Long? = null
    var rearFileSize: Long? = null
    /** The key the camera knows the recording by: its front file URL, as the metadata request's file key. */
    val recordKey: String? get() = frontUrl

    /** The named forms the list screens build items with; the values go to the same seven slots. */
    companion object {
        operator fun invoke(
            frontUrl: String?, frontFileName: String?, rearUrl: String?, rearFileName: String?,
            tnUrl: String?, recordDate: Date, category: Int
        ) = RemoteVideoItem(frontUrl, frontFileName, rearUrl, rearFileName, tnUrl, recordDate, category)

        @JvmName("fromRecord")
        operator fun invoke(
            videoName: String, thumbnailName: String, videoName2: String, thumbnailName2: String,
            thumbnailFileUrl: String?, fileCreateDate: Date, recordCategory: Int
        ) = RemoteVideoItem(videoName, thumbnailName, videoName2, thumbnailName2, thumbnailFileUrl, fileCreateDate, recordCategory)
    }


    /**
     * Two items that differ only in tags, selection, download state or LiveData values compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        // 같은 인스턴스인지 비교한다.
        if (this === other) return true
        // 타입이 다르면 다른 항목이다.
        if (other !is RemoteVideoItem) return false

        // 생성자 값이 모두 동일한지 비교한다.
        if (frontUrl != other.frontUrl) return false
        if (frontFileName != other.frontFileName) return false
        if (rearUrl != other.rearUrl) return false
        if (rearFileName != other.rearFileName) return false
        if (thumbNailUrl != other.thumbNailUrl) return false
        if (createdDate != other.createdDate) return false
        if (category != other.category) return false

        return true
    }

    /**
     * This mixes the same seven fields as equals with a multiplier of 31, counting null as 0, so
     * equal items always hash alike.
     */
    override fun hashCode(): Int {
        var result = frontUrl?.hashCode() ?: 0
        result = 31 * result + (frontFileName?.hashCode() ?: 0)
        result = 31 * result + (rearUrl?.hashCode() ?: 0)
        result = 31 * result + (rearFileName?.hashCode() ?: 0)
        result = 31 * result + (thumbNailUrl?.hashCode() ?: 0)
        result = 31 * result + createdDate.hashCode()
        result = 31 * result + category
        return result
    }

    override fun toString(): String {
        return "UxZalvoNoRemoteVideoItem(frontUrl=$frontUrl, frontFileName=$frontFileName, rearUrl=$rearUrl, rearFileName=$rearFileName, thumbNailUrl=$thumbNailUrl, createdDate=$createdDate, category=$category)"
    }

    /** The file's size in bytes as the camera reports it (0 until asked). */
    var fileSize: Long = 0L
}
