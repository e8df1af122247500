package app.support.util

/** How a vehicle is added on the add page: by scanning its QR code or by signing in on the web. */
enum class AddType {
    QR_CODE,
    WEB_AUTHENTICATE
}
