package app.ui.listeners2

/** A type tag of BitmapOverlayWriter; nothing is called through it. */
interface OverlayListener
