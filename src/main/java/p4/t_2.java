package p4;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the crash reporter's session files (shrunk names kept as the callers write them): the
 * files of one directory (a), named "sessionId_part". j() lists those a filter accepts, g() reads the
 * session id from a name, a() deletes them all.
 */
public final class t_2 {
    public final File a;

    public t_2(File directory) {
        this.a = directory;
    }

    public List<File> j(FilenameFilter filter) {
        File[] files = a.listFiles(filter);
        if (files == null) {
            return Collections.emptyList();
        }
        List<File> list = new ArrayList<>(files.length);
        Collections.addAll(list, files);
        return list;
    }

    /** The session id: the name up to its first '_' (the whole name when it has none). */
    public static String g(File file) {
        String name = file.getName();
        int end = name.indexOf('_');
        return end < 0 ? name : name.substring(0, end);
    }

    public static void a(t_2 files) {
        for (File file : files.j(null)) {
            file.delete();
        }
    }
}
