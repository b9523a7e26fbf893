/*
 * Schedule type, activity and date-key codes grouped into nested interfaces; TimeZone repeats
 * LovConstants.TimeZone and adds start_date and end_date keys.
 */
package com.common.constants;

public interface ScheduleConstant {

public interface ScheduleType {

	public static final String DAILY_CODE = "DAI";

}

public interface ActivityType {
	public static final String FOLLOW_UP = "FOU";
}

public interface TimeZone {

	public static final String UTC_ZONE = "UTC";
	public static final String VIEW_DATE_FORMAT = "dd-MMM-yyyy";
	public static final String START_TIME_CODE = "START_TIME_CODE";
	public  static final String END_TIME_CODE = "END_TIME_CODE";
	public static final String START_DATE = "start_date";
	public static final String END_DATE = "end_date";

	public static final String SIMPLE_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

}

/**
 * With no modifier this member interface is still public and static, as every interface member is;
 * its FOLLOW_UP repeats ActivityType's "FOU".
 */
interface MasterDataScheduleType {

	public static final String FOLLOW_UP = "FOU";
	public static final String RECURRENCE = "REC";
	public static final String NOTIFICATION = "NOTF";

}
}
