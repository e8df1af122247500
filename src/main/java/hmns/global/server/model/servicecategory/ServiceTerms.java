/*
 * Adds a terms text and a version string to the service list payload, and inherits its contractor
 * flag, service entries and lookup methods unchanged.
 */
package hmns.global.server.model.servicecategory;

public class ServiceTerms extends ServiceInfoListPayload {
    private String terms;
    private String version;

    public String getTerms() {
        return terms;
    }

    public String getVersion() {
        return version;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
