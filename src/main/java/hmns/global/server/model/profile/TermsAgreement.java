/*
 * Gson-mapped wrapper whose only field is read from the "ResBody" key. The nested ResBody holds
 * the string fields car_id, country, id, lang and reagree, mapped by their field names because
 * they carry no annotations.
 */
package hmns.global.server.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TermsAgreement implements Serializable {
    @Expose
    @SerializedName("ResBody")
    private ResBody resBody;

    public ResBody getResBody() {
        return resBody;
    }

    public void setResBody(ResBody resBody) {
        this.resBody = resBody;
    }

    /**
     * Non-static inner class, so code that creates one needs an enclosing TermsAgreement instance,
     * and Java serialization of a ResBody also writes that enclosing instance.
     */
    public class ResBody implements Serializable {
        private String car_id;
        private String country;
        private String id;
        private String lang;
        private String reagree;

        public String getCar_id() {
            return car_id;
        }

        public String getCountry() {
            return country;
        }

        public String getId() {
            return id;
        }

        public String getLang() {
            return lang;
        }

        public String getReagree() {
            return reagree;
        }

        public void setCar_id(String car_id) {
            this.car_id = car_id;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public void setReagree(String reagree) {
            this.reagree = reagree;
        }

    }


}
