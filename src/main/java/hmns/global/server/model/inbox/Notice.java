/*
 * Describes one page of notices, read from JSON by Gson and passed between Android components as a
 * Parcelable. A Notice carries a total count, the current page number and a list of NoticeMessages
 * entries. Each entry holds a sequence number, a title, and start and finish date strings.
 * Parceling writes the two ints and then the list, and the Parcel constructor and the nested
 * type's creator read them back in that same order.
 */
package hmns.global.server.model.inbox;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Notice implements Parcelable {
    /**
     * The JSON key may be either totalCnt or totalCount, and Gson reads whichever appears; when
     * writing JSON, Gson uses totalCnt.
     */
    @SerializedName(value = "totalCnt", alternate = {"totalCount"})
    private final int totalCnt;
    @SerializedName(value = "currentPage")
    private final int currentPage;
    @SerializedName(value = "noticeList")
    private final List<NoticeMessages> noticeList;

    /**
     * Reads fields in exactly the order writeToParcel writes them, so changing one side without
     * the other shifts every later value into the wrong field.
     */
    public Notice(Parcel in) {
        totalCnt = in.readInt();
        currentPage = in.readInt();
        // Each list element is rebuilt through NoticeMessages.CREATOR, whose reads must match the
        // nested writeToParcel layout.
        noticeList = in.createTypedArrayList(NoticeMessages.CREATOR);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public List<NoticeMessages> getNoticeList() {
        return noticeList;
    }

    public int getTotalCnt() {
        return totalCnt;
    }

    @Override
    public String toString() {
        return "Notice{" +
                "totalCnt=" + getTotalCnt() +
                ", currentPage=" + getCurrentPage() +
                ", noticeList= " + getNoticeList() +
                "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(totalCnt);
        dest.writeInt(currentPage);
        // Writes the element count and then each NoticeMessages through its own writeToParcel.
        dest.writeTypedList(noticeList);
    }

    /**
     * Android looks up this static field by name to rebuild a Notice from a Parcel or to allocate
     * arrays of it.
     */
    public static final Creator<Notice> CREATOR = new Creator<Notice>() {
        @Override
        public Notice createFromParcel(Parcel in) {
            return new Notice(in);
        }

        @Override
        public Notice[] newArray(int size) {
            return new Notice[size];
        }
    };


    /**
     * With no SerializedName annotations, Gson by default matches these fields to JSON keys by
     * their own names. The Parcel constructor reads the int and then the three strings, in the
     * order writeToParcel writes them.
     */
    public static class NoticeMessages implements Parcelable {
        private final int noticeSeq;
        private final String noticeTitle;
        private final String noticeStartDt;
        private final String noticeFinishDt;

        public NoticeMessages(int noticeSeq, String noticeTitle, String noticeStartDt, String noticeFinishDt) {
            this.noticeSeq = noticeSeq;
            this.noticeTitle = noticeTitle;
            this.noticeStartDt = noticeStartDt;
            this.noticeFinishDt = noticeFinishDt;
        }

        public NoticeMessages(Parcel in) {
            noticeSeq = in.readInt();
            noticeTitle = in.readString();
            noticeStartDt = in.readString();
            noticeFinishDt = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getNoticeFinishDt() {
            return noticeFinishDt;
        }

        public int getNoticeSeq() {
            return noticeSeq;
        }

        public String getNoticeStartDt() {
            return noticeStartDt;
        }

        public String getNoticeTitle() {
            return noticeTitle;
        }

        @Override
        public String toString() {
            return "NoticeMessageLocal{" +
                    "noticeSeq=" + getNoticeSeq() +
                    ", noticeTitle=" + getNoticeTitle() +
                    ", noticeStartDt= " + getNoticeStartDt() +
                    ", noticeFinishDt= " + getNoticeFinishDt() +
                    "}";
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(noticeSeq);
            dest.writeString(noticeTitle);
            dest.writeString(noticeStartDt);
            dest.writeString(noticeFinishDt);
        }

        public static final Creator<NoticeMessages> CREATOR = new NoticeMessagesCreator();
    }
}
