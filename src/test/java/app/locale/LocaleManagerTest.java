package app.locale;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

/** The language the app starts in: the EU build's list and the fallback for codes it does not offer. */
public class LocaleManagerTest {

    @Test
    public void euBuildOffersItsLanguagesWithSlovenianBeforeRomanianLast() {
        LanguageOption[] languages = LocaleManager.INSTANCE.getSupportedLanguages();
        assertEquals(18, languages.length);
        assertEquals(LanguageOption.ENGLISH, languages[0]);
        assertEquals(LanguageOption.SLOVENIAN, languages[16]);
        assertEquals(LanguageOption.ROMANIAN, languages[17]);
    }

    @Test
    public void storedCodeSelectsItsLanguageAndUnknownCodesFallBackToEnglish() {
        assertEquals(LanguageOption.GERMAN, LocaleManager.INSTANCE.findLanguage("de"));
        assertEquals(LanguageOption.ENGLISH, LocaleManager.INSTANCE.findLanguage("ja"));
        assertEquals(LanguageOption.ENGLISH, LocaleManager.INSTANCE.findLanguage(""));
        assertEquals(LanguageOption.POLISH, LocaleManager.INSTANCE.findLanguageForLocale(new Locale("pl")));
        assertEquals(LanguageOption.ENGLISH, LocaleManager.INSTANCE.findLanguageForLocale(Locale.JAPAN));
    }
}
