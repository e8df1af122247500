package app.delegates

import java.security.MessageDigest

/** The platform's SHA-256 message digest, as the platform adapter hands it out. */
class Sha256Digest(val digest: MessageDigest)
