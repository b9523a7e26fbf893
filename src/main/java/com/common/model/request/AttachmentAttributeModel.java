/*
 * Pairs a document type label with the attachment's raw bytes; Lombok generates the accessors.
 */
package com.common.model.request;

import lombok.Data;

@Data
public class AttachmentAttributeModel {
	private String docType;
	private byte[] attachedFile;
}
