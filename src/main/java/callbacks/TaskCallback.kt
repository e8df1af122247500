package callbacks

/** The success and failure callback of a framework task (a6.w_2, which the holders passed here implement). */
typealias TaskCallback = a6.w_2
