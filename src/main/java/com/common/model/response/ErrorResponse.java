/*
 * Holds an error's code, message, auxiliary text and optional request parameters for JSON output
 * under hyphenated keys. Unknown keys are ignored when one is read back.
 */
package com.common.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@JsonInclude(JsonInclude.Include.NON_NULL)
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ErrorResponse {

    public ErrorResponse() {}

    /**
     * Leaves requestObject null, which NON_NULL turns into an error with no params key.
     */
    public ErrorResponse(String errorCode, String errorMsg, String errorAuxiliary) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.errorAuxiliary = errorAuxiliary;
        this.requestObject = null;
    }

    public ErrorResponse(String errorCode, String errorMsg, String errorAuxiliary, Object requestObject) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.errorAuxiliary = errorAuxiliary;
        this.requestObject = requestObject;
    }

    @JsonProperty(value = "error-code")
    private String errorCode;

    @JsonProperty(value = "error-message")
    private String errorMsg;

    @JsonProperty(value = "error-auxiliary")
    public String errorAuxiliary;

    /**
     * Declared as Object so any request value can be echoed back; Jackson serializes it by its
     * runtime type.
     */
    @JsonProperty(value = "params")
    Object requestObject;
}
