package alertservice

/** The scroll the time-fence list applies after its rows are submitted (TimeFenceScrollTask). */
typealias AlertScrollRunnable = TimeFenceScrollTask
