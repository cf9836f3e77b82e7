/*
 * Declares a meta-annotation whose Java and Kotlin targets allow it only on other annotation
 * types.
 */
package app.mivenia;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.SinceKotlin;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.annotation.MustBeDocumented;

/**
 * Java CLASS retention keeps the annotation in class files but not for reflection at run time,
 * matching the Kotlin BINARY retention.
 */
@MustBeDocumented
@kotlin.annotation.Retention(AnnotationRetention.BINARY)
@kotlin.annotation.Target(
   allowedTargets = {AnnotationTarget.ANNOTATION_CLASS}
)
@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
@kotlin.a1_2(
   level = kotlin.a1_2.a_2.ERROR
)
@SinceKotlin(
   version = "1.3"
)
@kotlin.p_2(
   level = kotlin.p_2.a_2.ERROR
)
public @interface ExperimentalApiMarker {
}
