package asyncimpl

/** A completable made by an on-subscribe (kind 0), e.g. an image download: Ka.c_2. */
typealias ResultWrapper = Ka.c_2
