package Ib

/** The scope a coroutine runs in: the app's name for kotlinx.coroutines' CoroutineScope. */
typealias t_2 = kotlinx.coroutines.CoroutineScope
