/*
 * Marker annotation with no members that can be put only on fields; runtime retention lets
 * reflection find it.
 */
package com.qualevel.crmapp.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface StateVariable {
}
