package app.rx

/** A single made from a task on subscribe (Pa.b_2, kind 0). */
typealias SubscribeSource = Pa.b_2
