package analytics;

/** Writes event parameter names and app ids the way the analytics log shows them. */
public class LogNameFormatter {
    public String formatParamName(String name) {
        return name == null ? null : "param(" + name + ")";
    }

    public String formatAppId(String appId) {
        return appId == null ? null : "app(" + appId + ")";
    }
}
