/*
 * Pairs a billing account's uuid with its account number for JSON, leaving out nulls and ignoring
 * unknown keys. Lombok supplies an empty constructor for Jackson and an all-fields one that takes
 * the uuid, then the number, plus equality over both fields.
 */
package com.common.model.response;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(NON_NULL)
@AllArgsConstructor
@NoArgsConstructor
public class UserBillingAccountResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    @JsonProperty("billing_uuid")
    private String billingAccountUUID;

    @JsonProperty("billing_account_number")
    private String billingAccountNo;
}
