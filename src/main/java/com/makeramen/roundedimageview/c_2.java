/*
 * Groups integer constants into nested holder classes, none of which can be instantiated. Three
 * hold plain values, while d_2 pairs a thirteen-element array with index constants 0 through 12
 * that select its entries, and entries 1 to 12 repeat the twelve a_2 values in the same order.
 */
package com.makeramen.roundedimageview;

public final class c_2 {

    /**
     * The private constructor keeps the holder a namespace for constants only.
     */
    private c_2() {
    }

    /**
     * Twelve values that increase by one from a through l; d_2.a copies them in this order.
     */
    public static final class a_2 {
        public static final int a = 2130903898;
        public static final int b = 2130903899;
        public static final int c = 2130903900;
        public static final int d = 2130903901;
        public static final int e = 2130903902;
        public static final int f = 2130903903;
        public static final int g = 2130903904;
        public static final int h = 2130903905;
        public static final int i = 2130903906;
        public static final int j = 2130903907;
        public static final int k = 2130903908;
        public static final int l = 2130903909;

        private a_2() {
        }
    }

    public static final class b_2 {
        public static final int a = 2131230960;
        public static final int b = 2131231480;
        public static final int c = 2131231654;

        private b_2() {
        }
    }

    public static final class c_3 {
        public static final int a = 2131689585;
        public static final int b = 2131689635;
        public static final int c = 2131689636;
        public static final int d = 2131689637;
        public static final int e = 2131689638;
        public static final int f = 2131689639;
        public static final int g = 2131689640;
        public static final int h = 2131689641;
        public static final int i = 2131689642;
        public static final int j = 2131689643;

        private c_3() {
        }
    }

    public static final class d_2 {
        public static final int b;
        public static final int c;
        public static final int d;
        public static final int e;
        public static final int f;
        public static final int g;
        public static final int h;
        public static final int i;
        public static final int j;
        public static final int k;
        public static final int l;
        public static final int m;
        public static final int n;
        public static final int[] a;

        static {
            // b selects the leading element, which has no a_2 counterpart. c (1) selects
            // 2130903898, equal to a_2.a, so each later index reads the a_2 field one letter
            // before its own, through n (12) reading a_2.l.
            b = 0;
            c = 1;
            d = 2;
            e = 3;
            f = 4;
            g = 5;
            h = 6;
            i = 7;
            j = 8;
            k = 9;
            l = 10;
            m = 11;
            n = 12;
            // Element order must stay aligned with the index constants above; inserting or
            // reordering entries would make every index read the wrong value.
            a = new int[]{16843037, 2130903898, 2130903899, 2130903900, 2130903901, 2130903902, 2130903903, 2130903904,
                    2130903905, 2130903906, 2130903907, 2130903908, 2130903909};
        }

        private d_2() {
        }
    }
}
