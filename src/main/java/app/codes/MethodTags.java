/*
 * Declares seventeen method-level annotations nested in an outer, element-free method-level
 * annotation, giving a namespace of tags referenced as MethodTags.TagFoxtrot and so on. Each tag
 * takes an optional array of strings. CLASS retention records them in compiled classes, where
 * bytecode tools can read them, while reflection at run time does not return them.
 */
package app.codes;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
public @interface MethodTags {

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
    @interface TagFoxtrot {
        String[] value() default { "" };
    } // TagFoxtrot

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
    @interface TagCharlie {
        String[] value() default { "" };
    } // TagCharlie

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
    @interface TagDelta {
        String[] value() default { "" };
    } // TagDelta

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
    @interface TagBravo {
        String[] value() default { "" };
    } // TagBravo

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
    @interface TagHotel {
        String[] value() default { "" };
    } // TagHotel

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
    @interface TagGolf {
        String[] value() default { "" };
    } // TagGolf

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
    @interface TagEcho {
        String[] value() default { "" };
    } // TagEcho

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
    @interface TagNovember {
        String[] value() default { "" };
    } // TagNovember

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
    @interface TagJuliet {
        String[] value() default { "" };
    } // TagJuliet

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
    @interface TagKilo {
        String[] value() default { "" };
    } // TagKilo

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
    @interface TagIndia {
        String[] value() default { "" };
    } // TagIndia

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
    @interface TagPapa {
        String[] value() default { "" };
    } // TagPapa

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
    @interface TagOscar {
        String[] value() default { "" };
    } // TagOscar

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
    @interface TagMike {
        String[] value() default { "" };
    } // TagMike

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
    @interface TagLima {
        String[] value() default { "" };
    } // TagLima

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
    @interface TagAlpha {
        String[] value() default { "" };
    } // TagAlpha

    @Retention(RetentionPolicy.CLASS) @Target(ElementType.METHOD)
    @interface TagQuebec {
        String[] value() default { "" };
    } // TagQuebec

} // MethodTags
