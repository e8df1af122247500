package p4;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Set;

/** Stand-in for the crash reporter's filter of the files of some sessions: a name whose session id is in the set. */
public final class r_2 implements FilenameFilter {
    public final int kind;
    public final Set<String> sessionIds;

    public r_2(int kind, Set<String> sessionIds) {
        this.kind = kind;
        this.sessionIds = sessionIds;
    }

    @Override
    public boolean accept(File dir, String name) {
        return sessionIds.contains(t_2.g(new File(dir, name)));
    }
}
