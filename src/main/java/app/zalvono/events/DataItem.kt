package app.zalvono.events

/** One state of the dash cam the state screen shows (the screen reads only that a new one came). */
class DataItem
