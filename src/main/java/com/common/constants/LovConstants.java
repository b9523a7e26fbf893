/*
 * Gathers the String and long constants the program shares as header names, request and claim
 * keys, status and permission codes, validation regexes, date patterns and service paths, sorted
 * by topic into nested classes, interfaces and one enum. Nothing here changes state, and no call
 * order is needed. Each String and long constant except TenantDefaultAdminCredentials.PASSWORD is
 * a compile-time constant, so Java copies its value into every class that reads it, and an edited
 * value reaches those classes only when they are recompiled. Several values repeat under different
 * names, so a comparison by value matches either name.
 */
package com.common.constants;

public class LovConstants {
	/**
	 * MDC_TOKEN_KEY and CORRELATION_ID both hold "CorrelationId", so a value stored under one name
	 * is read back under the other; changing only one of them makes the two keys refer to
	 * different entries.
	 */
	public static final String MDC_TOKEN_KEY = "CorrelationId";
	public static final String CORRELATION_ID = "CorrelationId";
	public static final String AUTH = "Auth";
	/**
	 * The trailing space is part of the value, so "Bearer " + token builds the header text, and
	 * substring(BEARER.length()) strips 7 characters to leave the bare token.
	 */
	public static final String BEARER = "Bearer ";
	public static final String DOMAIN = "Domain";
	public static final String TENANT = "Tenant";
	public static final String ROLE = "Role";
	public static final String IS = "IS";
	public static final String SAML_IS = "SAML_IS";
	/**
	 * SUPER_DOMAIN_ID is the String "0" while SUPER_DOMAIN_ID_WSO below is a long, so comparing
	 * the two kinds of id needs an explicit conversion on one side.
	 */
	public static final String SUPER_DOMAIN_ID = "0";
	public static final String SUPER_DOMAIN_NAME = "carbon.super";
	public static final String PERMISSION_ACTION = "ui.execute";
	public static final long SUPER_DOMAIN_ID_WSO = -1234 ;
	public static final String PRIMARY = "PRIMARY";
	public static final String INTERNAL = "INTERNAL";
	/**
	 * A literal token for String.replace: "{DOMAIN}/login".replace(PLACEHOLDER_DOMAIN_URL, "x")
	 * gives "x/login". Regex methods such as replaceAll would read the leading "{" as a quantifier
	 * and need it escaped.
	 */
	public static final String PLACEHOLDER_DOMAIN_URL="{DOMAIN}";
	public static final String TOTP_ACTION_VALIDATE = "VALIDATE";
	public static final String TOTP_ACTION_REFRESH = "REFRESH";
	public static final String SUCCESS = "Success";
	public static final String READ = "READ";
	public static final String WRITE = "WRITE";
	public static final String CUSTOM_ERROR = "custom_error";
	public static final String ERROR = "error";
	public static final String ROLE_DEFAULT_DESCRIPTION = "role description" ;
	/**
	 * This is the SCIM 1.0 core id attribute URN, while ASSIGN_UNASSIGN_ROLE_SCHEMAS below is the
	 * SCIM 2.0 PatchOp message URN; ADD matches the SCIM patch operation name "add".
	 */
	public static final String SCIM_CORE_ID = "urn:scim:schemas:core:1.0:id";
	/**
	 * Holds the same "INTERNAL" as INTERNAL above, so either name matches the same value.
	 */
	public static final String INTERNAL_DOMAIN = "INTERNAL";
	public static final String PERMISSION_FORMAT = "/permission/applications/%";
	public static final String DEFAULT_LOGIN_PERMISSION = "/permission/admin/login";
	/**
	 * The role name contains "/", which ROLE_NAME_PATTERN rejects, so this role must not be run
	 * through that check.
	 */
	public static final String DEFAULT_EVERYONE_ROLE="Internal/everyone";
	public static final String MEMBERS="members";
	public static final String PERMISSIONS="permissions";
	public static final String ASSIGN_UNASSIGN_ROLE_SCHEMAS = "urn:ietf:params:scim:api:messages:2.0:PatchOp";
	public static final String ADD = "add";
	
public static final String CUSTOMER_DOMAIN_NAME = "Customer Domain Name";
public static final String EMAIL_HEADER_URL = "css/images/email_header.jpg";

public static final String AUTHORIZATION = "Authorization";

        /**
         * Short codes compared by exact value: "UP" and "UPSL" differ, so an equals lookup never
         * confuses the reset-password code with the reset-link code, though a prefix match on "UP"
         * would hit both.
         */
        public  static class EmailCode{
	public static final String CODE_FORGOT_PASSWORD = "FP";
	public static final String CODE_RESET_PASSWORD = "UP";
            public static final String RESET_PASSWORD_LINK="UPSL";
	public static final String CODE_USER_CREATION = "UC";
	public static final String CODE_FORGOT_DOMAIN = "FD";
        }

        /**
	 * Constant class having views and date format for Processing timezone
	 */
public interface TimeZone {

	/**
	 * Interface fields are implicitly public static final. VIEW_DATE_FORMAT prints a two-digit
	 * day, a month abbreviation whose text depends on the formatter's Locale, and a four-digit
	 * year; SIMPLE_DATE_FORMAT uses 24-hour HH, so afternoon hours read 13 to 23.
	 * ScheduleConstant.TimeZone repeats these values.
	 */
	public static final String UTC_ZONE = "UTC";
	public static final String VIEW_DATE_FORMAT = "dd-MMM-yyyy";
	public static final String START_TIME_CODE = "START_TIME_CODE";
	public  static final String END_TIME_CODE = "END_TIME_CODE";

	public static final String SIMPLE_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

}

public interface TokenErrorMessage {
	public static final String PERMISSION_ERROR = "You do not have required permission to perform this action";
	public static final String TOKEN_IS_MANDATORY="Token is mandatory";
	public static final String TOKEN_IS_INVALID="Token is invalid/expired";
}



        public static class SuccessParam {
            public static final String UUID = "uuid";
            public static final String LOGIN_USERNAME="login_username";
	public static final String VALID_ROLES="valid_roles";
	public static final String INVALID_ROLES="invalid_roles";
        }

	public  static class Pattern{
	public static final String EMAIL = "^[_A-Za-z0-9-\\+!#$%'*=?^`{|}~;,]+(\\.[_A-Za-z0-9-\\+!#$%'*=?^`{|}~;,]+)*@"
					+ "[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*(\\.[A-Za-z]{2,})$";
	/**
	 * 3 to 100 characters, none of ~ ! # $ ; % ^ * + = { } | \ < > , ' or a double quote; spaces
	 * and dots pass, so "john doe" matches and "ab" fails on length.
	 */
	public static final String ROOT_USERNAME = "^[^~!#$;%^*+={}\\\\|\\\\\\\\<>,\\'\\\"]{3,100}$";
	/**
	 * The * quantifier also accepts the empty string, so a caller that needs a non-blank username
	 * must check that separately.
	 */
	public static final String CUSTOMER_USERNAME = "^[a-zA-Z0-9_.@]*$";
	/**
	 * One or more ASCII digits with no sign or decimal point: "42" matches, while "-5", "4.2" and
	 * "" do not.
	 */
	public static final String NUMERIC = "^[0-9]+$";
	/**
	 * Only the end is anchored. With String.matches or Matcher.matches, the whole value must be 5
	 * to 30 characters with no %, &, +, double quote or space. Matcher.find accepts any value
	 * whose last 5 or more characters qualify.
	 */
	public  static final String PASSWORD = "[^%&+\" ]{5,30}$";
/**
 * At least one letter, digit, "_" or "-": "team_admin-1" matches, "team admin" does not.
 */
public static final String ROLE_NAME_PATTERN = "^[A-Za-z0-9_-]+$";
        /**
         * Exactly two alphanumeric labels joined by one dot: "abc.com" matches, while "a.b.com"
         * and "my-site.com" do not.
         */
        public static final String DOMAIN_REGEX = "^[a-zA-Z0-9]+\\.[a-zA-Z0-9]+$";

}


	/**
	 * grant_type, refresh_token, username and password are the OAuth 2.0 token-request parameter
	 * names, so their spelling must stay as it is; otp and token are extra names of this program.
	 */
	public static class Oauth {

		public static final String GRANT_TYPE = "grant_type";
		public static final String REFRESH_TOKEN = "refresh_token";
		public static final String PASSWORD = "password";
		public static final String USERNAME = "username";
		public static final String OTP = "otp";
public static final String TOKEN ="token";

}


	/**
	 * Three-letter uppercase codes; a case-sensitive comparison with "act" will not match ACTIVE.
	 */
	public static class StatusCode{
	public static final String ACTIVE = "ACT";
	public static final String INACTIVE = "INA";
	public static final String PENDING = "PND";
	public static final String DELETED = "DEL";

}
	public static class IDP {
public static final String SAML = "saml";
public static final String DEFAULT = "Default";
public static final String OAUTH2 = "oauth2.0";

}
	public static class ROLES{
public static final String EMPLOYEE = "emp";
public static final String CUSTOMER ="cus";

}
public static class P7_ROLES {
	public static final String SUPER_ADMIN = "super_admin";
}
	public static class USER_TYPE{
public static final String SERVICE_USER = "service";

}
/**
 * Every value here equals its constant's name except ADMIN_UPDATE_USER, whose value is lower case.
 * Code that compares a value with a name through case-sensitive equals therefore matches all but
 * that one.
 */
public static class IPermissions{

	public static final String CREATE_CUSTOMER_ACCOUNT ="CREATE_CUSTOMER_ACCOUNT";
	public static final String ACTIVATE_CUSTOMER ="ACTIVATE_CUSTOMER";
	public static final String DEACTIVATE_CUSTOMER ="DEACTIVATE_CUSTOMER";
	public static final String DEACTIVATE_CHILD_CUSTOMER ="DEACTIVATE_CHILD_CUSTOMER";
	public static final String ACTIVATE_CHILD_CUSTOMER ="ACTIVATE_CHILD_CUSTOMER";
	public static final String ALLOW_UPDATE_SUB_CUSTOMER = "ALLOW_UPDATE_SUB_CUSTOMER";
	public static final String CHANGE_CHILD_CUSTOMER_PARENT ="CHANGE_CHILD_CUSTOMER_PARENT";
	public static final String GET_CUSTOMER_ACCOUNT ="GET_CUSTOMER_ACCOUNT";
	public static final String GET_CHILD_CUSTOMERS ="GET_CHILD_CUSTOMERS";
	public static final String GET_ALL_CUSTOMER_ACCOUNT ="GET_ALL_CUSTOMER_ACCOUNT";
	public static final String UPDATE_CHILD_CUSTOMER ="UPDATE_CHILD_CUSTOMER";
	public static final String UPDATE_CUSTOMER ="UPDATE_CUSTOMER";
	public static final String GET_PARENT_CUSTOMERS ="GET_PARENT_CUSTOMERS";
	public static final String CLEANUP_DATA = "CLEANUP_DATA";
	public static final String GET_PERMISSIONS ="GET_PERMISSIONS";
	public static final String GET_CHILD_CUSTOMER_PERMISSIONS ="GET_CHILD_CUSTOMER_PERMISSIONS";
	public static final String ASSIGN_PERMISSIONS_TO_CUSTOMER_ROLE="ASSIGN_PERMISSIONS_TO_CUSTOMER_ROLE";
	public static final String ASSIGN_PERMISSIONS_TO_CHILD_CUSTOMER_ROLE="ASSIGN_PERMISSIONS_TO_CHILD_CUSTOMER_ROLE";
	public static final String UNASSIGN_PERMISSIONS_FROM_CUSTOMER_ROLE="UNASSIGN_PERMISSIONS_FROM_CUSTOMER_ROLE";
	public static final String UNASSIGN_PERMISSIONS_FROM_CHILD_CUSTOMER_ROLE ="UNASSIGN_PERMISSIONS_FROM_CHILD_CUSTOMER_ROLE";
	public static final String CREATE_ROLE ="CREATE_ROLE";
	public static final String CREATE_ROLE_FOR_CHILD_CUSTOMER ="CREATE_ROLE_FOR_CHILD_CUSTOMER";
	public static final String GET_ROLE ="GET_ROLE";
	public static final String GET_CHILD_CUSTOMER_ROLES ="GET_CHILD_CUSTOMER_ROLES";
	public static final String UPDATE_ROLE ="UPDATE_ROLE";
	public static final String UPDATE_CHILD_CUSTOMER_ROLES ="UPDATE_CHILD_CUSTOMER_ROLES";
	public static final String DELETE_ROLE ="DELETE_ROLE";
	public static final String DELETE_CHILD_CUSTOMER_ROLES ="DELETE_CHILD_CUSTOMER_ROLES";
	public static final String ASSIGN_ROLE ="ASSIGN_ROLE";
	public static final String ASSIGN_ROLE_TO_CHILD_CUSTOMERS ="ASSIGN_ROLE_TO_CHILD_CUSTOMERS";
	public static final String UNASSIGN_ROLE ="UNASSIGN_ROLE";
	public static final String UNASSIGN_ROLE_TO_SUBCUSTOMERS="UNASSIGN_ROLE_TO_SUBCUSTOMERS";

	public static final String CREATE_CUSTOMER_USER ="CREATE_CUSTOMER_USER";
	public static final String CREATE_CHILD_CUSTOMER_USER="CREATE_CHILD_CUSTOMER_USER";
	public static final String CREATE_EMPLOYEE_USER="CREATE_EMPLOYEE_USER";
	public static final String UPDATE_EMPLOYEE_USER="UPDATE_EMPLOYEE_USER";
	public static final String READ_ALL_EMPLOYEE_USER="READ_ALL_EMPLOYEE_USER";
	public static final String READ_EMPLOYEE_USER="READ_EMPLOYEE_USER";
	public static final String RESET_USER_PASSWORD ="RESET_USER_PASSWORD";
	public static final String RESET_CHILD_USER_PASSWORD ="RESET_CHILD_USER_PASSWORD";
	public static final String GET_CUSTOMER_USER="GET_CUSTOMER_USER";
	public static final String GET_CHILD_CUSTOMER_USERS="GET_CHILD_CUSTOMER_USERS";
	public static final String UPDATE_CUSTOMER_USER="UPDATE_CUSTOMER_USER";
	public static final String UPDATE_CHILD_CUSTOMER_USER="UPDATE_CHILD_CUSTOMER_USER";
	public static final String DELETE_USER = "DELETE_USER";

	public static final String ADD_CUSTOMER_USER_PASSWORD_POLICY="ADD_CUSTOMER_USER_PASSWORD_POLICY";
	public static final String ADD_CHILD_CUSTOMER_USER_PASSWORD_POLICY ="ADD_CHILD_CUSTOMER_USER_PASSWORD_POLICY";
	public static final String UPDATE_CUSTOMER_USER_PASSWORD_POLICY ="UPDATE_CUSTOMER_USER_PASSWORD_POLICY";
	public static final String UPDATE_CHILD_CUSTOMER_USER_PASSWORD_POLICY = "UPDATE_CHILD_CUSTOMER_USER_PASSWORD_POLICY";
	public static final String GET_CUSTOMER_USER_PASSWORD_POLICY ="GET_CUSTOMER_USER_PASSWORD_POLICY";
	public static final String GET_CHILD_CUSTOMER_USER_PASSWORD_POLICY ="GET_CHILD_CUSTOMER_USER_PASSWORD_POLICY";

	public static final String ADD_IDENTITY_PROVIDER="ADD_IDENTITY_PROVIDER";
	public static final String ADD_SUB_IDENTITY_PROVIDER="ADD_SUB_IDENTITY_PROVIDER";
	public static final String GET_IDENTITY_PROVIDER="GET_IDENTITY_PROVIDER";
	public static final String GET_SUB_IDENTITY_PROVIDER="GET_SUB_IDENTITY_PROVIDER";
	public static final String DELETE_IDENTITY_PROVIDER = "DELETE_IDENTITY_PROVIDER";
	public static final String DELETE_SUB_IDENTITY_PROVIDER = "DELETE_SUB_IDENTITY_PROVIDER";
	public static final String ADMIN_UPDATE_USER = "admin_update_user";
    public static final String ACTIVATE_USER = "ACTIVATE_USER";
    public static final String DEACTIVATE_USER = "DEACTIVATE_USER";
    public static final String ACTIVATE_CHILD_CUSTOMER_USER = "ACTIVATE_CHILD_CUSTOMER_USER";
    public static final String DEACTIVATE_CHILD_CUSTOMER_USER = "DEACTIVATE_CHILD_CUSTOMER_USER";
	public static final String CREATE_BILLING_ACCOUNT = "CREATE_BILLING_ACCOUNT";
	public static final String UPDATE_BILLING_ACCOUNT = "UPDATE_BILLING_ACCOUNT";
	public static final String GET_BILLING_ACCOUNT = "GET_BILLING_ACCOUNT";
	public static final String GET_ALL_BILLING_ACCOUNTS = "GET_ALL_BILLING_ACCOUNTS";
public static final String DELETE_BILLING_ACCOUNT = "DELETE_BILLING_ACCOUNT";

public static final String ACTIVATE_BILLING_ACCOUNT = "ACTIVATE_BILLING_ACCOUNT";
public static final String DEACTIVATE_BILLING_ACCOUNT = "DEACTIVATE_BILLING_ACCOUNT";
public static final String ACTIVATE_CHILD_BILLING_ACCOUNT = "ACTIVATE_CHILD_BILLING_ACCOUNT";
public static final String DEACTIVATE_CHILD_BILLING_ACCOUNT = "DEACTIVATE_CHILD_BILLING_ACCOUNT";

public static final String RESET_2FA = "RESET_2FA";
public static final String RESET_CHILD_2FA = "RESET_CHILD_2FA";

}

/**
 * Dotted lower-case keys, one per logged user action; the password change and reset keys start
 * with "password." rather than "user.".
 */
public static class UserActionLogging{
	public static final String CUSTOMER_CREATION="customer.creation";
	public static final String CUSTOMER_UPDATION = "customer.updation";
	public static final String USER_CREATION="user.creation";
	public static final String USER_UPDATION="user.updation";
	public static final String USER_CHANGEPASSWORD="password.change";
	public static final String USER_DELETION="user.deletion";
	public static final String USER_RESETPASSWORD = "password.reset";
}
/**
 * Keys are matched exactly as written: CUSTOMER_TYPE is camel case "customerType", while the rest
 * are lower case, e.g. CUSTOMER_ACCOUNT_ID is "customeraccountid" with no separator.
 */
public  static class CustomerAttribute{
	public static final String ADDRESS_UUID="address_uuid";
	public static final String CUSTOMER_TYPE="customerType";
	public static final String CURRENCY="currency";
	public static final String CUSTOMER_ACCOUNT_ID="customeraccountid";
	public static final String DOMAIN_ID="domainid";
	public static final String PARENT_ID="parentid";
public static final String IDP_ENTITY="idp";
public static final String INTERNAL = "internal";
}
	/**
	 * Pairs a constant with its HTTP header text; use key(), since name() returns
	 * "X_FORWARDED_FOR" with underscores instead of the header's hyphens.
	 */
	public static enum HttpHeader {
		X_FORWARDED_FOR("X-Forwarded-For");
		/**
		 * Set once by the constructor; no method here changes it.
		 */
		private String key;
		private HttpHeader(String key){
			this.key=key;
		}
		public String key() {
			return key;
		}
	}
	public static class CustomerCreateSuccessParam {
		public static final String BILLING_UUID = "billing_uuid";
		public static final String CUSTOMER_UUID = "customer_uuid";
		public static final String CUSTOMER_NAME = "customer_name";
	}
	public static class PermissionsParamKey {
		public static final String ASSIGN_PERMISSIONS = "assign_permissions";
		public static final String UNASSIGN_PERMISSIONS = "unassign_permissions";
		public static final String INVALID_PERMISSIONS = "invalid_permissions";
		public static final String NO_PERMISSION_ASSIGN = "no_permission-assign";
		public static final String ALREADY_ASSIGN_PERMISSIONS = "already_assign_permissions";
		public static final String ALREADY_UNASSIGN_PERMISSIONS = "already_unassign_permissions";
	}
	public static class SAMLRequestParam {
		/**
		 * NAME_ID_FORMAT is the SAML email-address name identifier format, defined in the 1.1
		 * namespace and also used by SAML 2.0; SUPPORTED_SAML_PROTOCOL is the SAML 2.0 protocol
		 * namespace.
		 */
		public static final String NAME_ID_FORMAT = "urn:oasis:names:tc:SAML:1.1:nameid-format:emailAddress";
		public static final String SUPPORTED_SAML_PROTOCOL = "urn:oasis:names:tc:SAML:2.0:protocol";
	}
	/**
	 * USERNAME is a compile-time constant copied into callers, while PASSWORD below is read once,
	 * when this nested class is first initialized, and keeps that value for the rest of the
	 * process.
	 */
	public static class TenantDefaultAdminCredentials {
		public static final String USERNAME = "admin";
		/**
		 * Read from the TENANT_DEFAULT_ADMIN_PASSWORD environment variable, so no password stands in
		 * the source; null when it is not set.
		 */
		public static final String PASSWORD = System.getenv("TENANT_DEFAULT_ADMIN_PASSWORD");
	}
	public static class AddressLocationTypeCode {
public static final String USER_LOCATION_CODE = "USRLOC";
public static final String CUSTOMER_LOCATION_CODE = "CUSPRE";
public static final String BILLING_lOCATION_CODE = "BILLOC";
	}
	public static class WSDLAddressLocation {
		/**
		 * Paths of SOAP 1.1 HTTPS endpoints; each starts and ends with "/", so a base address
		 * joined to one should not end in "/" or the result has a double slash.
		 */
		public static final String TENANT_MGT_ADMIN_SERVICE_PORT_TYPE = "/services/TenantMgtAdminService.TenantMgtAdminServiceHttpsSoap11Endpoint/";
		public static final String REMOTE_AUTHORIZAION_MGM_SERVICE_TYPE = "/services/RemoteAuthorizationManagerService.RemoteAuthorizationManagerServiceHttpsSoap11Endpoint/";
		public static final String IDENTITY_PROVIDER_MGT_SERVICE_PORT_TYPE = "/services/IdentityProviderMgtService.IdentityProviderMgtServiceHttpsSoap11Endpoint/";
		public static final String REMOTE_TENANT_MANAGER_SERVICE_PORT_TYPE = "/services/RemoteTenantManagerService.RemoteTenantManagerServiceHttpsSoap11Endpoint/";
		public static final String IDENTITY_APPLICATION_MANAGEMENT_SERVICE_PORT_TYPE = "/services/IdentityApplicationManagementService.IdentityApplicationManagementServiceHttpsSoap11Endpoint/";
		public static final String IDENTITY_SAML_SSO_SERVICE_PORT_TYPE = "/services/IdentitySAMLSSOConfigService.IdentitySAMLSSOConfigServiceHttpsSoap11Endpoint/";
	}
	public static class Login{
		/**
		 * EMAIL holds "username", the same as USERNAME, so an email address travels under the
		 * username key. PASSWORD and GRANT_TYPE_PASSWORD both hold "password", one as a parameter
		 * name and one as the grant_type value.
		 */
		public static final String USERNAME = "username";
		public static final String PASSWORD = "password";
		public static final String DOMAIN_ID = "DomainId";
		public static final String GRANT_TYPE_PASSWORD = "password";
		public static final String EMAIL = "username";
		public static final String CHANGEPASSWORD = "changepassword";
		public static final String NEWPASSWORD = "newpassword";
		public static final String RESET_TOKEN = "resetToken";
		public static final String QR_CODE_URL = "qr_code_url";
		public static final String IS = "IS";

		public static final String OAUTH_CODE = "oauth_code";
		public static final String ACCESS_TOKEN = "access_token";
		public static final String VERIFY_TOKEN = "verifyToken";
	}
	/**
	 * Token claim names; whatever writes a token and whatever reads it must use the same spelling.
	 * IS repeats the "IS" of LovConstants.IS and Login.IS.
	 */
	public static class JWTTokenKeys{
		public static final String USER_UUID = "user_uuid";
		public static final String USER_NAME = "user_name";
		public static final String CUSTOMER_UUID ="customer_uuid";
		public static final String AUTHORITIES = "authorities";
		public static final String EMAIL = "email";
		public static final String ISSUER = "issuer";
		public static final String IS = "IS";
	}
	public static class DeleteStatus{
		public static final String DELETED = "deleted";
		public static final String FAILED = "failed";
	}
	/**
	 * The flag key is "IS_DOMAIN_ENABLED", not the constant name ENABLE_DOMAIN, so lookups must
	 * use the value.
	 */
	public static class ToggleFeatue {
		public static final String ENABLE_DOMAIN = "IS_DOMAIN_ENABLED";
	}

	public interface PC_TimeFormat {
		/**
		 * The quoted 'T' and 'Z' are printed literally, so the "Z" suffix does not come from the
		 * time zone, and the formatter must be set to UTC for the text to mean UTC. The second
		 * pattern keeps the millisecond precision without the T or the suffix.
		 */
		public static final String TIMEFORMAT_YYYYMMDD_TZ_HHMMSSSSSZ = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
		public static final String TIMEFORMAT_YYYYMMDD_HHMMSSSSS = "yyyy-MM-dd HH:mm:ss.SSS";
	}
}
