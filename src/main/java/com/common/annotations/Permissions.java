package com.common.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation to specify permissions required for a method.
 * 
 * <p>Example usage:
 * <pre>
 * {@code
 * @Permissions(values = {"PERMISSION_1", "PERMISSION_2"})
 * public void myMethod() {
 *     // method logic here
 * }
 * }
 * </pre>
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Permissions {

	/**
     * Specifies the list of permissions required to invoke the annotated method.
     * 
     * @return array of permission strings
     */
	String[] values();
	
	/**
	 * Specifies whether to check object access permissions in addition to resource access permissions.
	 * 
	 * @return true if object access permissions should be checked, false otherwise
	 */
	boolean checkObjectAccessPermissions() default false;

}
