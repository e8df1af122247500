package hmns.global.mobile.repositories

import api.GuideApi

/** Where the guide pages (imprint, customer support, legal) come from: the guide API, held in e as the pages read it. */
class GuideRepository(@JvmField val e: GuideApi)
