package app.model

import hmns.global.ui.pages.zalvono.UxZalvoNoVideoMetaData

/** The metadata of a recording's front and rear videos, read together. */
data class MetaDataPair(
    @JvmField val front: UxZalvoNoVideoMetaData?,
    @JvmField val rear: UxZalvoNoVideoMetaData?
)
