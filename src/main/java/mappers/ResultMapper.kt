package mappers

/** The response step that hands on a response's payload (its kind only tells the call sites apart). */
internal typealias ResultMapper = hmns.global.mobile.repositories.ResultMapper
