package app

/** Direction of a network log entry: the request sent (Req) or the response received (Res). */
enum class LogDirection {
    Req,
    Res
}
