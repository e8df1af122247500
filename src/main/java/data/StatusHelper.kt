package data

/** The main screen's status helper ([status.StatusHelper]) under the name its stream's callback (LambdaFunction 27) reads it by. */
typealias StatusHelper = status.StatusHelper
