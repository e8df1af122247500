package common

/** The height last measured for a bold menu text, in pixels; 0 until a list measures it again. */
var preBoldTextHeight: Long = 0L
