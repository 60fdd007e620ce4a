package kotlin.reflect.support

import kotlin.reflect.KClass

/**
 * Lists the exception classes that the annotated function may throw.
 *
 * @property exceptionClasses The classes of exceptions that can be thrown by this function.
 */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER, AnnotationTarget.PROPERTY_SETTER, AnnotationTarget.CONSTRUCTOR)
@Retention(AnnotationRetention.SOURCE)
public annotation class Throws(public vararg val exceptionClasses: KClass<out Throwable>)
