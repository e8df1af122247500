package video

/** The video renderer listener type (renderer.VideoEventListener) an extension renderer's constructor takes. */
typealias BaseBinding22 = renderer.VideoEventListener
