// Stand-in for Firebase Crashlytics' report part that carries native crash files (CrashlyticsReport.FilesPayload,
// under its shrunk name; Crashlytics is not served): the files' names and contents and the organisation id.
package r4;

import java.util.List;

public final class z_2 {
    public final List<String> fileNames;
    public final List<byte[]> contents;
    public final String orgId;

    public z_2(List<String> fileNames, List<byte[]> contents, String orgId) {
        this.fileNames = fileNames;
        this.contents = contents;
        this.orgId = orgId;
    }
}
