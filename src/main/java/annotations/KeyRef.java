package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a field that holds a decoded key string. */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
public @interface KeyRef {
}
