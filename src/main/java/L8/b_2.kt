package L8

/** Told of the video player: f when playback changes, g when camera view index is picked. */
interface b_2 {
    fun f()

    fun g(index: Int)
}
