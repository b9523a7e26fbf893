/*
 * Wraps an ErrorResponse under a single "error" key; with NON_NULL, an instance whose
 * errorResponse is left null serializes as an empty object.
 */
package com.common.model.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@JsonInclude(JsonInclude.Include.NON_NULL)
@EqualsAndHashCode
@ToString
@JsonPropertyOrder(value = {"error"})
public class ErrorFinalResponse {
    @JsonProperty(value = "error")
    public ErrorResponse errorResponse;
}
