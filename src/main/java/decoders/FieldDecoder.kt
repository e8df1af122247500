package decoders

import barcode.BarcodeNotFoundException

/**
 * Turns the digits of one barcode field into "(AI)value" text by its GS1 application
 * identifiers: each identifier has a fixed value length or a variable one (up to a maximum) that
 * runs to the end of the field.
 */
object FieldDecoder {
    private const val VARIABLE = -1

    // identifier -> value length (fixed) or VARIABLE with its maximum
    private val twoDigit = mapOf(
        "00" to (18 to 18), "01" to (14 to 14), "02" to (14 to 14), "10" to (VARIABLE to 20),
        "11" to (6 to 6), "12" to (6 to 6), "13" to (6 to 6), "15" to (6 to 6), "17" to (6 to 6),
        "20" to (2 to 2), "21" to (VARIABLE to 20), "22" to (VARIABLE to 29), "30" to (VARIABLE to 8),
        "37" to (VARIABLE to 8),
    ) + (90..99).associate { it.toString() to (VARIABLE to 30) }

    private val threeDigit = mapOf(
        "240" to (VARIABLE to 30), "241" to (VARIABLE to 30), "242" to (VARIABLE to 6),
        "250" to (VARIABLE to 30), "251" to (VARIABLE to 30), "253" to (VARIABLE to 17),
        "254" to (VARIABLE to 20), "400" to (VARIABLE to 30), "401" to (VARIABLE to 30),
        "402" to (17 to 17), "403" to (VARIABLE to 30), "410" to (13 to 13), "411" to (13 to 13),
        "412" to (13 to 13), "413" to (13 to 13), "414" to (13 to 13), "420" to (VARIABLE to 20),
        "421" to (VARIABLE to 15), "422" to (3 to 3), "423" to (VARIABLE to 15), "424" to (3 to 3),
        "425" to (3 to 3), "426" to (3 to 3),
    )

    private val fourDigit = mapOf(
        "7001" to (13 to 13), "7002" to (VARIABLE to 30), "7003" to (10 to 10), "8001" to (14 to 14),
        "8002" to (VARIABLE to 20), "8003" to (VARIABLE to 30), "8004" to (VARIABLE to 30),
        "8005" to (6 to 6), "8006" to (18 to 18), "8007" to (VARIABLE to 30), "8008" to (VARIABLE to 12),
        "8018" to (18 to 18), "8020" to (VARIABLE to 25), "8100" to (6 to 6), "8101" to (10 to 10),
        "8102" to (2 to 2), "8110" to (VARIABLE to 70),
    )

    /** "(AI)value" for every identifier in the field; null for an empty field. */
    @JvmStatic
    @Throws(BarcodeNotFoundException::class)
    fun parseFields(raw: String): String? {
        if (raw.isEmpty()) return null
        if (raw.length < 2) throw BarcodeNotFoundException.getInstance()
        val result = StringBuilder()
        var rest = raw
        while (rest.isNotEmpty()) {
            val (aiLength, spec) = lookup(rest) ?: throw BarcodeNotFoundException.getInstance()
            val ai = rest.substring(0, aiLength)
            val body = rest.substring(aiLength)
            val (length, max) = spec
            val take = if (length == VARIABLE) minOf(body.length, max) else length
            if (body.length < take) throw BarcodeNotFoundException.getInstance()
            result.append('(').append(ai).append(')').append(body, 0, take)
            rest = body.substring(take)
        }
        return result.toString()
    }

    private fun lookup(text: String): Pair<Int, Pair<Int, Int>>? {
        if (text.length >= 2) twoDigit[text.substring(0, 2)]?.let { return 2 to it }
        if (text.length >= 3) threeDigit[text.substring(0, 3)]?.let { return 3 to it }
        if (text.length >= 4) {
            fourDigit[text.substring(0, 4)]?.let { return 4 to it }
            // 31xx to 36xx: measures with the decimal point position in the fourth digit
            val prefix = text.substring(0, 3).toIntOrNull()
            if (prefix != null && prefix in 310..369) return 4 to (6 to 6)
            if (prefix != null && prefix in 390..393) return 4 to (VARIABLE to 18)
        }
        return null
    }
}
