/*
 * Shared constants for status labels, paging defaults, sort parameter names and date field names.
 * Fields in an interface are implicitly public, static and final, so each value here is fixed and
 * reachable through the interface name.
 */
package com.common.constants;

public interface CommonConstants {

	public static final String CONFLICT = "CONFLICT";
	public static final String NOT_FOUND = "NOT_FOUND";
	public static final char HYPHEN = '-';
	public static final Integer DEFAULT_OFFSET = 0;
	/**
	 * With DEFAULT_OFFSET of 0, a request that gives no paging values starts at the first row and
	 * returns up to 50.
	 */
	public static final Integer DEFAULT_LIMIT = 50;
	public static final String SORTBY  ="sortBy";
	public static final String ORDER = "order";
	/**
	 * Holds the same two names as CREATEDDATE and MODIFIEDDATE below.
	 */
	public static final String[] SORTBYLIST_DEFINITIONS= new String[] { "createdDate", "modifiedDate"};
	public static final String CREATEDDATE = "createdDate";
	public static final String MODIFIEDDATE = "modifiedDate";
	public static final String CREATEDON= "createdOn";
	public static final String MODIFIEDON = "modifiedOn";
	public static final String DESCENDING ="desc";
	public static final String ERROR ="Error";
	public static final String ID = "id";
	
}
