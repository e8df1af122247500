/*
 * Immutable value holding front and rear availability flags and a RecordMode. equals compares all
 * three, with the mode compared by reference.
 */
package app.zalvono.events;

public final class FileListIconData {
    public final boolean isFrontAvailable;
    public final boolean isRearAvailable;
    public final RecordMode recordType;

    public FileListIconData(
            final boolean isFrontAvailable,
            final boolean isRearAvailable, final RecordMode recordType) {
        this.isFrontAvailable = isFrontAvailable;
        this.isRearAvailable = isRearAvailable;
        this.recordType = recordType;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileListIconData)) {
            return false;
        }
        FileListIconData other = (FileListIconData) obj;
        if (isFrontAvailable != other.isFrontAvailable) {
            return false;
        }
        if (isRearAvailable != other.isRearAvailable) {
            return false;
        }
        return recordType == other.recordType;
    }

    @Override
    public int hashCode() {
        // Computed as ((front ? 1 : 0) * 31 + (rear ? 1 : 0)) * 31 plus the mode's hash. For
        // example, true and false give 961 plus recordType.hashCode().
        int result = (isFrontAvailable ? 1 : 0) * 31;
        result = (result + (isRearAvailable ? 1 : 0)) * 31;
        // A null recordType makes this throw NullPointerException, although equals accepts two
        // null modes.
        return recordType.hashCode() + result;
    }

    @Override
    public String toString() {
        return "UxZalvoNoFileListIconData(" +
                "isFrontAvailable=" + isFrontAvailable + ", " +
                "isRearAvailable=" + isRearAvailable + ", " +
                "recordType=" + recordType + ")";
    }
}
