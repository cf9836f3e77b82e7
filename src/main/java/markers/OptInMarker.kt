package markers

import kotlin.reflect.KClass

/**
 * Names the marker annotation classes that the annotated declaration opts in to.
 */
@Target(
    AnnotationTarget.CLASS, AnnotationTarget.PROPERTY, AnnotationTarget.LOCAL_VARIABLE, AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.CONSTRUCTOR, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.FILE, AnnotationTarget.TYPEALIAS
)
/**
 * BINARY retention keeps the annotation in class files for tooling, but reflection cannot see it
 * at runtime.
 */
@Retention(AnnotationRetention.BINARY)
annotation class OptInMarker(vararg val markerClass: KClass<out kotlin.Annotation>)
