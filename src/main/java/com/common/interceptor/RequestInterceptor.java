/*
 * Runs before each Spring MVC handler, copying the Auth, basicauth and CorrelationId headers and
 * the remote address into the shared RequestContext. For controller methods it then validates the
 * token against the IS service and fills the context with the user's identity, type and customer
 * details. If the method carries a Permissions annotation, the user's roles must grant at least
 * one listed permission. Failures surface as a thrown GenericException; preHandle returns true
 * whenever it does not throw.
 */
package com.common.interceptor;

import com.common.annotations.Permissions;
import com.common.constants.ErrorCodes;
import com.common.context.RequestContext;
import com.common.exception.GenericException;
import com.common.integration.service.TokenIntegrationService;
import com.common.model.response.RolePermission;
import com.common.model.response.UserAccessDetailsResponse;
import com.common.utils.ToolBox;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.util.List;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.HandlerInterceptor;
import org.springframework.web.servlet.ModelAndView;

/**
 * <p>
 * Description: Interceptor for all request, we read the headers and store 
 * all reqd information in the RequestContext object to be accesible later 
 * for any request 
 * </p>
 */
@Component
public class RequestInterceptor implements HandlerInterceptor {

	private static final Logger log = LoggerFactory.getLogger(RequestInterceptor.class);
	
	private TokenIntegrationService tokenService;

	private RequestContext requestContext;

	public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
		log.debug("[preHandle] - corelationId:: " + request.getHeader("CorrelationId"));
		requestContext.setToken(request.getHeader("Auth"));
		requestContext.setBasicAuth(request.getHeader("basicauth"));
		requestContext.setRequestIpAddress(request.getRemoteAddr());
		requestContext.setCorrelationId(request.getHeader("CorrelationId"));
		// Only controller methods are validated; any other handler type passes without a token
		// check.
		if (handler instanceof HandlerMethod) {
			HandlerMethod handlerMethod = (HandlerMethod) handler;
			// Read from the method alone, not its class; null here means any valid token is
			// enough.
			Permissions permissions = handlerMethod.getMethod().getAnnotation(Permissions.class);
			validateAndPopulatePermission(requestContext, permissions);
		}
		return true;
	}

	private void validateAndPopulatePermission(RequestContext context, Permissions permissions) throws Exception {
		log.debug("[validateAndPopulatePermission] - Start");
		// A missing or empty token is rejected before any remote call is made.
		if (ToolBox.isEmptyString(context.getToken())) {
			log.error("[validateAndPopulatePermission] Token is null");
			throw new GenericException(ErrorCodes.FIELD_REQUIRED.getCode(),
					new Object[] { "Token is mandatory" });
		}
		UserAccessDetailsResponse userAccessDetails = tokenService.validateTokenFromIS(context.getToken());
		if (ToolBox.isEmptyObject(userAccessDetails))
			throw new GenericException(ErrorCodes.TOKEN_NOT_VALID.getCode(),
					new Object[] { "token" });
		context.setUserAccessDetails(userAccessDetails);
		context.setUserUuid(userAccessDetails.getUserUUId());
		context.setCustomerUuid(userAccessDetails.getCustomerUuid());
		context.setCustomerName(userAccessDetails.getCompanyName());
		// User type is matched case-insensitively: emp marks an employee, cus marks a customer
		// user, and any other value sets neither flag.
		if (userAccessDetails.getUserType().equalsIgnoreCase("emp")) {
			context.setEmployee(true);
		} else if (userAccessDetails.getUserType().equalsIgnoreCase("cus")) {
			context.setUser(true);
		}
		// Replaces the CorrelationId copied from the request header with a new random one, so
		// postHandle logs the generated id rather than the incoming one.
		context.setCorrelationId(UUID.randomUUID().toString());
		context.setCustomerType(userAccessDetails.getCustomerType());
		if (permissions != null && !hasPermissions(userAccessDetails, permissions)) {
			throw new GenericException(ErrorCodes.DO_NOT_HAVE_REQUIRED_PERMISSION.getCode(),
					new Object[] { "You do not have required permission to perform this action" });
		}
		log.debug("[validateAndPopulatePermission] - End");
	}

	public boolean hasPermissions(UserAccessDetailsResponse userAccessDetails, Permissions permissions) {
		log.debug("[hasPermissions] permissions: " + permissions.values());
		boolean hasPermission = true;
		// An annotation with no values grants access; otherwise one matching permission is enough,
		// and an empty role list denies.
		if (!ToolBox.isEmptyObject(permissions) && ToolBox.isEmptyArrObj(permissions.values())) {
			hasPermission = true;
		} else if (!ToolBox.isEmptyObject(permissions) && !ToolBox.isEmptyArrObj(permissions.values())) {
			List<RolePermission> roles = userAccessDetails.getRoles();
			if (!ToolBox.isEmptyCollection(roles)) {
				// Stops at the first granted permission; for values a and b where only b is
				// granted, a sets false, then b sets true and breaks.
				for (String permission : permissions.values()) {
					boolean checkPermission = checkHasPermission(roles, permission);
					if (checkPermission) {
						hasPermission = true;
						break;
					} else {
						hasPermission = false;
					}
				}
			} else {
				hasPermission = false;
			}

		}
		log.debug("hasPermission:: " + hasPermission);
		return hasPermission;
	}

	private boolean checkHasPermission(List<RolePermission> roles, String permission) {
		log.debug("check Has Permission:: " + permission);
		for (RolePermission role : roles) {
			List<String> permissionList = role.getPermissions();
			if(ToolBox.isEmptyCollection(permissionList)) {
				continue;
			}
			// Matches only the all-lowercase or all-uppercase form, so a required Read matches a
			// stored read or READ but not a stored Read.
			if (permissionList.contains(permission.toLowerCase()) || permissionList.contains(permission.toUpperCase())) {
				return true;
			}
		}
		return false;
	}

	public void postHandle(HttpServletRequest request, HttpServletResponse response, Object handler,
			ModelAndView modelAndView) throws Exception {
		log.debug("[postHandle] -end with corelationId:: " + requestContext.getCorrelationId());
	}

	/**
	 * Constructor injection supplies the token service and the context object that preHandle
	 * writes into.
	 */
	public RequestInterceptor(final TokenIntegrationService tokenService,
			final RequestContext requestContext) {
		this.tokenService = tokenService;
		this.requestContext = requestContext;
	}

}
