package evreza

/** The digital-key technology state under the name the parcel code uses; it is [app.evreza.more.TechItem]. */
typealias TechItem = app.evreza.more.TechItem
