package Y9

/** The error step of the status tab's car picture loader: a failed load is printed, the picture stays as it was. */
object H_2 {
    @JvmField
    val e: (Throwable) -> Unit = { error -> error.printStackTrace() }
}
