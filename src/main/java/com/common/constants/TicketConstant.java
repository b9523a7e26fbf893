/*
 * Holds the fixed strings, numbers and patterns the ticketing feature shares: type, priority,
 * status and setting codes, request parameter names, report keys, permission strings, notification
 * keys, workflow template codes and URL path pieces. Top-level values are static final fields,
 * while each nested interface groups related values whose fields are implicitly public, static and
 * final, reached as TicketConstant.Permission.RAISE_TICKET and so on. Every field is final and
 * holds an immutable value, so there is no shared mutable state and no call order to respect.
 * Several values appear under more than one name, and each name is a separate field, so editing
 * one leaves its twins unchanged.
 */
package com.common.constants;

/**
 * 
 * 
 *       Contains constant used by all layers for ticket feature .
 *       Constants can be accessed directly inside the nested interfaces.
 *
 */
public class TicketConstant {

  public static final String SIGN_UP="SIGN_UP";
  public static final String SUCCESS="SUCCESS";
  public static final String ERROR="ERROR";
  /**
   * Same value as TICKET_TYPE further down.
   */
  public static final String TICKET_TYPE_CODE="TKTT";
  public static final String HIGHEST_PRIORITY="HGES";
  /**
   * CSP_ADMIN_CUSTOMER_ID, ZERO, IS_ACTIVE and FOR_SERVICE_PROVIDER all hold the int 0, so a value
   * of 0 cannot be told apart by which constant it came from.
   */
  public static final int CSP_ADMIN_CUSTOMER_ID=0;
  public static final String EMPTY_STRING ="";
  public static final int ZERO=0;
  /**
   * Same value as PRTY_GRP_CODE.
   */
  public static final String TICKET_PRIORITY_CODE = "PRTY";
  /**
   * The two alternatives match a '[' at the start or a ']' at the end of the input, so "[4,
   * 7]".replaceAll(REGEX, "") yields "4, 7", while brackets in the middle are left alone.
   */
  public static final String REGEX = "^\\[|\\]$";
  public static final int IS_ACTIVE=0;
  /**
   * These four role names repeat the fields of UserType below, value for value.
   */
  public static final String SERVICE_PROVIDER_ADMIN="Service Provider Admin";
  public static final String SERVICE_PROVIDER_USER="Service Provider User";
  public static final String CUSTOMER_ADMIN="Customer Admin";
  public static final String CUSTOMER_USER="Customer User";
  /**
   * Relative view path whose leading ../ steps up one directory before entering error.
   */
  public static final String page_error_permission = "../error/portletAccessError";
  public static final int FOR_CUSTOMER=1;
  public static final int FOR_SERVICE_PROVIDER=0;
  public static final String FILE_UPLOAD ="File_Upload";
  public static final String FOLDER_DESCRIPTION ="This folder is create for Upload documents";
  /**
   * Both end in an underscore, so appending an index gives keys such as FILE_NAME_ + 2 =
   * "fileName_2".
   */
  public static final String FILE_TYPE_="fileType_";
  public static final String FILE_NAME_="fileName_";
  /**
   * Brace-wrapped tokens in the same form as IDS, CUSTOMER_ID and IS_CUSTOMER; "Upload
   * {file_name}".replace(FILE_NAME, "a.txt") gives "Upload a.txt".
   */
  public static final String FILE_NAME = "{file_name}";
  public static final String TICKET_IDENTIFIER = "{ticket_identifier}";
  public static final String FIELD_NAME = "{field_name}";
  /**
   * An unanchored alternation of lower-case extensions; with String.matches the whole input must
   * equal one of them, so "png" matches but "PNG" and ".png" do not.
   */
  public static final String IMAGE_PATTERN = "(pdf|xls|xlsx|jpeg|csv|gif|jpg|png|gif|txt|doc|docx)";
  /**
   * Boxed Integer in megabytes; taking a megabyte as 1024 * 1024 bytes, 40 becomes 41943040 bytes.
   */
  public static final Integer FILE_SIZE_IN_MB = 40;
  public static final String DOT = ".";
  public static final String HYPHEN = "-";
  public static final String TICKET_TYPE = "TKTT";
  /**
   * CLOSED is the word "Closed", while CLOSED_CODE below holds the code "CLSD"; comparisons must
   * use the form the data carries.
   */
  public static final String CLOSED = "Closed";
  /**
   * Same value as Report.REOPENED_TICKET.
   */
  public static final String REOPENED_REPORT = "REOPENED_TKT";
  public static final String IDS = "{ids}";
  public static final String DASH = " - ";
  /**
   * Pattern letters: dd day, MM month, yyyy year; lower-case mm would mean minutes.
   */
  public static final String DATE_FORMATE="dd/MM/yyyy";
  public static final String REOPENED_FAILED = "REOPENED_FAILED";
  /**
   * Negated class matching any one character that is not a letter, digit, hyphen, underscore or
   * space, so "a/b#c d".replaceAll(it, "") gives "abc d".
   */
  public static final String SPECIAL_CHARACTER_CONSTANTS = "[^A-Za-z0-9\\-_ ]";
  public static final String GMT_TIME_ZONE = "GMT";
  /**
   * Both start with a space so they can follow a date string directly, giving "<date> 00:00:00"
   * and "<date> 23:59:59", which bracket a whole day to the second.
   */
  public static final String DAY_START_TIME=" 00:00:00";
  public static final String DAY_END_TIME=" 23:59:59";
  public static final String UPDATION_FAILED = "UPDATION_FAILED";
  public static final String STATE_ENGINE_UPDATION_FAILED="STATE_ENGINE_UPDATION_FAILED";
  /**
   * Unlike BILLING_HOST_URL, FLOW_HOST_URL and IPAM_HOST_URL, this path has no leading slash.
   */
  public static final String INTEGERATION_HOST_URL = "CSP_IntegrationController-portlet/api/private/";
  public static final String BILLING_HOST_URL = "/CSP_Billing-portlet/api/private/";
  public static final String FLOW_HOST_URL = "/CSP_Flow-portlet/api/private/";
  public static final String NETSUIT_SALES_ORDER = "ns/getSalesOrders"; 
  public static final String NETSUIT_SALES_ORDER_BY_CUSTOMER = "/getSalesOrderByCustomerId/";
  public static final String KEY_URL_CUSTOMER = "customer/";
  public static final String KEY_URL_FLOW = "/flow";
  /**
   * The {customerId} token is the same text as CUSTOMER_ID below; replacing it with 42 gives
   * "/billingcycle/customerId/42".
   */
  public static final String KEY_URL_BILLING = "/billingcycle/customerId/{customerId}";
  public static final String OTHER = "Other";
  public static final String CUSTOMER_INTERNAL_ID = "CustomerInternalID";
  public static final String LINK_TICKET_TYPE_CODE = "LNTT";
  public static final String RESOURCE_CODE ="TKT";
  public static final String STATUS ="STATUS";
  public static final String CATEGORY ="CTGRY";
  public static final String REFRENCE ="REFRENCE";
  public static final String COMMENT ="COMMENT";
  public static final int MAX_CAT_AND_REF_LENGTH_ALLOWED =100;
  public static final int MAX_CAT_CODE_LENGTH =10;
  public static final String CATEGORY_PREFIX ="CAT";
  public static final String DOCUMENTS ="documents";
  public static final String FORWARD_SLASH ="/";
  public static final String MEDIUM_PRIORITY = "MIDE";
  public static final String TICKET_PARENT_CHILD_CLOSE_VALIDATION_FAILED ="TICKET_PARENT_CHILD_CLOSE_VALIDATION_FAILED";
  public static final String TICKET_PARENT_CHILD_REOPEN_VALIDATION_FAILED ="TICKET_PARENT_CHILD_REOPEN_VALIDATION_FAILED";
  /**
   * Same value as CSP_CORE_SETTING further down; CSP_ENV_CORE_SETTING_GRP_CODE is a different
   * group.
   */
  public static final String CSP_CORE_SETTING_GROUP_CODE = "csp.core.setting";
  public static final String TICKET_IDENTIFIER_PREFIX_SETTING_CODE = "ticket.identifier.prefix";
  public static final String PRTY_GRP_CODE = "PRTY";
  /**
   * Same value as Notification.PRTY_SLA.
   */
  public static final String PRTYSLA_GRP_CODE = "PRTYSLA";
  public static final String TICKET_TYPE_ISSUE_CODE = "ISSU";
  public static final String VALIDATION = "Validation";
  public static final String TIMEDURATION = "TMDU";
  /**
   * DATE_TIME_FORMATE and DATE_TIME_FORMAT use 12-hour hh with the aa AM/PM marker and differ only
   * by seconds, while DEGRADATION_DATE_TIME_FORMATER uses 24-hour HH with no marker.
   */
  public static final String DATE_FORMATER = "yyyy-MM-dd";
  public static final String DATE_TIME_FORMATE = "MM/dd/yyyy hh:mm aa";
  public static final String DATE_TIME_FORMAT = "MM/dd/yyyy hh:mm:ss aa";
  public static final String DEGRADATION_DATE_TIME_FORMATER = "yyyy-MM-dd HH:mm:ss";
  public static final String TICKETING_PORTLET_NAME = "Ticketing";
  public static final String COMMA_DELIMITER = ",";
  /**
   * Joined in order with KEY_URL_IPAM and KEY_URL_IPBLOCK this gives
   * "/CSP_IPAM-portlet/api/private/ipam/ipblock".
   */
  public static final String IPAM_HOST_URL = "/CSP_IPAM-portlet/api/private/";
  public static final String KEY_URL_IPAM = "ipam/";
  public static final String KEY_URL_IPBLOCK = "ipblock";
  public static final String KEY_URL_AFFECTED_CUSTOMR="/affected/customer";
  public static final String KEY_URL_IPSUBNET = "ipsubnet";
  /**
   * Replacing IS_CUSTOMER with 1 and CUSTOMER_ID with 42 gives
   * "ipsubnet/isCustomer/1/customerId/42".
   */
  public static final String URL_IPSUBNET = "ipsubnet/isCustomer/{isCustomer}/customerId/{customerId}";
  public static final String IS_CUSTOMER="{isCustomer}";
  public static final String CUSTOMER_ID="{customerId}";
  public static final String SUBNET_ID="allocatedIpSubnetID";
  public static final String IP_SUBNET = "ipSubnet";
  public static final String IP_BLOCKID = "ipBlockID";
  public static final String IP_BLOCK = "ipBlock";
  /**
   * Boxed Integer; compare with equals or unbox, because == on two Integer objects holding 2000
   * compares references.
   */
  public static final Integer DESCRIPTION_LIMIT = 2000;
  public static final String CSP_ENV_CORE_SETTING_GRP_CODE = "csp.env.core.setting";
  public static final String NOC_USER_CODE = "NOC.user";
  /**
   * UNASSIGNED, MAINTENANCE and REASSIGN_COLOR_CODE are typed Object though they hold strings, so
   * they need a cast where a String is required; equals still works. MAINTENANCE includes a
   * trailing space, so only text with that space equals it.
   */
  public static final Object UNASSIGNED = "UNASSIGNED";
  public static final Object MAINTENANCE = "MAINTENANCE ";
  /**
   * A single h prints hours unpadded in 12-hour form, so nine in the morning formats as "9:05 AM".
   */
  public static final String DATE_TIME_FORMATER = "yyyy-MM-dd h:mm a";
  /**
   * Same value as Notification.TICKET_STATUS_CHANGE.
   */
  public static final String REASON_ACTION_STATUS_CHANGE = "TKTSTSCNG";
  public static final String UNASSIGNED_TICKET_REFRESH_TIME = "unAssignedTicket.refreshTime";
  public static final String LINK = "Link";
  public static final String DELETE = "Delete";
  public static final String DELETE_CODE = "DEL";
  public static final String TICKET_LINK = "ticket link";
  public static final String REOPEN = "REOPEN";
  public static final String ATTACHMENT = "ATTACHMENT";
  public static final String UPDATE_ERROR = "UPDATE_ERROR";
  /**
   * OPEN_CODE has the same text as Notification.STATUS_CODE.
   */
  public static final String CLOSED_CODE = "CLSD";
  public static final String OPEN_CODE = "OPEN";
  public static final String CANCEL_CODE= "CAN";
  public static final String UPDATE = "UPDATE";
  public static final String TICKET_REPORT_PORTLET_NAME = "Ticket_Report";
  public static final String TICKET_REOPEN_TIME_CODE = "ticket.reopen.time";
  public static final Object REASSIGN_COLOR_CODE = "#607D8B";
  /**
   * A String, so it equals text "1" only, as does Report.MIN_RESPONCE_TIME.
   */
  public static final String ONE = "1";
  public static final String SPACE = " ";
  public static final String MASTER_DATA_BLOCKED_BY = "ISBLB";
  public static final String MASTER_DATA_BLOCK = "BLOCK";
  /**
   * CharSequence fits String.replace(CharSequence, CharSequence); TYPE_SUB_QUERY is a brace token
   * like IDS.
   */
  public static final CharSequence TYPE_SUB_QUERY = "{typeSubQuery}";
  public static final CharSequence RANDOM = "random_";
  public static final String ASSIGN = "Assign";
  public static final String REPORT_CRON_EXPRESSION_CODE = "tkt.report.cron.expn";
  public static final String TKT_REPORT_RECIPIENTS = "tkt.report.recipients";
  public static final String CSP_CORE_SETTING = "csp.core.setting";
  public static final String TKT_SCH_REPORT_GRP_CODE = "TKTSCHREPT";
  public static final String TKT_RPRT_DAILY = "DLYRPT";
  public static final String TKT_RPRT_WEEKLY = "WEEKRPT";
  public static final String TKT_RPRT_MONTHLY = "MONTHRPT";
  public static final String SCH_TKT_REPORT = "SCHTKTRPT";
  /**
   * Also the start of WorkflowConstant.PLANNED_WRKFLW, "MTSK_TMP".
   */
  public static final String PLANNED_TICKET_CODE = "MTSK";
  public static final String ACTIVITY_TYPE_NOTIFY = "NOTF";
  public static final String ACTIVITY_TYPE_FOLLOWUP = "FOU";
  public static final String ACTIVITY_TYPE_RECURRENCE = "REC";
  
  /**
   * Keys are case-sensitive text: STATUS is "Status", TICKET_STATUS is "ticketStatus" and
   * IS_SERVICE_DOWN starts with a capital I.
   */
  public interface RequestParameter {
    String TICKET_NAME = "ticketName";
    String TICKET_CATEGORY_ID = "ticketCategoryID";
    String CUSTOMER_ID = "customerID";
    String REFERENCES = "reference";
    String PRIORITY_ID = "priorityID";
    String ASSIGN_TO = "assignTo";
    String DESCRIPTION = "description";
    String STATUS_CODE = "statusCode";
    String TICKET_TYPE="ticketType";
    /**
     * Same text as Report.TICKET_ID and Notification.TICKET_TICKETID.
     */
    String TICKET_ID="ticketID";
    String STATUS ="Status";
    String START_INDEX="startIndex";
    String MAX_COUNT="maxCount";
    String TICKET_CATEGORY_NAME="ticketCategoryName";
    String ASSIGN_TO_ID="assignToID";
    String TICKET_CATEGORY_REFERENCE ="ticketCategoryReference";
    String FILE_NAME="fileName";
    String FILE_TEMP_NAME="fileTempName";
    String COMMENTS="comments";
    String TICKET_COMMENT_ID = "commentID";
    String TICKET_ATTACHMENT_ID = "attachmentID";
    String TICKET_LINK_ID = "ticketLinkID";
    String REFERENCE_ID="referenceID";
    String CATEGORY_ID ="categoryID";
    String CATEGORY_NAME="categoryName";
    String TICKET_ATTACHMENT_COMMENT_ID ="commentAttachmentID";
    String SHOW_TO_CUSTOMER = "showToCustomer";
    String LINKED_TICKET_TYPE = "linkedTicketType";
    String TOTAL_LINKED_TICKETS = "totalLinkedTickets";
    String STATUS_ID = "statusID";
    /**
     * Same keys as Report.START_DATE and Report.END_DATE.
     */
    String START_DATE = "startDate";
    String END_DATE = "endDate";
    String OPERATION="operation";
    String TICKET_STATUS = "ticketStatus";
    String REASON_ID = "reasonID";
    String AFFECTED_CUSTOMERS="affectedCustomer";
    String EXCALATE_TILL_DATE="excalateTillDate";
    String IS_SERVICE_DOWN ="IsServiceDown";
    String CLOSE_REASON_ID = "closeReasonID";
    String TIME_ZONE_OFFSET = "timeZoneOffset";
    String PARENT_TICKET_ID = "parentTicketID";
    String IS_EDIT="isEdit";
    String ACTUAL_START_DATE = "actualStartDate";
    String ACTUAL_END_DATE = "actualEndDate";
    String SUB_REASON_ID = "subReasonID";
    String TICKET_SUB_CATEGORY_ID = "subCategoryID";
    String REASON_CODE = "reasonCode";
    String CATEGORY_CODE = "categoryCode";
  }
  
  /**
   * Several values differ from their field names, e.g. BILLING_CYCLE_CODE is "INVOICE" and
   * CIRCUIT_CODE is "CIRCT", so match on the value.
   */
  public interface TicketReference{
    String SERVICE_CODE = "SERVICE";
    String PORT_CODE = "PORT";
    String BILLING_ACCOUNT_CODE = "BILACC";
    String BILLING_CYCLE_CODE = "INVOICE";
    String CUSTOMER_CODE = "CUSTOMER";
    String USER_CODE = "USER";
    String ORDER_CODE = "ORDER";
    String LOCATION_CODE="LOCATION";
    String INVENTORY ="INVENTORY";
    String CIRCUIT_CODE="CIRCT";
    String IP_SUBNET = "IPSUBNET";
    String IP_BLOCK = "IPBLOCK";
    String PORTAL = "PORTAL";
    String INTERCONNECT = "INTERCONT";  
    String LIBRARY = "LIBRARY";
  }
  
  /**
   * Same four strings as the top-level role constants; Notification repeats the two customer ones.
   */
  public interface UserType{
    String SERVICE_PROVIDER_ADMIN="Service Provider Admin";
    String SERVICE_PROVIDER_USER="Service Provider User";
    String CUSTOMER_ADMIN="Customer Admin";
    String CUSTOMER_USER="Customer User";
  }
  
  public interface ActionAndResource {
    String ADD="ADD";
    String CLOSE="CLOSE";
  }
  
  /**
   * Values are hyphen-joined upper-case words, except NOC_MANAGER, which uses an underscore; a
   * stored permission must match the exact text.
   */
  public interface Permission {
    
    //General Permission
    String ASSIGN_TICKET="ASSIGN-TICKET";
    String RAISE_TICKET="RAISE-TICKET";
    String EDIT_TICKET="EDIT-TICKET";
    String EDIT_TICKET_FULL_OTHERS = "EDIT-TICKET-FULL-OTHERS";
    String EDIT_TICKET_PARTIAL_OTHERS = "EDIT-TICKET-PARTIAL-OTHERS";
    String REOPEN_TICKET="REOPEN-TICKET";
    String REOPEN_TICKET_OTHERS="REOPEN-TICKET-OTHERS";
    String CLOSE_TICKET ="CLOSE-TICKET";
    String CLOSE_TICKET_OTHERS ="CLOSE-TICKET-OTHERS";
    String VIEW_OPEN_TICKET_LIST="VIEW-OPEN-TICKET-LIST";
    String VIEW_CLOSED_TICKET_LIST="VIEW-CLOSED-TICKET-LIST";
    String VIEW_TICKET_DETAILS="VIEW-TICKET-DETAILS";
    String ADD_COMMENT = "ADD-COMMENT";
    String EDIT_COMMENT = "EDIT-COMMENT";
    String DELETE_COMMENT = "DELETE-COMMENT";
    String ADD_ATTACHMENT = "ADD-ATTACHMENT";
    String DELETE_ATTACHMENT = "DELETE-ATTACHMENT";
    String ADD_LINKED_TICKET = "ADD-LINKED-TICKET";
    String DELETE_LINKED_TICKET = "DELETE-LINKED-TICKET";
    String UPDATE_TICKET_STATUS = "UPDATE-TICKET-STATUS";
    
    //Reports
    String TICKET_REPORT="TICKET-REPORT";
    String OVERDUE_TICKET_REPORT="OVERDUE-TICKET-REPORT";
    String TICKET_RESPONSE_RATE_REPORT="TICKET-RESPONSE-RATE-REPORT";
    String FIRST_TIME_RESPONSE_REPORT="FIRST-TIME-RESPONSE-REPORT";
    String TICKET_COUNT_REPORT="TICKET-COUNT-REPORT";
    String REOPENED_TICKET_REPORT="REOPENED-TICKET-REPORT";
    String OUTRAGED_TICKET_REPORT="OUTRAGED-TICKET-REPORT";
    String UNATTENDED_TICKET_REPORT="UNATTENDED-TICKET-REPORT";
    /**
     * The value ends in -TICKET rather than -REPORT like the other report permissions.
     */
    String PLANNED_ACTIVITY_TICKET_REPORT="PLANNED-ACTIVITY-TICKET";
    
    //Workflow Permission
    String CUSTOMER_TICKET = "CUSTOMER-TICKET";
    String NETWORK_TICKET = "NETWORK-TICKET";
    String RAISE_CHILD_TKT = "RAISE-CHILD-TICKET";
    String RAISE_CHILD_TKT_OTHERS = "RAISE-CHILD-TICKET-OTHERS";
    // Noc Manager
    String NOC_MANAGER = "NOC_MANAGER";
    
    String DELETE_COMMENT_OTHERS = "DELETE-COMMENT-OTHERS";
    String DELETE_ATTACHMENT_OTHERS = "DELETE-ATTACHMENT-OTHERS";
  }
  
  public interface Report{
    String IS_CHECKED="isChecked";
    String COUNT="count";
    String DURATION="duration";
    String FROM_DATE="fromDate";
    String TO_DATE = "toDate";
    String STATUS = "status";
    String ASSIGN_TO="assignTo";
    String CREATED_BY="createdBy";
    String CUSTOMER = "customer";
    String PRIORITY="priority";
    String REFRENCE="refrence";
    String TICKET_FOR="ticketFor";
    String TYPE ="type";
    String TICKET_REPORT="TKT_RPRT";
    String TO_RATE_TIME = "toRateTime";
    String FROM_RATE_TIME = "fromRateTime";
    String MIN_RESPONCE_TIME = "1";
    String TICKET_OVDUE = "TKT_OVDUE";
    String TICKET_RSPNC_RATE = "TKT_RSPNC_RATE";
    String TICKET_FIST_RS = "TKT_FIST_RS";
    String TICKET_COUNT = "TKT_COUNT";
    String REOPENED_TICKET="REOPENED_TKT";
    String TKT_OUTAGE="TKT_OUTAGE";
    String TKT_UNATTENDED="TKT_UNATTENDED";
    String TAB = "tab";
    String START_DATE ="startDate";
    String END_DATE ="endDate";
    String TICKET_ID="ticketID";
    /**
     * SQL fragment starting with AND on the TKT alias; replacing IDS with "3,5" gives "AND
     * TKT.TypeID IN (3,5)".
     */
    String SUB_QUERY_FOR_TYPE = "AND TKT.TypeID IN ({ids})";
    /**
     * Ends in a lower-case d, unlike RequestParameter.REASON_ID "reasonID"; SUB_REASON_ID differs
     * the same way.
     */
    String REASON_ID ="reasonId";
    String SUB_REASON_ID ="subReasonId";
    String SUB_CATEGORY_ID ="subCategoryId";
    String CATEGORY_CODE ="categoryCode";
    String TYPE_ID ="typeId";
  }
  
  public interface Notification {
    
    String CREATE_TICKET_RESOURCE_ACTION="TKTCREATE";
    String CREATE_TICKET_INFO="Info";
    String TICKET_TICKETINDENTIFIER="ticketidentifier";
    String UPDATE_TICKET_RESOURCE_ACTION = "TKTUPDATE"; 
    String ASSIGN_TICKET_RESOURCE_ACTION="TKTASSIGN";
    String TICKET_STATUS_CHANGE="TKTSTSCNG";
    String LINK_TICKET_RESOURCE_ACTION="TKTLINK";
    String COMMENT_TICKET_RESOURCE_ACTION="TKTCOMMENT";
    String DELETECOMT_TICKET_RESOURCE_ACTION="TKTDELETECOMT";
    String TICKET_CUSTOMER_USER="Customer User";
    String TICKET_CUSTOMER_ADMIN="Customer Admin";
    String TICKET_ASSIGNEE ="assignee";
    String TICKET_STATUS="ticketstatus";
    String TICKET_MODULE="Ticketing";
    String TICKET_URL="ticketurl";
    String TICKET_WAR_CSP_TICKETINGPORTLET="Ticketing_WAR_CSP_Ticketingportlet";
    String TICKET_ACTION = "action";
    String TICKET_RENDERTOVIEWTICKET="renderToViewTicket";
    String TICKET_TICKETID="ticketID";
    String ESCLT_TICKET_RESOURCE_ACTION="TKTESCLT";
    String TICKET_DURATION="duration";
    String CSP_CORE_NOTIFICATION_PREFERENCE="csp.core.notification.preference";
    String TKT_ESCLT_USERS_ID ="TKTESCLTEMAILID";
    /**
     * Day, hour and minute units start with a space, so 2 + DAYS gives "2 Days"; SECONDS and
     * SECOND have none.
     */
    String DAYS=" Days";
    String DAY=" Day";
    String HOURS=" Hours";
    String HOUR=" Hour";
    String MINUTES=" Minutes";
    String MINUTE=" Minute";
    String SECONDS="Seconds";
    String SECOND="Second";
    String STATUS_CODE = "OPEN";
    /**
     * A String "0", separate from the int TicketConstant.ZERO.
     */
    String ZERO = "0";
    String PRTY_SLA="PRTYSLA";
    String SENDER_TYPE_TO="to";
    String TKT_ESCLT_NAMES="TKTESCLTNAMES";
    /**
     * As interface fields these short flags are static and final despite lower-case names.
     */
    short isRecurrenceTrue = 1;
    short isRecurrenceFasle = 0;
    short isEmailNotifyTrue = 1;
    short isEmailNotifyFasle = 0;
    
  }
  
  public interface WorkflowConstant{
    /**
     * Each template code ends in _TMP; ISSU_TMP begins with TICKET_TYPE_ISSUE_CODE.
     */
    String CUSTOMER_WRKFLW = "ISSU_TMP";
    String NETWORK_WRKFLW = "TASK_TMP";
    String WORKFLOW_WRKFLW = "WTSK_TMP";
    String PLANNED_WRKFLW = "MTSK_TMP";
  }
  
  public interface Scheduler{
    /**
     * Boxed Long; arithmetic auto-unboxes it.
     */
    Long FOLLOW_UP_THRESHOLD = 5L;
  }
  
 }
