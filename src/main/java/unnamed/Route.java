package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** The path of an API method's GET request, relative to the base address; {name} segments come from RouteParam. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Route {
    /**
     * Split on '/'; each part becomes a path segment, and a {name} part is filled from RouteParam.
     */
    String value();
}
