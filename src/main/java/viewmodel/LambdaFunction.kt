package viewmodel

/** A function passed on as it is, under the name the navigation sync steps use ([FunctionWrapper]). */
typealias LambdaFunction = FunctionWrapper
