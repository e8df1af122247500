package app.net.error

import java.util.HashMap

/**
 * The first constructor sets an empty message, and the others set subCode and status to -1.
 */
class ServiceException : Exception {
    companion object {
        const val DEFAULT_CODE: Int = 0
    }

    val extras: HashMap<String, Any> = HashMap()
    val code: String?
    override val message: String?
    val subCode: Int
    val status: Int

    constructor(code: String?, status: Int, subCode: Int) : super() {
        this.code = code
        this.message = ""
        this.subCode = subCode
        this.status = status
    }

    constructor(code: String, message: String?) : super() {
        this.code = code
        this.message = message
        this.subCode = -1
        this.status = -1
    }

    constructor(code: String?, tw: Throwable) : super(tw) {
        this.code = code
        this.message = tw.message
        this.subCode = -1
        this.status = -1
    }

    /**
     * The value comes first and the key second; a repeated key replaces the earlier value.
     */
    fun putExtra(tag: Any, key: String) {
        this.extras.put(key, tag)
    }

    /** The server's error code ([code]) under the name the driver-index error checks read it by. */
    val errorCode: String? get() = code
    /** The server's error code (code) under the name the dash cam export step reads it by. */
    val serverErrorCode: String? get() = code
}
