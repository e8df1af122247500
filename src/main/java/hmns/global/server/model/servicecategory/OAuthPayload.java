/*
 * Carries one contractorFlag string that Gson fills from the same-named JSON key; the class has no
 * accessors.
 */
package hmns.global.server.model.servicecategory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OAuthPayload implements Serializable {
    @SerializedName("contractorFlag")
    private String contractorFlag;
}
