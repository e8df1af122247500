package p4;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Stand-in for the crash reporter's session-file filters, chosen by kind: kind 3 takes part files
 * left unfinished (ending ".temp"); any other kind takes finished part files (no ".temp" ending).
 */
public final class i_2 implements FilenameFilter {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean accept(File dir, String name) {
        boolean unfinished = name.endsWith(".temp");
        return kind == 3 ? unfinished : !unfinished;
    }
}
