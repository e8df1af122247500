// Stand-in for the HERE SDK (Explore edition), which no registry serves: ISO 3166-1 alpha-3 country codes (those the code names).
package com.here.sdk.core;

public enum CountryCode {
    ALB, AND, AUS, AUT, BEL, BGR, BIH, BLR, BRA, CHE, CYP, CZE, DEU, DNK, ESP, EST, FIN, FRA, GBR, GGY, GIB, GRC, HRV, HUN, IDN, IMN, IND, IRL, ISL, ITA, JEY, JPN, LIE, LTU, LUX, LVA, MCO, MDA, MKD, MLT, MNE, NLD, NOR, NZL, POL, PRT, ROU, RUS, SGP, SMR, SRB, SVK, SVN, SWE, TUR, UKR, VAT
}
