package galois

/** The error correction could not repair the codeword. */
class CorrectionException(message: String) : Exception(message)
