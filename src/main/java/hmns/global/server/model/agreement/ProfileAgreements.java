package hmns.global.server.model.agreement;

import java.io.Serializable;

/**
 * One element of ProfileAgreementsPayload.agreements. No caller reads its members.
 */
public class ProfileAgreements implements Serializable {
}
