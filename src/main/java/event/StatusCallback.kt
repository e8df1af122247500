package event

/**
 * The main screen's callback for its combined status stream (kind 27: "StatusHelper initialize
 * info"), taking the helper and the context; it is the one merged callback class [app.lambda.LambdaFunction].
 */
typealias StatusCallback = app.lambda.LambdaFunction
