package app.notification.settings

/** The state of a notification group's switch (all off, some on, all on): EvToggleState. */
typealias ItemAction = EvToggleState
