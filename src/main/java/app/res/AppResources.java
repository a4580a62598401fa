/*
 * Holds integer resource ids, grouped into nested classes by resource kind: attributes, booleans,
 * colors, dimensions, drawables, a view id, layouts, a string and styles. Styleable links some of
 * these together: each int[] lists attribute ids, and the numbered constants after it give each
 * entry's position. Code reads a value by array plus offset. No class here can be instantiated or
 * declares a method, so every value is read through a static field.
 */
package app.res;

public final class AppResources {
    /**
     * This private constructor and the one in each nested class leave only static access.
     */
    private AppResources() {}

    /**
     * Attribute ids. Several of them appear again as entries of Styleable arrays, e.g.
     * RES_7F03002A's value 2130903082 is the last entry of ATTRS_7F03002A.
     */
    public static final class Attr {
        private Attr() {}

        /**
         * These are static final ints set from constants, so javac copies each value into every
         * class that reads it. Changing one here takes effect there only after those classes are
         * recompiled.
         */
        public static final int RES_7F03002A = 2130903082;
        public static final int RES_7F03011D = 2130903325;
        public static final int RES_7F0301E2 = 2130903522;
        public static final int RES_7F0301E4 = 2130903524;
        public static final int RES_7F0301E5 = 2130903525;
        public static final int RES_7F0301E6 = 2130903526;
        public static final int RES_7F0301E7 = 2130903527;
        public static final int RES_7F0301E8 = 2130903528;
        public static final int RES_7F0301E9 = 2130903529;
        public static final int RES_7F0301EB = 2130903531;
        public static final int RES_7F0301EC = 2130903532;
        public static final int RES_7F0301ED = 2130903533;
        public static final int RES_7F03024F = 2130903631;
        public static final int RES_7F03026E = 2130903662;
        public static final int RES_7F03026F = 2130903663;
        public static final int RES_7F030270 = 2130903664;
        public static final int RES_7F03029D = 2130903709;
        public static final int RES_7F0302A6 = 2130903718;
        public static final int RES_7F0302A7 = 2130903719;
        public static final int RES_7F030427 = 2130904103;
        public static final int RES_7F0304BC = 2130904252;
    }

    /**
     * Boolean resource ids: only the id is kept here, and the boolean value itself lives in the
     * app's resources.
     */
    public static final class Bool {
        private Bool() {}

        public static final int RES_7F0500FE = 2131034366;
        public static final int RES_7F0500FF = 2131034367;
        public static final int RES_7F050120 = 2131034400;
        public static final int RES_7F050127 = 2131034407;
    }

    /**
     * Color resource ids under the name Color2, in ascending order, with a run of seven
     * consecutive values from RES_7F060086 and fifteen from RES_7F0601DF.
     */
    public static final class Color2 {
        private Color2() {}

        public static final int RES_7F060086 = 2131099782;
        public static final int RES_7F060087 = 2131099783;
        public static final int RES_7F060088 = 2131099784;
        public static final int RES_7F060089 = 2131099785;
        public static final int RES_7F06008A = 2131099786;
        public static final int RES_7F06008B = 2131099787;
        public static final int RES_7F06008C = 2131099788;
        public static final int RES_7F0601DF = 2131100127;
        public static final int RES_7F0601E0 = 2131100128;
        public static final int RES_7F0601E1 = 2131100129;
        public static final int RES_7F0601E2 = 2131100130;
        public static final int RES_7F0601E3 = 2131100131;
        public static final int RES_7F0601E4 = 2131100132;
        public static final int RES_7F0601E5 = 2131100133;
        public static final int RES_7F0601E6 = 2131100134;
        public static final int RES_7F0601E7 = 2131100135;
        public static final int RES_7F0601E8 = 2131100136;
        public static final int RES_7F0601E9 = 2131100137;
        public static final int RES_7F0601EA = 2131100138;
        public static final int RES_7F0601EB = 2131100139;
        public static final int RES_7F0601EC = 2131100140;
        public static final int RES_7F0601ED = 2131100141;
    }

    /**
     * Dimension ids: twelve consecutive values from 2131165728 to 2131165739.
     */
    public static final class Dimen {
        private Dimen() {}

        public static final int RES_7F070220 = 2131165728;
        public static final int RES_7F070221 = 2131165729;
        public static final int RES_7F070222 = 2131165730;
        public static final int RES_7F070223 = 2131165731;
        public static final int RES_7F070224 = 2131165732;
        public static final int RES_7F070225 = 2131165733;
        public static final int RES_7F070226 = 2131165734;
        public static final int RES_7F070227 = 2131165735;
        public static final int RES_7F070228 = 2131165736;
        public static final int RES_7F070229 = 2131165737;
        public static final int RES_7F07022A = 2131165738;
        public static final int RES_7F07022B = 2131165739;
    }

    /**
     * Drawable ids under the name Drawable2. All but RES_7F08011C are compile-time constants.
     */
    public static final class Drawable2 {
        private Drawable2() {}

        public static final int RES_7F080051 = 2131230801;
        public static final int RES_7F080053 = 2131230803;
        public static final int RES_7F080054 = 2131230804;
        public static final int RES_7F08005A = 2131230810;
        public static final int RES_7F08005C = 2131230812;
        public static final int RES_7F080088 = 2131230856;
        public static final int RES_7F08009C = 2131230876;
        public static final int RES_7F08009E = 2131230878;
        public static final int RES_7F0800EB = 2131230955;
        /**
         * Declared blank and assigned in the static block below, so it is not a compile-time
         * constant. Other classes read it at run time instead of copying the value, and it cannot
         * serve as a switch case label.
         */
        public static final int RES_7F08011C;
        public static final int RES_7F08014F = 2131231055;
        public static final int RES_7F080176 = 2131231094;
        public static final int RES_7F080193 = 2131231123;
        public static final int RES_7F080194 = 2131231124;
        public static final int RES_7F0801A6 = 2131231142;
        public static final int RES_7F0801AE = 2131231150;
        public static final int RES_7F0802BC = 2131231420;
        public static final int RES_7F0802C1 = 2131231425;
        public static final int RES_7F0802C5 = 2131231429;
        public static final int RES_7F08032A = 2131231530;
        public static final int RES_7F08032B = 2131231531;
        public static final int RES_7F08032D = 2131231533;
        public static final int RES_7F08032E = 2131231534;
        public static final int RES_7F08032F = 2131231535;
        public static final int RES_7F0803AD = 2131231661;
        public static final int RES_7F0803B0 = 2131231664;
        public static final int RES_7F0803B1 = 2131231665;
        public static final int RES_7F080414 = 2131231764;
        public static final int RES_7F080430 = 2131231792;
        public static final int RES_7F080431 = 2131231793;
        public static final int RES_7F080432 = 2131231794;
        public static final int RES_7F080438 = 2131231800;
        public static final int RES_7F080439 = 2131231801;
        public static final int RES_7F08044A = 2131231818;
        public static final int RES_7F08044D = 2131231821;
        public static final int RES_7F080456 = 2131231830;

        static {
            // Runs once, when Drawable2 is first initialised, for example on the first read of
            // RES_7F08011C. Reading the other constants does not trigger it, because their values
            // are copied into the reading class.
            RES_7F08011C = 2131231004;
        }
    }

    /**
     * Holds one view id.
     */
    public static final class Id {
        private Id() {}

        public static final int RES_7F09001B = 2131296283;
    }

    /**
     * Layout ids in three pairs of consecutive values.
     */
    public static final class Layout {
        private Layout() {}

        public static final int RES_7F0B0178 = 2131427704;
        public static final int RES_7F0B0179 = 2131427705;
        public static final int RES_7F0B0180 = 2131427712;
        public static final int RES_7F0B0181 = 2131427713;
        public static final int RES_7F0B0185 = 2131427717;
        public static final int RES_7F0B0186 = 2131427718;
    }

    /**
     * A single string resource id under the name Str.
     */
    public static final class Str {
        private Str() {}

        public static final int RES_7F0F0114 = 2131689748;
    }

    /**
     * Style ids in ascending order.
     */
    public static final class Style {
        private Style() {}

        public static final int RES_7F100181 = 2131755393;
        public static final int RES_7F100182 = 2131755394;
        public static final int RES_7F100184 = 2131755396;
        public static final int RES_7F100187 = 2131755399;
        public static final int RES_7F100189 = 2131755401;
        public static final int RES_7F100276 = 2131755638;
        public static final int RES_7F100277 = 2131755639;
        public static final int RES_7F1002FA = 2131755770;
    }

    /**
     * Attribute arrays with their offsets. Every array shown lists its ids in ascending order.
     */
    public static final class Styleable {
        private Styleable() {}

        // Each attribute array is followed by the offsets of its entries.
        public static final int[] ATTRS_7F03002A = {16843173, 16843551, 2130903082};
        /**
         * Offsets count from zero in array order: ATTRS_7F03002A[ATTRS_7F03002A_2] yields
         * 2130903082, the value of Attr.RES_7F03002A.
         */
        public static final int ATTRS_7F03002A_0 = 0;
        public static final int ATTRS_7F03002A_1 = 1;
        public static final int ATTRS_7F03002A_2 = 2;

        /**
         * Both entries match Attr constants: 2130903631 is Attr.RES_7F03024F and 2130904103 is
         * Attr.RES_7F030427.
         */
        public static final int[] ATTRS_7F030427 = {2130903631, 2130904103};
        public static final int ATTRS_7F030427_0 = 0;
        public static final int ATTRS_7F030427_1 = 1;

        /**
         * Entries 1 to 6 equal Attr.RES_7F03026E, RES_7F03026F, RES_7F030270, RES_7F03029D,
         * RES_7F0302A6 and RES_7F0302A7. Entry 0 matches no constant in Attr.
         */
        public static final int[] ATTRS_7F0302A7 = {16842931, 2130903662, 2130903663, 2130903664, 2130903709,
                2130903718, 2130903719};
        /**
         * The offsets are tied to array positions: an id inserted before entry 3 would make
         * ATTRS_7F0302A7_3 read what was entry 2.
         */
        public static final int ATTRS_7F0302A7_0 = 0;
        public static final int ATTRS_7F0302A7_1 = 1;
        public static final int ATTRS_7F0302A7_2 = 2;
        public static final int ATTRS_7F0302A7_3 = 3;
        public static final int ATTRS_7F0302A7_4 = 4;
        public static final int ATTRS_7F0302A7_5 = 5;
        public static final int ATTRS_7F0302A7_6 = 6;

        /**
         * Seven consecutive values, the first six being Attr.RES_7F0301E4 through RES_7F0301E9.
         */
        public static final int[] ATTRS_7F0301EA = {2130903524, 2130903525, 2130903526, 2130903527, 2130903528,
                2130903529, 2130903530};
        public static final int ATTRS_7F0301EA_0 = 0;
        public static final int ATTRS_7F0301EA_1 = 1;
        public static final int ATTRS_7F0301EA_2 = 2;
        public static final int ATTRS_7F0301EA_3 = 3;
        public static final int ATTRS_7F0301EA_4 = 4;
        public static final int ATTRS_7F0301EA_5 = 5;
        public static final int ATTRS_7F0301EA_6 = 6;

        /**
         * Ten entries: five ids that match no Attr constant, then Attr.RES_7F0301E2, RES_7F0301EB,
         * RES_7F0301EC, RES_7F0301ED and RES_7F0304BC.
         */
        public static final int[] ATTRS_7F0304BC = {16844082, 16844083, 16844095, 16844143, 16844144,
                2130903522, 2130903531, 2130903532, 2130903533, 2130904252};
        /**
         * ATTRS_7F0304BC_5 selects 2130903522, the first entry taken from Attr.
         */
        public static final int ATTRS_7F0304BC_0 = 0;
        public static final int ATTRS_7F0304BC_1 = 1;
        public static final int ATTRS_7F0304BC_2 = 2;
        public static final int ATTRS_7F0304BC_3 = 3;
        public static final int ATTRS_7F0304BC_4 = 4;
        public static final int ATTRS_7F0304BC_5 = 5;
        public static final int ATTRS_7F0304BC_6 = 6;
        public static final int ATTRS_7F0304BC_7 = 7;
        public static final int ATTRS_7F0304BC_8 = 8;
        public static final int ATTRS_7F0304BC_9 = 9;

        /**
         * Twelve entries, none of them an Attr constant. The offsets _0 to _11 cover every
         * position.
         */
        public static final int[] ATTRS_01010513 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
                16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int ATTRS_01010513_0 = 0;
        public static final int ATTRS_01010513_1 = 1;
        public static final int ATTRS_01010513_2 = 2;
        public static final int ATTRS_01010513_3 = 3;
        public static final int ATTRS_01010513_4 = 4;
        public static final int ATTRS_01010513_5 = 5;
        public static final int ATTRS_01010513_6 = 6;
        public static final int ATTRS_01010513_7 = 7;
        public static final int ATTRS_01010513_8 = 8;
        public static final int ATTRS_01010513_9 = 9;
        public static final int ATTRS_01010513_10 = 10;
        public static final int ATTRS_01010513_11 = 11;

        /**
         * Its first id, 16843173, is also the first entry of ATTRS_7F03002A, so both arrays read
         * that attribute at offset 0.
         */
        public static final int[] ATTRS_01010514 = {16843173, 16844052};
        public static final int ATTRS_01010514_0 = 0;
        public static final int ATTRS_01010514_1 = 1;
    }
}
