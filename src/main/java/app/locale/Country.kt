package app.locale

/** Country builds; [code] is the region code of a build ("eu" for this one). */
enum class Country(val code: String) {
    EU("eu"),
    RU("ru"),
    BR("br"),
    IN("in"),
    ID("id"),
    JP("jp"),
    AU("au"),
    SG("sg"),
    NZ("nz"),
}
