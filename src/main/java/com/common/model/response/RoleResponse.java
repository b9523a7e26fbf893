/*
 * Role summary bound to JSON in which roleDesc travels under the key "description", not
 * "role_desc" as in RolePermission. Lombok equality compares all four fields, unlike
 * RolePermission's name-only identity.
 */
package com.common.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonInclude.Include;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(Include.NON_NULL)
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class RoleResponse {

    @JsonProperty("role_uuid")
    private String roleUuid;

    @JsonProperty("role_name")
    private String roleName;

    @JsonProperty("description")
    private String roleDesc;

    @JsonProperty("role_type")
    private String role_type;
}
