package B0;

import app.peldeza.CarDataItemViewModel;
import hmns.global.server.model.cpw.PresentSetup;
import hmns.global.server.model.cpw.ProfileItem;
import java.util.Comparator;

/**
 * Orders profile data, the kind picking the rule:
 * 24 navigation items by their slot index (arrIdx), lowest first;
 * 25 to 29 present setups by their saved time (UTC text, which orders chronologically), oldest
 * first, so that the last one is the newest; a missing time sorts first;
 * 18 and 19 the automatic and the manual backups of the data management screen by their backup
 * time (regDate, "yyyyMMddHHmmss"), newest first; a missing time sorts last.
 */
public final class ItemMapper implements Comparator<Object> {

    public final int kind;

    public ItemMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (kind) {
            case 18:
            case 19:
                return compareTimes(backupTime((CarDataItemViewModel) second), backupTime((CarDataItemViewModel) first));
            case 24:
                return Integer.compare(((ProfileItem) first).getArrIdx(), ((ProfileItem) second).getArrIdx());
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                return compareTimes(savedUtc((PresentSetup) first), savedUtc((PresentSetup) second));
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }

    private static String backupTime(CarDataItemViewModel row) {
        return row.getMutableBackupDateServer().getValue();
    }

    private static String savedUtc(PresentSetup setup) {
        return setup.getSavedTime() == null ? null : setup.getSavedTime().getUtc();
    }

    private static int compareTimes(String first, String second) {
        if (first == null) return second == null ? 0 : -1;
        if (second == null) return 1;
        return first.compareTo(second);
    }
}
