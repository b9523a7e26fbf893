/*
 * Groups relative endpoint paths into three nested interfaces, with brace tokens such as
 * {user_uuid} marking the varying parts.
 */
package com.common.constants;

public interface URLConstant {
  
  public interface IS{
    
    String URL_IS_VALIDATE_TOKEN = "/token/validate";
    String GET_USER_DETAILS ="/user/{user_uuid}";
    String GET_ALL_USER_DETAILS ="/user";
    String GET_CUSTOMER_DETAILS = "/customer/{customer_uuid}";
    String GET_ALL_CUSTOMER_DETAILS = "/customer";
    String GET_ALL_TEAM = "/team";
    String GET_DOCUMENT = "/document/{document_uuid}";
    /**
     * Passes customer_uuid as a query parameter, whereas GET_CUSTOMER_DETAILS puts it in the path.
     */
    String GET_ALL_USERS_DETAILS = "/user?customer_uuid={customer_uuid}";
    String GET_ALL_ROLES_DETAILS = "/role";
    String GET_ALL_CUSTOMER_ROLES_DETAILS = "/role?customer_uuid={customer_uuid}";
   
  }
  
  public interface Schedule{
    
    String CreateSchedule="/api/v1/schedule";
    
  }
  
  public interface Activity{
    
    String CREATE_ACTIVITY="/activity";
   
  }
}
