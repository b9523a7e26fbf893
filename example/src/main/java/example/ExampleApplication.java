/*
 * The library's one short example: a consuming service that component-scans com.common, so every
 * request passes RequestInterceptor and errors come back as ErrorResponse bodies.
 */
package example;

import com.common.annotations.Permissions;
import com.common.constants.LovConstants;
import com.common.context.RequestContext;
import com.common.integration.service.ISIntegrationService;
import com.common.model.response.GetISCustomerResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RestController;

@SpringBootApplication(scanBasePackages = { "example", "com.common" })
@RestController
public class ExampleApplication {

	// Holds the caller's token for the current request; getCustomer forwards it unchanged, so the
	// IS lookup runs with the caller's rights, not the service user's.
	@Autowired
	private RequestContext requestContext;

	@Autowired
	private ISIntegrationService isIntegrationService;

	public static void main(String[] args) {
		SpringApplication.run(ExampleApplication.class, args);
	}

	// The permission check runs before this method, so a caller without GET_CUSTOMER_ACCOUNT gets
	// a 400 error body and the method never executes.
	@GetMapping("/customers/{customerUuid}")
	@Permissions(values = { LovConstants.IPermissions.GET_CUSTOMER_ACCOUNT })
	public GetISCustomerResponse getCustomer(@PathVariable String customerUuid) throws Exception {
		// customerUuid becomes one encoded IS path segment, so "." and ".." are refused with
		// IllegalArgumentException and a slash stays inside the segment.
		return isIntegrationService.getCustomerDetailsFromIS(requestContext.getToken(), customerUuid);
	}
}
