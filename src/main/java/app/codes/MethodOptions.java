/*
 * Bundles eleven method-level annotations under an outer method-level annotation with no elements.
 * Each nested one is referenced as, for example, MethodOptions.OptionHotel and carries an optional
 * string array. CLASS retention keeps them in the class file but out of reflection results.
 */
package app.codes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Member types of an annotation type are implicitly public and static, so each nested annotation
 * is usable from any package.
 */
@Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
public @interface MethodOptions {

    /**
     * Being deprecated, any use of OptionAlpha draws a compiler deprecation warning; its element,
     * retention and target match the rest.
     */
    @Deprecated
    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
    @interface OptionAlpha {
        /**
         * Left unset, value resolves to a single empty string, so its length is one rather than
         * zero.
         */
        String[] value() default { "" };
    } // OptionAlpha

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
    @interface OptionHotel {
        String[] value() default { "" };
    } // OptionHotel

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
    @interface OptionDelta {
        String[] value() default { "" };
    } // OptionDelta

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
    @interface OptionEcho {
        String[] value() default { "" };
    } // OptionEcho

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
    @interface OptionCharlie {
        String[] value() default { "" };
    } // OptionCharlie

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
    @interface OptionJuliet {
        String[] value() default { "" };
    } // OptionJuliet

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
    @interface OptionIndia {
        String[] value() default { "" };
    } // OptionIndia

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
    @interface OptionGolf {
        String[] value() default { "" };
    } // OptionGolf

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
    @interface OptionFoxtrot {
        String[] value() default { "" };
    } // OptionFoxtrot

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
    @interface OptionBravo {
        String[] value() default { "" };
    } // OptionBravo

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
    @interface OptionKilo {
        String[] value() default { "" };
    } // OptionKilo

} // MethodOptions
