/*
 * Entry of the team list, keyed team_uuid and team_name, unlike teams nested in a user, which use
 * uuid and name.
 */
package com.common.model.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;

@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class TeamResponse {

	@JsonProperty("team_uuid")
	private String teamUuid;

	@JsonProperty("team_name")
	private String teamName;
}
