package hmns.global.server.model.guide;

import java.io.Serializable;

/**
 * Imprint of ImprintPayload; no caller reads its members.
 */
public class Imprint implements Serializable {
}
