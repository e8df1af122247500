// Stand-in for the HERE SDK (Explore edition), which no registry serves: language codes (those the code names), language_COUNTRY.
package com.here.sdk.core;

import java.util.Locale;

public enum LanguageCode {
    CS_CZ, DA_DK, DE_DE, EL_GR, EN_GB, ES_ES, FI_FI, FR_FR, HU_HU, ID_ID, IT_IT, JA_JP, NB_NO, NL_NL, PL_PL, PT_PT, RO_RO, SK_SK, SL_SI, SV_SE;

    /** The locale of the code. */
    public Locale toLocale() {
        String[] parts = name().split("_");
        return new Locale(parts[0].toLowerCase(Locale.ROOT), parts[1]);
    }
}
