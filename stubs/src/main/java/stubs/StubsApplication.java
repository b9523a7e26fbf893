/*
 * Stand-in (stubs/) for the five remote services the common library calls: the identity service
 * (IS), the scheduler, the document service, the activity log and the message center. Not the real
 * services: one small app on localhost that answers from data.json and from each request.
 */
package stubs;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class StubsApplication {

	public static void main(String[] args) {
		SpringApplication.run(StubsApplication.class, args);
	}
}
