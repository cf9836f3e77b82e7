/*
 * Stand-in for the Android SDK's androidx.annotation.RecentlyNullable, which only the SDK's
 * compile-time android.jar holds and no served artifact has. Same meaning as @Nullable.
 */
package androidx.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
public @interface RecentlyNullable {
}
