/*
 * Carries a role's name, description, uuid and permission names as snake_case JSON, leaving out
 * null fields and ignoring unknown keys. Equality and hashing use roleName alone, so two instances
 * with different permissions or uuids collapse into one entry in a HashSet or map.
 */
package com.common.model.response;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonInclude(NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class RolePermission implements Serializable {

    private static final long serialVersionUID = 1L;

    @JsonProperty("role_desc")
    private String roleDesc;

    @JsonProperty("role_name")
    private String roleName;

    @JsonProperty("role_uuid")
    private String roleUuid;

    @JsonProperty("permissions")
    private List<String> permissions;

    // Identity is based on the role name only
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Worked example: a null roleName hashes to 31 * 1 + 0 = 31, which fits equals treating
        // two null names as equal.
        result = prime * result + ((roleName == null) ? 0 : roleName.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals a
        // RolePermission, even with the same name.
        if (getClass() != obj.getClass()) {
            return false;
        }
        RolePermission other = (RolePermission) obj;
        if (roleName == null) {
            if (other.roleName != null) {
                return false;
            }
        } else if (!roleName.equals(other.roleName)) {
            return false;
        }
        return true;
    }
}
