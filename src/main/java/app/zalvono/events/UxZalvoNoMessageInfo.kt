package app.zalvono.events

/** A message from the dash cam for the state screen (the screen reads only that a new one came). */
class UxZalvoNoMessageInfo
