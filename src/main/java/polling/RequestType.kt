package polling

/** The poll a finished schedule screen or the polling broadcast asks for: the poll types ([app.base.ExpandType]). */
typealias RequestType = app.base.ExpandType
