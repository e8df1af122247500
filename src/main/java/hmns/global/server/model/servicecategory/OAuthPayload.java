package hmns.global.server.model.servicecategory;

import Z4.c_2;

import java.io.Serializable;

/**
 * Carries contractorFlag as a String, while ServiceInfoListPayload keeps the same name as an int.
 */
public class OAuthPayload implements Serializable {
    @c_2("contractorFlag")
    private String contractorFlag;
}
