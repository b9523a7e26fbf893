/*
 * Request-scoped Spring bean that holds one HTTP request's caller identity, customer and billing
 * identifiers, correlation id and access rights. Lombok @Data generates the accessors, so whatever
 * fills the fields and whatever reads them meet only through this shared per-request instance.
 */
package com.common.context;

import com.common.model.response.RolePermission;
import com.common.model.response.UserAccessDetailsResponse;

import java.util.HashSet;
import java.util.Set;

import lombok.Data;

import org.springframework.stereotype.Component;
import org.springframework.web.context.annotation.RequestScope;

@Data
@Component
@RequestScope
public class RequestContext {
  private String token;
  private String userUuid;
  private Long userId;
  private String customerUuid;
  private String customerName;
  private String companyAccountId;
  private String billingAccountUuid;
  private String billingAccountId;
  private String correlationId;
  private String basicAuth;
  /**
   * Lombok names these boolean accessors isCustomerAdmin() and setCustomerAdmin(), dropping the
   * prefix.
   */
  private boolean isCustomerAdmin;
  private boolean isEmployee;
  private boolean isUser;
  private Integer isFirstLogin;
  private UserAccessDetailsResponse userAccessDetails;
  /**
   * Both sets start empty, so readers can iterate without a null check unless a setter replaces
   * them with null.
   */
  private Set<RolePermission> roles = new HashSet<>();
  private Set<String> permissions = new HashSet<>();
  private String requestIpAddress;
  private String customerType;
}
