package hmns.global.server.model.base;

import java.io.Serializable;

/**
 * Answer of AuthApi.authorizeService; callers only log it.
 */
public class JamResponse implements Serializable {
}
