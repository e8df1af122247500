package notice

/** The notice list's adapter under the name the notice list observer casts it to. */
typealias NoticeAdapter = ux.notice.UxNoticeAdapter
