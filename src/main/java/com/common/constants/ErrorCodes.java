/*
 * Maps each named outcome, both failures and successes, to a numeric string that serves as the key
 * for a Spring MessageSource lookup. The enum never stores message text. Each getMessage overload
 * hands its code to MessageSource.getMessage. The shorter overloads fill in the current thread's
 * locale from LocaleContextHolder and, when no arguments are given, an empty argument array.
 */
package com.common.constants;

import java.util.Locale;

import org.springframework.context.MessageSource;
import org.springframework.context.i18n.LocaleContextHolder;

public enum ErrorCodes {

	/////////////////////////////////// General Exception
	UNKNOWN_ERROR("500"), UNKNOWN_ERROR_WSO2("501"), FIELD_REQUIRED("410"), FIELD_INVALID_DATA("411"),
	FIELD_INVALID_NUMERIC("412"), FIELD_INVALID_ALREADY_EXIST("413"), FIELD_INVALID_LENGTH("414"),
	FIELD_INVALID_ALPHA_NUMERIC("415"), NO_DATA_FOUND("416"), NOT_ACTIVE("417"), FIELD_INVALID_RANGE("418"),
	NOT_AUTHORIZED("419"), CANT_GREATER("420"), CANT_LESS("421"), EXPIRED_INVALID("422"),
	INVALID_TICKET_STATUS("423"),

	//////////////////////////////// ACCOUNTS///////////////////////////
	USER_CREATED("230"), USER_UPDATED("231"), USER_PASSWORD_RESET("232"), EMPLOYEE_USER_CREATED("233"),
	USER_VERIFIED_SUCCESSFULLY("234"), USER_STATUS_UPDATE_SUCCESSFULLY("235"),

	///////////////////////////////// AUTH FILTER/////////////////////
	TOKEN_CUSTOMER_NOT_PARENT("430"), CANT_UPDATE_PASSWORD_IDP_AS_SAML("431"), CANT_UPDATE_OWN_DATA("432"),
	CANT_UPDATE_PASSWORD_THIRD_PARTY_PROVIDER("433"), INVALID_RESET_TOKEN("434"), USER_ALREADY_VERIFIED("435"),
	USER_STATUS_CAN_BE_ACTIVE_INACTIVE("436"),

	///////////////////////////////// AUTHENTICATION //////////////////////
	TOKEN_NOT_VALID("440"),

	///////////////////////////////// CUSTOMERS//////////////////////
	CURRENCY_NOT_MATCH_PARENT_CURRENCY("450"), PARENT_COMPANY_CHILD_NOT_ALLOWED("451"),
	PARENT_COMPANY_CHILD_NOT_CREATE("452"), CANNOT_UPDATE_INACTIVE_COMPANY("453"),
	CANNOT_UPDATE_PARENT_COMPANY_INACTIVE("454"), NOT_AUTHORIZE_UPDATE_STATUS("455"),
	UPDATE_COMPANY_STATUS_FAILED("456"), UPDATE_COMPANY_FAILED("457"), 
	UPDATE_COMPANY_FAILED_WITH_PARENT_UUID("458") , DO_NOT_HAVE_REQUIRED_PERMISSION("459"),
	NOT_EDITABLE("460"),
	
	NO_CUSTOMER_DATA_AVAILABLE("461"),
	CHILD_CUSTOMERS_EXIT("462"),
	UNABLE_TO_CLEAN_DATA("463"),
	DATA_CLEAN_SUCCESS("464"),
	
	NO_ACTION_DEFAULT_ROLE("465"),
	ROLE_ALREADY_ASSIGNED_TO_CUSTOMER("466"),
	NOT_AUTHORIZED_TO_CREATE_CUSTOMER("467"),
	CREATE_CUSTOMER_SUCCESS("468"),
	UPDATE_CUSTOMER_SUCCESS("469"),
	
	///////////////////////////////// PASSWORD POLICY/////////////////////
	PASSWORD_POLICY_ADDED("470"), 
	PASSWORD_POLICY_UPDATED("471"),
	///////////////////////////// ROLES //////////////////////////
	ASSIGN_PERMISSION_SUCCESS("472"), UNASSIGN_PERMISSION_SUCCESS("473"),
	
	///////////////////////////// CUSTOMER_SAML_CONFIGURATION //////////////////////////
	ADD_CUSTOMER_SAML_CONFIG_SUCCESS("474"),
	ROLE_ASSIGN_FAIL("475"), ROLE_UNASSIGN_FAIL("476"),
	ROLE_ASSIGN_TO_USER_SUCCESS("477"), ROLE_UNASSIGN_FROM_USER_SUCCESS("478"),
	ROLE_ALREADY_ASSIGNNED_TO_USER_SUCCESS("479"), ROLE_ALREADY_UNASSIGNNED_FROM_USER_SUCCESS("480"),
	IDP_METATDATA_INVAILD("481"), IDP_METADATA_PARSE_FAIL("482"),
	ADD_CUSTOMER_SAML_CONFIG_THIRD_PARTY_SUCCESS("483"), 
	SAML_CONFIG_THIRD_PARTY_DOES_NOT_EXIST("484"), SAML_CONFIG_DOES_NOT_EXIST("485"),
	UPDATE_CUSTOMER_SAML_CONFIG_THIRD_PARTY_SUCCESS("486"),
	/**
	 * This code has five digits while its neighbours have three. Lookup treats it the same way,
	 * because the code is only a string key.
	 */
	DOMAINID_DOESNT_EXIST_FOR_USER("10226"),
	
	
	/////////////////////////////////Billing Account 
	BILLING_ACCOUNT_ADDED("487"),BILLING_ACCOUNT_UPDATED("488"),
	BULK_BILLING_ACCOUNT_STATUS_UPDATED("489"),BULK_BILLING_ACCOUNT_DELETED("490"),
	ROLE_ASSIGN_TO_USERS_SUCCESS("492"),
	ROLE_UNASSIGN_TO_USERS_SUCCESS("493"),
	
	
	////////////////////Bulk customers ////////
	BULK_CUSTOMER_STATUS_UPDATED("494"), BULK_CUSTOMER_DELETED("495"), BULK_USER_STATUS_UPDATED("496"), 
	
	////////////////////Acc password Reset mail 

	USER_PASSWORD_RESET_MAIL_SENT("497"), USER_2FA_INVALID("498"), ADDRESS_ERROR("499"),

	////////////////////User profile exception

	NOT_AUTHORIZE_DELETE_BILL_ACCOUNT("600"),FORGOT_DOMAIN_MAIL_SENT("601"),
	FORGOT_PASSWORD_MAIL_SENT("602"),INVALID_CREDENTIALS("603"),
	ACCOUNT_MANAGER_ASSIGN_TO_CUSTOMER_SUCCESS("604"),ACCOUNT_MANAGER_UNASSIGN_TO_CUSTOMER_SUCCESS("605"),
	USERS_EMAIL_NOT_VERIFIED("610"),NOT_AUTHORIZE_DELETE_USERS("611"),CANT_DELETE_OWN_DATA("612");

	/**
	 * Holds the MessageSource key, not the constant's name. For example, NO_DATA_FOUND resolves
	 * the message stored under "416".
	 */
	private final String code;

	private ErrorCodes(String code) {
		this.code = code;
	}

	/**
	 * The arguments fill the placeholders in the resolved message for the given locale. Under the
	 * standard MessageSource contract, a key with no message and no default raises
	 * NoSuchMessageException rather than returning null.
	 */
	public String getMessage(MessageSource messageSource, Object[] arguments, Locale locale) {
		return messageSource.getMessage(code, arguments, locale);
	}

	/**
	 * Takes the locale from LocaleContextHolder, which is bound to the calling thread. It falls
	 * back to the JVM default locale when nothing is set, so the text can differ between request
	 * threads.
	 */
	public String getMessage(MessageSource messageSource, Object[] arguments) {
		return messageSource.getMessage(code, arguments, LocaleContextHolder.getLocale());
	}

	/**
	 * Passes an empty argument array, so any placeholders in the message template stay unfilled.
	 */
	public String getMessage(MessageSource messageSource) {
		return messageSource.getMessage(code, new Object[] {}, LocaleContextHolder.getLocale());
	}

	/**
	 * Returns the key itself without resolving it, for example "413" for
	 * FIELD_INVALID_ALREADY_EXIST.
	 */
	public String getCode() {
		return code;
	}
}
