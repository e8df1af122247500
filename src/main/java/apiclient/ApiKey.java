package apiclient;

import java.util.Objects;

/** Identifies one API client in the manager's table: the API's name and the options it was made with. */
public final class ApiKey {
    public final String apiName;
    public final Object options;

    public ApiKey(String apiName, Object options) {
        this.apiName = apiName;
        this.options = options;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ApiKey)) {
            return false;
        }
        ApiKey key = (ApiKey) other;
        return apiName.equals(key.apiName) && Objects.equals(options, key.options);
    }

    @Override
    public int hashCode() {
        return Objects.hash(apiName, options);
    }
}
