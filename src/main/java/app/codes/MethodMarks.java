/*
 * Groups ten method-level annotations inside an outer method-level annotation that has no elements
 * and acts as a bare marker. All eleven use CLASS retention: they survive into the class file for
 * bytecode tools but are invisible to reflection at run time.
 */
package app.codes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Target METHOD makes the compiler reject any of these annotations placed on a type, field or
 * parameter.
 */
@Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
public @interface MethodMarks {

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
    @interface MarkAlpha {
        String[] value() default { "" };
    } // MarkAlpha

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
    @interface MarkGolf {
        String[] value() default { "" };
    } // MarkGolf

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
    @interface MarkDelta {
        String[] value() default { "" };
    } // MarkDelta

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
    @interface MarkEcho {
        String[] value() default { "" };
    } // MarkEcho

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
    @interface MarkCharlie {
        String[] value() default { "" };
    } // MarkCharlie

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
    @interface MarkIndia {
        String[] value() default { "" };
    } // MarkIndia

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
    @interface MarkHotel {
        String[] value() default { "" };
    } // MarkHotel

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
    @interface MarkFoxtrotTwo {
        String[] value() default { "" };
    } // MarkFoxtrotTwo

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
    @interface MarkBravo {
        String[] value() default { "" };
    } // MarkBravo

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
    @interface MarkJuliet {
        String[] value() default { "" };
    } // MarkJuliet

} // MethodMarks
