/*
 * A generic response that adds a payload of type T under "responseEntity" to the fields of
 * CpwBaseResponse. With Gson, T becomes a concrete type only when the caller supplies the full
 * parameterized type, for example through a TypeToken. Otherwise the payload is read as generic
 * maps.
 */
package hmns.global.server.model.cpw;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import hmns.global.server.model.base.CpwBaseResponse;

import java.io.Serializable;

public class ResponseEntity<T> extends CpwBaseResponse implements Serializable {
    @Expose
    @SerializedName("responseEntity")
    private T responseEntity;

    public T getResponseEntity() {
        return responseEntity;
    }

    public void setResponseEntity(T responseEntity) {
        this.responseEntity = responseEntity;
    }
}
