/*
 * Holds one language string and a list of language strings, both fixed at construction and read
 * back through getters and toString.
 */
package hmns.global.server.model.profile;

import java.util.List;

public class CustomerCareLanguage {

    private final String language;
    private final List<String> languages;

    /**
     * The list reference is stored as passed, so later changes the caller makes to that list show
     * through getLanguages.
     */
    public CustomerCareLanguage(String language, List<String> langauges) {
        this.language = language;
        this.languages = langauges;
    }

    public String getLanguage() {
        return language;
    }

    public List<String> getLanguages() {
        return languages;
    }

    @Override
    public String toString() {
        return "CustomerCareLanguage{" +
                "language='" + getLanguage() + '\'' +
                ", languages=" + getLanguages() +
                '}';
    }
}
