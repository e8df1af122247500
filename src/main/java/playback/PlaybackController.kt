package playback

/** Marks what the video player hands playback control to. */
interface PlaybackController
