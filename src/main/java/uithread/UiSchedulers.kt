package uithread

/** The main-thread scheduler results are delivered on (see schedulers.Schedulers). */
typealias UiSchedulers = schedulers.Schedulers
