package hmns.global.server.model.cpw;

import java.io.Serializable;

/**
 * Guide or real coordinate block of a ProfileItem; callers only test it for null.
 */
public class LlGuide implements Serializable {
}
