/*
 * Holds one SMS or email notification: the template code and its parameters, the recipients, the
 * attachments, and the sending service, project and domain.
 */
package com.common.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.Data;

import java.util.Map;

/**
 * Unlike the other request models here, this one writes nulls out, and under Jackson's default
 * settings it fails on unknown keys.
 */
@Data
public class NotificationModel {

	@JsonProperty(value = "template_code")
	private String templateCode;

	@JsonProperty(value = "notification_type")
	private NotificationType notificationType;

	@JsonProperty(value = "recipient")
	private String recipient;

	@JsonProperty(value = "recipients_cc")
	private String recipientsCc;

	@JsonProperty(value = "recipients_bcc")
	private String recipientsBcc;

	@JsonProperty(value = "params")
	private Map<String, String> params;

	@JsonProperty(value = "service_name")
	private String serviceName;

	@JsonProperty(value = "project_id")
	private String projectId;

	@JsonProperty(value = "domain_name")
	private String domainName;

	@JsonProperty(value = "attachments")
	private Map<String, AttachmentAttributeModel> attachments;

	/**
	 * Values are matched by constant name, so only SMS and EMAIL can be read.
	 */
	public enum NotificationType {
		SMS, EMAIL
	}
}
