package mainstatus

/** The driving-mode group whose detail screen opens (Hvac or Etc). */
typealias StatusType = app.mainstatus.StatusType2
