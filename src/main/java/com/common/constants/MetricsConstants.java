/*
 * String constants for metrics requests: query-parameter keys, metric codes in MetricsCode and one
 * endpoint path. Interface fields are implicitly public static final, so each is a compile-time
 * constant copied into its callers.
 */
package com.common.constants;

public interface MetricsConstants {
	public static final String SERVICE_OFFERED_IS = "service_offered";

	public interface MetricsCode {
	public static final String TASK_COUNT = "task.count";
	public static final String TASK_OVERDUE_COUNT = "task.overdue";
	public static final String RECURRING_TASK_COUNT = "task.recurring.count";
	public static final String TOTAL_TASK_PER_DOCUMENT = "total.task.document";
	public static final String TOTAL_DOCUMENT_TASK_SEGREGATION = "total.document.task.segregation";

	}

	public static final String SERVICE_REGION_IS = "service_region";
	public static final String CUSTOMER_NAME_IS = "customer_name";

	public static final String SEARCH_QUERY = "searchQuery";
	public static final String PAGE = "page";
	public static final String SIZE = "size";
	public final static String OFFSET = "offset";
	/**
	 * The value is "limt", so a parameter read or written through LIMIT must be spelled that way.
	 */
	public final static String LIMIT = "limt";
	public final static String GET_METRIC_LIST = "/metrics/customer.count/instant";
	public final static String CUSTOMER_TYPE = "customer_type";
	public static final String SEARCH_QUERY_IS = "search_query";
}
