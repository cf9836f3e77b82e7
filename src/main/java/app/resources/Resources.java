/*
 * Holds integer constants grouped by kind into nested classes, plus int arrays and small index
 * numbers in Styleables. Every value inside one nested class shares the same upper 16 bits, for
 * example 0x7f03 for Attributes, 0x7f05 for Bools and 0x7f12 for Strings, and no two classes share
 * that prefix. Styleables ties the groups together, because several of its array entries are
 * Attributes constants written in decimal.
 */
package app.resources;

public final class Resources
{
    /**
     * A private constructor: this class and each nested class only hold static constants and are
     * never instantiated.
     */
    private Resources()
    {
    }

    /**
     * Twenty-six constants, attr_a to attr_z, declared in ascending value order from 0x7f030000 to
     * 0x7f03039c. Their decimal forms reappear in Styleables arrays, so changing a value here
     * leaves the matching array entry out of step.
     */
    public static final class Attributes
    {
        /**
         * The lowest value, 0x7f030000, equals decimal 2130903040, the second entry of
         * styleable_c0.
         */
        public static final int attr_a = 0x7f030000;
        /**
         * 0x7f03002b is 2130903040 + 43 = 2130903083, the last entry of styleable_a.
         */
        public static final int attr_b = 0x7f03002b;
        public static final int attr_c = 0x7f030033;
        public static final int attr_d = 0x7f030127;
        public static final int attr_e = 0x7f030153;
        public static final int attr_f = 0x7f03015c;
        public static final int attr_g = 0x7f03018a;
        public static final int attr_h = 0x7f03018c;
        public static final int attr_i = 0x7f03018d;
        public static final int attr_j = 0x7f03018e;
        public static final int attr_k = 0x7f03018f;
        public static final int attr_l = 0x7f030190;
        public static final int attr_m = 0x7f030191;
        public static final int attr_n = 0x7f030193;
        public static final int attr_o = 0x7f030194;
        public static final int attr_p = 0x7f030195;
        public static final int attr_q = 0x7f0301e9;
        public static final int attr_r = 0x7f030269;
        public static final int attr_s = 0x7f030289;
        public static final int attr_t = 0x7f0302b1;
        public static final int attr_u = 0x7f0302b2;
        public static final int attr_v = 0x7f0302b3;
        public static final int attr_w = 0x7f0302b4;
        public static final int attr_x = 0x7f030301;
        public static final int attr_y = 0x7f03039b;
        public static final int attr_z = 0x7f03039c;

        private Attributes()
        {
        }
    }

    /**
     * Four constants in ascending order under the 0x7f05 prefix: bool_a and bool_b are adjacent
     * (0xfe, 0xff), while bool_c and bool_d jump ahead.
     */
    public static final class Bools
    {
        public static final int bool_a = 0x7f0500fe;
        public static final int bool_b = 0x7f0500ff;
        public static final int bool_c = 0x7f050116;
        public static final int bool_d = 0x7f050119;

        private Bools()
        {
        }
    }

    /**
     * Two consecutive runs: color_a to color_g cover 0x7f060059 to 0x7f06005f, seven values.
     */
    public static final class Colors
    {
        public static final int color_a = 0x7f060059;
        public static final int color_b = 0x7f06005a;
        public static final int color_c = 0x7f06005b;
        public static final int color_d = 0x7f06005c;
        public static final int color_e = 0x7f06005d;
        public static final int color_f = 0x7f06005e;
        public static final int color_g = 0x7f06005f;
        /**
         * The second run starts here: color_h to color_v cover 0x178 to 0x186, fifteen consecutive
         * values.
         */
        public static final int color_h = 0x7f060178;
        public static final int color_i = 0x7f060179;
        public static final int color_j = 0x7f06017a;
        public static final int color_k = 0x7f06017b;
        public static final int color_l = 0x7f06017c;
        public static final int color_m = 0x7f06017d;
        public static final int color_n = 0x7f06017e;
        public static final int color_o = 0x7f06017f;
        public static final int color_p = 0x7f060180;
        public static final int color_q = 0x7f060181;
        public static final int color_r = 0x7f060182;
        public static final int color_s = 0x7f060183;
        public static final int color_t = 0x7f060184;
        public static final int color_u = 0x7f060185;
        public static final int color_v = 0x7f060186;

        private Colors()
        {
        }
    }

    /**
     * Twelve consecutive values, from dimen_a at 0x7f07010e through dimen_l at 0x7f070119, each
     * one more than the one before.
     */
    public static final class Dimens
    {
        public static final int dimen_a = 0x7f07010e;
        public static final int dimen_b = 0x7f07010f;
        public static final int dimen_c = 0x7f070110;
        public static final int dimen_d = 0x7f070111;
        public static final int dimen_e = 0x7f070112;
        public static final int dimen_f = 0x7f070113;
        public static final int dimen_g = 0x7f070114;
        public static final int dimen_h = 0x7f070115;
        public static final int dimen_i = 0x7f070116;
        public static final int dimen_j = 0x7f070117;
        public static final int dimen_k = 0x7f070118;
        public static final int dimen_l = 0x7f070119;

        private Dimens()
        {
        }
    }

    /**
     * Declared in name order with uppercase names first, which is not value order. Sorted by
     * value, the sequence is id_a to id_z (0x2b to 0x44, consecutive), then id_A to id_Z (0x45
     * upward), then id_a0 to id_o0, ending at 0x7f09028a.
     */
    public static final class Ids
    {
        public static final int id_A = 0x7f090045;
        public static final int id_B = 0x7f090046;
        public static final int id_C = 0x7f090047;
        public static final int id_D = 0x7f090048;
        public static final int id_E = 0x7f090049;
        public static final int id_F = 0x7f09004a;
        public static final int id_G = 0x7f09004b;
        /**
         * A gap after id_G, where 0x4b jumps to 0x55; from here the uppercase ids keep ascending
         * but are no longer consecutive.
         */
        public static final int id_H = 0x7f090055;
        public static final int id_I = 0x7f090057;
        public static final int id_J = 0x7f090059;
        public static final int id_K = 0x7f090060;
        public static final int id_L = 0x7f090061;
        public static final int id_M = 0x7f090077;
        public static final int id_N = 0x7f090084;
        public static final int id_O = 0x7f0900a4;
        public static final int id_P = 0x7f0900dc;
        public static final int id_Q = 0x7f090114;
        public static final int id_R = 0x7f090139;
        public static final int id_S = 0x7f09013a;
        public static final int id_T = 0x7f090142;
        public static final int id_U = 0x7f09014b;
        public static final int id_V = 0x7f090164;
        public static final int id_W = 0x7f090165;
        public static final int id_X = 0x7f0901c6;
        public static final int id_Y = 0x7f0901c7;
        public static final int id_Z = 0x7f0901c8;
        /**
         * The smallest value in Ids is 0x7f09002b, and id_a through id_z each add one.
         */
        public static final int id_a = 0x7f09002b;
        /**
         * Follows id_Z by one (0x1c8 + 1 = 0x1c9), so the suffixed ids continue the uppercase run.
         */
        public static final int id_a0 = 0x7f0901c9;
        public static final int id_b = 0x7f09002c;
        public static final int id_b0 = 0x7f090208;
        public static final int id_c = 0x7f09002d;
        public static final int id_c0 = 0x7f090209;
        public static final int id_d = 0x7f09002e;
        public static final int id_d0 = 0x7f09025f;
        public static final int id_e = 0x7f09002f;
        public static final int id_e0 = 0x7f090260;
        public static final int id_f = 0x7f090030;
        public static final int id_f0 = 0x7f090261;
        public static final int id_g = 0x7f090031;
        public static final int id_g0 = 0x7f090262;
        public static final int id_h = 0x7f090032;
        public static final int id_h0 = 0x7f090266;
        public static final int id_i = 0x7f090033;
        public static final int id_i0 = 0x7f090268;
        public static final int id_j = 0x7f090034;
        public static final int id_j0 = 0x7f090269;
        public static final int id_k = 0x7f090035;
        public static final int id_k0 = 0x7f09026a;
        public static final int id_l = 0x7f090036;
        public static final int id_l0 = 0x7f090271;
        public static final int id_m = 0x7f090037;
        public static final int id_m0 = 0x7f090272;
        public static final int id_n = 0x7f090038;
        public static final int id_n0 = 0x7f090287;
        public static final int id_o = 0x7f090039;
        public static final int id_o0 = 0x7f09028a;
        public static final int id_p = 0x7f09003a;
        public static final int id_q = 0x7f09003b;
        public static final int id_r = 0x7f09003c;
        public static final int id_s = 0x7f09003d;
        public static final int id_t = 0x7f09003e;
        public static final int id_u = 0x7f09003f;
        public static final int id_v = 0x7f090040;
        public static final int id_w = 0x7f090041;
        public static final int id_x = 0x7f090042;
        public static final int id_y = 0x7f090043;
        public static final int id_z = 0x7f090044;

        private Ids()
        {
        }
    }

    /**
     * A single constant under the 0x7f0a prefix.
     */
    public static final class Integers
    {
        public static final int integer_a = 0x7f0a0016;

        private Integers()
        {
        }
    }

    /**
     * layout_a stands apart at 0x22, while layout_b to layout_g are consecutive, 0x82 to 0x87.
     */
    public static final class Layouts
    {
        public static final int layout_a = 0x7f0c0022;
        public static final int layout_b = 0x7f0c0082;
        public static final int layout_c = 0x7f0c0083;
        public static final int layout_d = 0x7f0c0084;
        public static final int layout_e = 0x7f0c0085;
        public static final int layout_f = 0x7f0c0086;
        public static final int layout_g = 0x7f0c0087;

        private Layouts()
        {
        }
    }

    /**
     * A single constant under the 0x7f11 prefix.
     */
    public static final class Raws
    {
        public static final int raw_a = 0x7f110745;

        private Raws()
        {
        }
    }

    /**
     * Two runs: string_a to string_e are consecutive from 0x16c to 0x170, and string_f and
     * string_g are 0x25f and 0x260.
     */
    public static final class Strings
    {
        public static final int string_a = 0x7f12016c;
        public static final int string_b = 0x7f12016d;
        public static final int string_c = 0x7f12016e;
        public static final int string_d = 0x7f12016f;
        public static final int string_e = 0x7f120170;
        public static final int string_f = 0x7f12025f;
        public static final int string_g = 0x7f120260;

        private Strings()
        {
        }
    }

    /**
     * Holds int arrays and small index numbers. Checked entry by entry, each array is in ascending
     * order. Entries below 2130903040 are not Attributes constants, while many entries at or above
     * it are Attributes values in decimal. Several index constants share a value, so only their
     * names tell them apart.
     */
    public static final class Styleables
    {
        /**
         * index_A to index_J run from 2 to 11, and styleable_x, with twelve entries, is the only
         * array here with a slot numbered 11.
         */
        public static final int index_A = 2;
        public static final int index_B = 3;
        public static final int index_C = 4;
        public static final int index_D = 5;
        public static final int index_E = 6;
        public static final int index_F = 7;
        public static final int index_G = 8;
        public static final int index_H = 9;
        public static final int index_I = 10;
        public static final int index_J = 11;
        /**
         * index_L and index_M are 0 and 1; the value 0 also appears in index_O, index_Y, index_b
         * and others.
         */
        public static final int index_L = 0;
        public static final int index_M = 1;
        /**
         * index_O to index_W count from 0 to 8, nine numbers, the same count as the nine entries
         * of styleable_N.
         */
        public static final int index_O = 0;
        public static final int index_P = 1;
        public static final int index_Q = 2;
        public static final int index_R = 3;
        public static final int index_S = 4;
        public static final int index_T = 5;
        public static final int index_U = 6;
        public static final int index_V = 7;
        public static final int index_W = 8;
        /**
         * index_Y, index_Z, index_a0 and index_b0 are 0 to 3, four numbers, the same count as the
         * four entries of styleable_X.
         */
        public static final int index_Y = 0;
        public static final int index_Z = 1;
        public static final int index_a0 = 2;
        public static final int index_b = 0;
        public static final int index_b0 = 3;
        public static final int index_c = 1;
        public static final int index_d = 2;
        public static final int index_d0 = 0;
        public static final int index_e0 = 1;
        /**
         * index_f to index_l are 0 to 6, seven numbers, the length of styleable_e.
         */
        public static final int index_f = 0;
        public static final int index_f0 = 2;
        public static final int index_g = 1;
        public static final int index_g0 = 3;
        public static final int index_h = 2;
        public static final int index_i = 3;
        public static final int index_i0 = 0;
        public static final int index_j = 4;
        public static final int index_k = 5;
        public static final int index_k0 = 0;
        public static final int index_l = 6;
        public static final int index_l0 = 1;
        /**
         * index_n to index_w count from 0 to 9, ten numbers, the same count as the ten entries of
         * styleable_m.
         */
        public static final int index_n = 0;
        public static final int index_o = 1;
        public static final int index_p = 2;
        public static final int index_q = 3;
        public static final int index_r = 4;
        public static final int index_s = 5;
        public static final int index_t = 6;
        public static final int index_u = 7;
        public static final int index_v = 8;
        public static final int index_w = 9;
        public static final int index_y = 0;
        public static final int index_z = 1;
        public static final int[] styleable_K = { 16843173, 16844052 };
        /**
         * The first entry is below the Attributes range, and the other eight are Attributes values
         * in decimal, from 2130903335 = 2130903040 + 0x127 (attr_d) up to 2130903732 (attr_w).
         */
        public static final int[] styleable_N = { 16842960, 2130903335, 2130903379, 2130903388, 2130903529, 2130903729, 2130903730, 2130903731, 2130903732 };
        /**
         * The last entry, 2130903083, is attr_b (0x7f03002b); the first two are below the
         * Attributes range.
         */
        public static final int[] styleable_a = { 16843173, 16843551, 2130903083 };
        /**
         * Entries 2 to 4 are attr_a, attr_r and attr_z in decimal: 2130903040, 2130903040 + 0x269
         * = 2130903657, and 2130903040 + 0x39c = 2130903964.
         */
        public static final int[] styleable_c0 = { 16844014, 2130903040, 2130903657, 2130903964 };
        /**
         * All seven entries are at or above 2130903040, and the first six equal attr_h to attr_m
         * (0x18c to 0x191).
         */
        public static final int[] styleable_e = { 2130903436, 2130903437, 2130903438, 2130903439, 2130903440, 2130903441, 2130903442 };
        /**
         * Its single entry is 2130903809 = 2130903040 + 0x301, which is attr_x.
         */
        public static final int[] styleable_h0 = { 2130903809 };
        public static final int[] styleable_j0 = { 16842753, 16842960 };
        /**
         * Five entries below 2130903040, then attr_g, attr_n, attr_o, attr_p and attr_y in
         * decimal, with 2130903434 being 0x7f03018a.
         */
        public static final int[] styleable_m = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130903434, 2130903443, 2130903444, 2130903445, 2130903963 };
        /**
         * Twelve entries, all below 2130903040.
         */
        public static final int[] styleable_x = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        /**
         * The last two entries are attr_c (2130903091 = 0x7f030033) and attr_s (2130903689 =
         * 0x7f030289).
         */
        public static final int[] styleable_X = { 16842755, 16843245, 2130903091, 2130903689 };

        private Styleables()
        {
        }
    }
}
