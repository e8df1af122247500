// Stand-in for FirebaseApp under its shrunk name (firebase-common is served but not yet in the build; to be joined to its FirebaseApp): an app's
// name and options id, and the persistence key made of them that its components store their data under.
package e4;

public final class f_2 {
    private final String name;
    private final String applicationId;

    public f_2(String name, String applicationId) {
        this.name = name;
        this.applicationId = applicationId;
    }

    /** getPersistenceKey: the app's name and its application id, joined by "+". */
    public String d() {
        return name + "+" + applicationId;
    }
}
