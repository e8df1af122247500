package notice

/** The more tab's view-model takes the main tabs' shared notice state under these names. */
typealias NoticeDelegate = main.MainStateHolder

typealias NoticeProvider = main.NoticeProvider
