package app.main2

import androidx.lifecycle.C_2

/** The home side of the main view model: the four live holders that LiveDataProviderImpl keeps. */
interface HomeDelegate {
    val primaryLive: C_2<*>
    val secondaryLive: C_2<*>
    val tertiaryLive: C_2<*>
    val quaternaryLive: C_2<*>
}
