/*
 * Holds the application's integer resource identifiers as static final fields, grouped into one
 * nested holder class per resource type, and every holder has a private constructor so none is
 * ever instantiated. Most fields are compile-time constants whose name repeats their own hex
 * value. A few are blank finals assigned in static blocks, which makes them ordinary runtime reads
 * rather than constants. The styleable holder pairs each attribute array with index fields, and
 * each index field gives the position of one attribute inside its array, so the two must stay in
 * step.
 */
package app.res;

/**
 * Resource identifiers of the application, grouped by resource type.
 *
 * <p>Each field is named after the resource id it holds. Styleable arrays are
 * named after their last attribute, and their index fields after the attribute
 * found at that index.</p>
 */
public final class ResourceIds {
    
    /** Private constructor prevents instantiating this namespace-style holder. */
    private ResourceIds() {
    }
    
    /** String resource identifiers originating from {@code string} declarations. */
    public static final class StringIds {
        /** Private Constructor*/
        private StringIds() {
        }
        /**
         * The suffix of each constant is the hex literal it holds, so the name and value must be
         * changed together or the naming scheme stops matching the code.
         */
        public static final int STRING_7F110745 = 0x7f110745;
    }   
    
    /** Integer resource identifiers originating from {@code integer} declarations. */
    public static final class IntegerIds {
    	/** Private Constructor*/
    	private IntegerIds() {
    	}
        /**
         * The initializer is a constant expression, so javac copies this value into each class
         * that reads it; changing it needs those callers recompiled too.
         */
        public static final int INTEGER_7F0A0016 = 0x7f0a0016;
    }

    /** Layout resource identifiers originating from {@code layout} declarations. */
    public static final class LayoutIds {
        /** Private Constructor*/
        private LayoutIds() {
        }
        /**
         * All seven layout ids share the 0x7f0c prefix. Apart from the first, they run without
         * gaps from 0x0082 to 0x0087.
         */
        public static final int LAYOUT_7F0C0022 = 0x7f0c0022;
        public static final int LAYOUT_7F0C0082 = 0x7f0c0082;
        public static final int LAYOUT_7F0C0083 = 0x7f0c0083;
        public static final int LAYOUT_7F0C0084 = 0x7f0c0084;
        public static final int LAYOUT_7F0C0085 = 0x7f0c0085;
        public static final int LAYOUT_7F0C0086 = 0x7f0c0086;
        public static final int LAYOUT_7F0C0087 = 0x7f0c0087;
    }   
    
	/** Bool resource identifiers originating from {@code bool} declarations. */    
    public static final class BoolIds {
    	/** Private Constructor*/
        private BoolIds() {
        }
        /**
         * The bool ids are not contiguous: 0x00fe and 0x00ff are adjacent, but 0x0116 and 0x0119
         * leave gaps. Code must not step from one id to the next by adding one.
         */
        public static final int BOOL_7F0500FE = 0x7f0500fe;
        public static final int BOOL_7F0500FF = 0x7f0500ff;
        public static final int BOOL_7F050116 = 0x7f050116;
        public static final int BOOL_7F050119 = 0x7f050119;
    }   

    /** Color resource identifiers originating from {@code color} declarations. */
    public static final class ColorIds {
        /** Private Constructor*/
        private ColorIds() {
        }
        /**
         * Two runs of colors sit here without gaps, 0x0059 to 0x005f (seven ids) and 0x0178 to
         * 0x0186 (fifteen ids). Nothing in this class links one run to the other.
         */
        public static final int COLOR_7F060059 = 0x7f060059;
        public static final int COLOR_7F06005A = 0x7f06005a;
        public static final int COLOR_7F06005B = 0x7f06005b;
        public static final int COLOR_7F06005C = 0x7f06005c;
        public static final int COLOR_7F06005D = 0x7f06005d;
        public static final int COLOR_7F06005E = 0x7f06005e;
        public static final int COLOR_7F06005F = 0x7f06005f;
        public static final int COLOR_7F060178 = 0x7f060178;
        public static final int COLOR_7F060179 = 0x7f060179;
        public static final int COLOR_7F06017A = 0x7f06017a;
        public static final int COLOR_7F06017B = 0x7f06017b;
        public static final int COLOR_7F06017C = 0x7f06017c;
        public static final int COLOR_7F06017D = 0x7f06017d;
        public static final int COLOR_7F06017E = 0x7f06017e;
        public static final int COLOR_7F06017F = 0x7f06017f;
        public static final int COLOR_7F060180 = 0x7f060180;
        public static final int COLOR_7F060181 = 0x7f060181;
        public static final int COLOR_7F060182 = 0x7f060182;
        public static final int COLOR_7F060183 = 0x7f060183;
        public static final int COLOR_7F060184 = 0x7f060184;
        public static final int COLOR_7F060185 = 0x7f060185;
        public static final int COLOR_7F060186 = 0x7f060186;
    }
    
	/** Dimen resource identifiers originating from {@code dimen} declarations. */    
    public static final class DimenIds {
    	/** Private Constructor*/
        private DimenIds() {
        }
        /**
         * The twelve dimen ids form one unbroken run from 0x010e to 0x0119.
         */
        public static final int DIMEN_7F07010E = 0x7f07010e;
        public static final int DIMEN_7F07010F = 0x7f07010f;
        public static final int DIMEN_7F070110 = 0x7f070110;
        public static final int DIMEN_7F070111 = 0x7f070111;
        public static final int DIMEN_7F070112 = 0x7f070112;
        public static final int DIMEN_7F070113 = 0x7f070113;
        public static final int DIMEN_7F070114 = 0x7f070114;
        public static final int DIMEN_7F070115 = 0x7f070115;
        public static final int DIMEN_7F070116 = 0x7f070116;
        public static final int DIMEN_7F070117 = 0x7f070117;
        public static final int DIMEN_7F070118 = 0x7f070118;
        public static final int DIMEN_7F070119 = 0x7f070119;
    }
    
	/** Attr resource identifiers originating from {@code attr} declarations. */    
    public static final class AttrIds {
    	/** Private Constructor*/
        private AttrIds() {
        }
        /**
         * Several attribute ids below also appear as elements of the StyleableIds arrays. For
         * example, 0x7f03002b is the last entry of STYLEABLE_7F03002B, so changing a value here
         * without changing it there would make the two disagree.
         */
        public static final int ATTR_7F03002B = 0x7f03002b;
        /**
         * Declared without an initializer, this blank final is not a compile-time constant, unlike
         * its neighbours. It cannot serve as a switch case label, and reading it from another
         * class is a runtime field access that first runs this class's static initialization.
         */
        public static final int ATTR_7F0300EB;
        public static final int ATTR_7F03018A = 0x7f03018a;
        public static final int ATTR_7F03018C = 0x7f03018c;
        public static final int ATTR_7F03018D = 0x7f03018d;
        public static final int ATTR_7F03018E = 0x7f03018e;
        public static final int ATTR_7F03018F = 0x7f03018f;
        public static final int ATTR_7F030190 = 0x7f030190;
        public static final int ATTR_7F030191 = 0x7f030191;
        public static final int ATTR_7F030193 = 0x7f030193;
        public static final int ATTR_7F030194 = 0x7f030194;
        public static final int ATTR_7F030195 = 0x7f030195;
        public static final int ATTR_7F0301E2 = 0x7f0301e2;
        public static final int ATTR_7F0301EE = 0x7f0301ee;
        public static final int ATTR_7F0301EF = 0x7f0301ef;
        public static final int ATTR_7F0301F0 = 0x7f0301f0;
        public static final int ATTR_7F03021D = 0x7f03021d;
        public static final int ATTR_7F030226 = 0x7f030226;
        public static final int ATTR_7F030227 = 0x7f030227;
        public static final int ATTR_7F03030D = 0x7f03030d;
        public static final int ATTR_7F03039B = 0x7f03039b;

        static {
            // A static final field with no initializer must be assigned exactly once in a static
            // initializer, or the class fails to compile. This block is where that happens for the
            // field above.
            ATTR_7F0300EB = 0x7f0300eb;
        }
    } 
    
	/** ID resource identifiers originating from {@code id} declarations. */
    public static final class ViewIds {
    	/** Private Constructor*/
        private ViewIds() {
        }
        /**
         * View ids appear in scattered runs (0x002b to 0x004b is unbroken, later ones skip
         * values), so no id can be computed from another by offset.
         */
        public static final int VIEW_7F09002B = 0x7f09002b;
        public static final int VIEW_7F09002C = 0x7f09002c;
        public static final int VIEW_7F09002D = 0x7f09002d;
        public static final int VIEW_7F09002E = 0x7f09002e;
        public static final int VIEW_7F09002F = 0x7f09002f;
        public static final int VIEW_7F090030 = 0x7f090030;
        public static final int VIEW_7F090031 = 0x7f090031;
        public static final int VIEW_7F090032 = 0x7f090032;
        public static final int VIEW_7F090033 = 0x7f090033;
        public static final int VIEW_7F090034 = 0x7f090034;
        public static final int VIEW_7F090035 = 0x7f090035;
        public static final int VIEW_7F090036 = 0x7f090036;
        public static final int VIEW_7F090037 = 0x7f090037;
        public static final int VIEW_7F090038 = 0x7f090038;
        public static final int VIEW_7F090039 = 0x7f090039;
        public static final int VIEW_7F09003A = 0x7f09003a;
        public static final int VIEW_7F09003B = 0x7f09003b;
        public static final int VIEW_7F09003C = 0x7f09003c;
        public static final int VIEW_7F09003D = 0x7f09003d;
        public static final int VIEW_7F09003E = 0x7f09003e;
        public static final int VIEW_7F09003F = 0x7f09003f;
        public static final int VIEW_7F090040 = 0x7f090040;
        public static final int VIEW_7F090041 = 0x7f090041;
        public static final int VIEW_7F090042 = 0x7f090042;
        public static final int VIEW_7F090043 = 0x7f090043;
        public static final int VIEW_7F090044 = 0x7f090044;
        public static final int VIEW_7F090045 = 0x7f090045;
        public static final int VIEW_7F090046 = 0x7f090046;
        public static final int VIEW_7F090047 = 0x7f090047;
        public static final int VIEW_7F090048 = 0x7f090048;
        public static final int VIEW_7F090049 = 0x7f090049;
        public static final int VIEW_7F09004A = 0x7f09004a;
        public static final int VIEW_7F09004B = 0x7f09004b;
        /**
         * From here on the view ids have gaps between neighbours, for instance 0x0055, 0x0057,
         * 0x0059.
         */
        public static final int VIEW_7F090055 = 0x7f090055;
        public static final int VIEW_7F090057 = 0x7f090057;
        public static final int VIEW_7F090059 = 0x7f090059;
        public static final int VIEW_7F090060 = 0x7f090060;
        public static final int VIEW_7F090061 = 0x7f090061;
        public static final int VIEW_7F090077 = 0x7f090077;
        public static final int VIEW_7F090084 = 0x7f090084;
        public static final int VIEW_7F090088 = 0x7f090088;
        public static final int VIEW_7F0900A4 = 0x7f0900a4;
        public static final int VIEW_7F0900DC = 0x7f0900dc;
        public static final int VIEW_7F0900F5 = 0x7f0900f5;
        public static final int VIEW_7F090114 = 0x7f090114;
        public static final int VIEW_7F090139 = 0x7f090139;
        public static final int VIEW_7F09013A = 0x7f09013a;
        public static final int VIEW_7F090142 = 0x7f090142;
        public static final int VIEW_7F09014B = 0x7f09014b;
        public static final int VIEW_7F09015E = 0x7f09015e;
        public static final int VIEW_7F090164 = 0x7f090164;
        public static final int VIEW_7F090165 = 0x7f090165;
        public static final int VIEW_7F0901C5 = 0x7f0901c5;
        public static final int VIEW_7F0901C6 = 0x7f0901c6;
        public static final int VIEW_7F0901C7 = 0x7f0901c7;
        public static final int VIEW_7F0901C8 = 0x7f0901c8;
        public static final int VIEW_7F0901C9 = 0x7f0901c9;
        public static final int VIEW_7F090206 = 0x7f090206;
        public static final int VIEW_7F090208 = 0x7f090208;
        public static final int VIEW_7F090209 = 0x7f090209;
        public static final int VIEW_7F09024B = 0x7f09024b;
        public static final int VIEW_7F09025F = 0x7f09025f;
        public static final int VIEW_7F090260 = 0x7f090260;
        public static final int VIEW_7F090261 = 0x7f090261;
        public static final int VIEW_7F090262 = 0x7f090262;
        public static final int VIEW_7F090266 = 0x7f090266;
        public static final int VIEW_7F090268 = 0x7f090268;
        public static final int VIEW_7F090269 = 0x7f090269;
        public static final int VIEW_7F09026A = 0x7f09026a;
        public static final int VIEW_7F090271 = 0x7f090271;
        public static final int VIEW_7F090272 = 0x7f090272;
        public static final int VIEW_7F090287 = 0x7f090287;
        public static final int VIEW_7F09028A = 0x7f09028a;
        public static final int VIEW_7F0902B2 = 0x7f0902b2;
    }
    
	/** Style resource identifiers originating from {@code style} declarations. */
    public static final class StyleIds {
    	/** Private Constructor*/
        private StyleIds() {
        }
        /**
         * Two runs, 0x016c to 0x0170 and 0x025f to 0x0260, are constants. The last style id
         * differs in kind from the rest.
         */
        public static final int STYLE_7F12016C = 0x7f12016c;
        public static final int STYLE_7F12016D = 0x7f12016d;
        public static final int STYLE_7F12016E = 0x7f12016e;
        public static final int STYLE_7F12016F = 0x7f12016f;
        public static final int STYLE_7F120170 = 0x7f120170;
        public static final int STYLE_7F12025F = 0x7f12025f;
        public static final int STYLE_7F120260 = 0x7f120260;
        /**
         * Like ATTR_7F0300EB, this is a blank final filled in by the static block below. Other
         * code sees it as a runtime value, not an inlined constant, and it is not usable in a
         * switch label.
         */
        public static final int STYLE_7F1202DE;

        static {
            // This runs when StyleIds is first initialized. Until then no code outside this class
            // can observe the field's value.
            STYLE_7F1202DE = 0x7f1202de;
        }
    }
    
    /** Styleable resource identifiers originating from {@code declare-styleable} declarations. */
    public static final class StyleableIds {
    	/** Private Constructor*/
        private StyleableIds() {
        }
        
        /**
         * The array is a blank final built in the static block at the end of this class. Its last
         * element is 0x7f03002b, the value its name repeats.
         */
        public static final int[] STYLEABLE_7F03002B;
        /**
         * Index fields hold positions, not ids. Worked through: STYLEABLE_7F03002B[2] is
         * 0x7f03002b, which is why the field ending in 7F03002B equals 2. These three are
         * constants with initializers, unlike the pair below.
         */
        public static final int STYLEABLE_7F03002B_010101A5 = 0;
        public static final int STYLEABLE_7F03002B_0101031F = 1;
        public static final int STYLEABLE_7F03002B_7F03002B = 2;
        
        /**
         * Two-element array, {0x7f0301e2, 0x7f03030d}, assigned in the static block.
         */
        public static final int[] STYLEABLE_7F03030D;
        /**
         * This index and the next are blank finals set to 0 and 1 in the static block. They give
         * the same positions a literal would, but they are not compile-time constants.
         */
        public static final int STYLEABLE_7F03030D_7F0301E2;
        public static final int STYLEABLE_7F03030D_7F03030D;
        
        /**
         * Seven attributes. The first is 0x010100b3, and the rest all share the 0x7f03 prefix. Its
         * index fields below are all blank finals assigned in the static block.
         */
        public static final int[] STYLEABLE_7F030227;
        public static final int STYLEABLE_7F030227_010100B3;
        public static final int STYLEABLE_7F030227_7F0301EE;
        public static final int STYLEABLE_7F030227_7F0301EF;
        public static final int STYLEABLE_7F030227_7F0301F0;
        public static final int STYLEABLE_7F030227_7F03021D;
        public static final int STYLEABLE_7F030227_7F030226;
        public static final int STYLEABLE_7F030227_7F030227;
        
        /**
         * Seven consecutive values from 0x7f03018c to 0x7f030192. Each index field 0 to 6 matches
         * the element at that position, so STYLEABLE_7F030192[3] is 0x7f03018f.
         */
        public static final int[] STYLEABLE_7F030192;
        public static final int STYLEABLE_7F030192_7F03018C = 0;
        public static final int STYLEABLE_7F030192_7F03018D = 1;
        public static final int STYLEABLE_7F030192_7F03018E = 2;
        public static final int STYLEABLE_7F030192_7F03018F = 3;
        public static final int STYLEABLE_7F030192_7F030190 = 4;
        public static final int STYLEABLE_7F030192_7F030191 = 5;
        public static final int STYLEABLE_7F030192_7F030192 = 6;
        
        /**
         * Ten attributes: five with the 0x0101 prefix at positions 0 to 4, then five with the
         * 0x7f03 prefix at 5 to 9. For example, index field STYLEABLE_7F03039B_7F030194 is 7, and
         * STYLEABLE_7F03039B[7] is 0x7f030194.
         */
        public static final int[] STYLEABLE_7F03039B;
        public static final int STYLEABLE_7F03039B_01010532 = 0;
        public static final int STYLEABLE_7F03039B_01010533 = 1;
        public static final int STYLEABLE_7F03039B_0101053F = 2;
        public static final int STYLEABLE_7F03039B_0101056F = 3;
        public static final int STYLEABLE_7F03039B_01010570 = 4;
        public static final int STYLEABLE_7F03039B_7F03018A = 5;
        public static final int STYLEABLE_7F03039B_7F030193 = 6;
        public static final int STYLEABLE_7F03039B_7F030194 = 7;
        public static final int STYLEABLE_7F03039B_7F030195 = 8;
        public static final int STYLEABLE_7F03039B_7F03039B = 9;
        
        /**
         * The largest array, twelve entries, all with the 0x0101 prefix and in ascending order.
         * For example, STYLEABLE_01010513_01010201 is 6, and element 6 of the array is 0x01010201.
         */
        public static final int[] STYLEABLE_01010513;
        public static final int STYLEABLE_01010513_0101019D = 0;
        public static final int STYLEABLE_01010513_0101019E = 1;
        public static final int STYLEABLE_01010513_010101A1 = 2;
        public static final int STYLEABLE_01010513_010101A2 = 3;
        public static final int STYLEABLE_01010513_010101A3 = 4;
        public static final int STYLEABLE_01010513_010101A4 = 5;
        public static final int STYLEABLE_01010513_01010201 = 6;
        public static final int STYLEABLE_01010513_0101020B = 7;
        public static final int STYLEABLE_01010513_01010510 = 8;
        public static final int STYLEABLE_01010513_01010511 = 9;
        public static final int STYLEABLE_01010513_01010512 = 10;
        public static final int STYLEABLE_01010513_01010513 = 11;
        
        /**
         * Its first element, 0x010101a5, is also the first element of STYLEABLE_7F03002B, so one
         * attribute id can appear in more than one array, at a different or the same index.
         */
        public static final int[] STYLEABLE_01010514;
        public static final int STYLEABLE_01010514_010101A5 = 0;
        public static final int STYLEABLE_01010514_01010514 = 1;

        static {
            // The static block assigns the blank-final index fields first and then builds every
            // array. Each value written here must equal the position of its named attribute in the
            // array literal assigned a few lines later.
            STYLEABLE_7F03030D_7F0301E2 = 0;
            STYLEABLE_7F03030D_7F03030D = 1;
            STYLEABLE_7F030227_010100B3 = 0;
            STYLEABLE_7F030227_7F0301EE = 1;
            STYLEABLE_7F030227_7F0301EF = 2;
            STYLEABLE_7F030227_7F0301F0 = 3;
            STYLEABLE_7F030227_7F03021D = 4;
            STYLEABLE_7F030227_7F030226 = 5;
            STYLEABLE_7F030227_7F030227 = 6;
            // Each array literal's order fixes the meaning of its index fields. Inserting,
            // removing or reordering an element shifts every later position, so every index field
            // for that array must be renumbered to match.
            STYLEABLE_7F03002B = new int[]{0x010101a5, 0x0101031f, 0x7f03002b};
            STYLEABLE_7F03030D = new int[]{0x7f0301e2, 0x7f03030d};
            // Positions 0 to 6 here match the values 0 to 6 given to the STYLEABLE_7F030227 index
            // fields above. For example, 0x7f03021d sits at index 4.
            STYLEABLE_7F030227 = new int[]{0x010100b3, 0x7f0301ee, 0x7f0301ef, 0x7f0301f0, 0x7f03021d, 0x7f030226, 0x7f030227};
            STYLEABLE_7F030192 = new int[]{0x7f03018c, 0x7f03018d, 0x7f03018e, 0x7f03018f, 0x7f030190, 0x7f030191, 0x7f030192};
            // The literal is split over two lines but is still one ten-element array. Its ninth
            // and tenth entries, 0x7f030195 and 0x7f03039b, sit at positions 8 and 9.
            STYLEABLE_7F03039B = new int[]{0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f03018a, 0x7f030193, 0x7f030194,
                    0x7f030195, 0x7f03039b};
            // Twelve elements across two lines. The last, 0x01010513 at position 11, matches the
            // index field STYLEABLE_01010513_01010513.
            STYLEABLE_01010513 = new int[]{0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510,
                    0x01010511, 0x01010512, 0x01010513};
            // This is the last assignment in the block, and it completes every blank final
            // declared in StyleableIds, as the compiler requires before class initialization can
            // finish.
            STYLEABLE_01010514 = new int[]{0x010101a5, 0x01010514};
        }
    }
}
