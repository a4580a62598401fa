/*
 * Declares a method-level annotation with three nested method-level annotations, each taking an
 * optional string array. All of them use CLASS retention, so they are written into the class file
 * but are not returned by reflection at run time.
 */
package app.codes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
public @interface MethodFlags {

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
    @interface FlagAlpha {
        String[] value() default { "" };
    } // FlagAlpha

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
    @interface FlagBravo {
        String[] value() default { "" };
    } // FlagBravo

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
    @interface FlagCharlie {
        String[] value() default { "" };
    } // FlagCharlie

} // MethodFlags
