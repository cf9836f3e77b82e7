/*
 * Holds int constants that identify resources, grouped into one nested class per resource kind.
 * Each nested class has only static members and a private constructor, so none is ever
 * instantiated. The Styleable arrays contain the same values as many Attr constants, and their
 * index constants point into those arrays. An attribute value, the arrays that hold it and the
 * indexes into them must therefore stay in step.
 */
package app.resources2;

/**
 * Contains references to resources from the {@code res} folder.
 */
public final class ResourceIds {
	/** No instances allowed, only static use. */
	private ResourceIds() {}

	/**
	 * Attribute resource constants. Several of these values reappear as elements of the Styleable
	 * arrays below; for example, the value of attr_7f03018c is element 0 of attrs_7f030192.
	 */
	public static final class Attr {
		public static final int attr_7f03002b = 2130903083;
		public static final int attr_7f030170 = 2130903408;
		public static final int attr_7f030171 = 2130903409;
		public static final int attr_7f030172 = 2130903410;
		public static final int attr_7f030173 = 2130903411;
		public static final int attr_7f030174 = 2130903412;
		public static final int attr_7f03018a = 2130903434;
		public static final int attr_7f03018c = 2130903436;
		public static final int attr_7f03018d = 2130903437;
		public static final int attr_7f03018e = 2130903438;
		public static final int attr_7f03018f = 2130903439;
		public static final int attr_7f030190 = 2130903440;
		public static final int attr_7f030191 = 2130903441;
		public static final int attr_7f030193 = 2130903443;
		public static final int attr_7f030194 = 2130903444;
		public static final int attr_7f030195 = 2130903445;
		/**
		 * The value of attr_7f0301ed is element 8 of Styleable.attrs_7f0302fe, which is the
		 * position its index constant there records.
		 */
		public static final int attr_7f0301ed = 2130903533;
		public static final int attr_7f0302c8 = 2130903752;
		public static final int attr_7f0302cf = 2130903759;
		public static final int attr_7f0302f7 = 2130903799;
		public static final int attr_7f0302fe = 2130903806;
		public static final int attr_7f03039b = 2130903963;
		/**
		 * The private constructor keeps Attr a pure holder of constants, the same pattern every
		 * nested class here follows.
		 */
		private Attr() {}
	}

	/**
	 * Dimension resource constants, meant for resource lookups such as
	 * Resources.getDimensionPixelSize rather than for use as sizes directly.
	 */
	public static final class Dimen {
		public static final int dimen_7f0500fe = 2131034366;
		public static final int dimen_7f0500ff = 2131034367;
		public static final int dimen_7f050116 = 2131034390;
		public static final int dimen_7f050119 = 2131034393;
		private Dimen() {}
	}

	/**
	 * Color resource constants. Each int is an identifier, not a color value, so callers must
	 * resolve it through a Resources or Context lookup before drawing with it.
	 */
	public static final class Color {
		public static final int color_7f060059 = 2131099737;
		public static final int color_7f06005a = 2131099738;
		public static final int color_7f06005b = 2131099739;
		public static final int color_7f06005c = 2131099740;
		public static final int color_7f06005d = 2131099741;
		public static final int color_7f06005e = 2131099742;
		public static final int color_7f06005f = 2131099743;
		public static final int color_7f060096 = 2131099798;
		public static final int color_7f060097 = 2131099799;
		public static final int color_7f060098 = 2131099800;
		public static final int color_7f0600a1 = 2131099809;
		public static final int color_7f0600a2 = 2131099810;
		public static final int color_7f0600a3 = 2131099811;
		public static final int color_7f060178 = 2131100024;
		public static final int color_7f060179 = 2131100025;
		public static final int color_7f06017a = 2131100026;
		public static final int color_7f06017b = 2131100027;
		public static final int color_7f06017c = 2131100028;
		public static final int color_7f06017d = 2131100029;
		public static final int color_7f06017e = 2131100030;
		public static final int color_7f06017f = 2131100031;
		public static final int color_7f060180 = 2131100032;
		public static final int color_7f060181 = 2131100033;
		public static final int color_7f060182 = 2131100034;
		public static final int color_7f060183 = 2131100035;
		public static final int color_7f060184 = 2131100036;
		public static final int color_7f060185 = 2131100037;
		public static final int color_7f060186 = 2131100038;
		private Color() {}
	}

	/**
	 * Drawable resource constants with consecutive values. As with the other groups, a value only
	 * names a drawable and must be resolved through resources.
	 */
	public static final class Drawable2 {
		public static final int drawable_7f07010e = 2131165454;
		public static final int drawable_7f07010f = 2131165455;
		public static final int drawable_7f070110 = 2131165456;
		public static final int drawable_7f070111 = 2131165457;
		public static final int drawable_7f070112 = 2131165458;
		public static final int drawable_7f070113 = 2131165459;
		public static final int drawable_7f070114 = 2131165460;
		public static final int drawable_7f070115 = 2131165461;
		public static final int drawable_7f070116 = 2131165462;
		public static final int drawable_7f070117 = 2131165463;
		public static final int drawable_7f070118 = 2131165464;
		public static final int drawable_7f070119 = 2131165465;
		private Drawable2() {}
	}

	/**
	 * View ID constants, the kind of value that findViewById and ViewBindings.findChildViewById
	 * take.
	 */
	public static final class Id {
		public static final int id_7f09002b = 2131296299;
		public static final int id_7f09002c = 2131296300;
		public static final int id_7f09002d = 2131296301;
		public static final int id_7f09002e = 2131296302;
		public static final int id_7f09002f = 2131296303;
		public static final int id_7f090030 = 2131296304;
		public static final int id_7f090031 = 2131296305;
		public static final int id_7f090032 = 2131296306;
		public static final int id_7f090033 = 2131296307;
		public static final int id_7f090034 = 2131296308;
		public static final int id_7f090035 = 2131296309;
		public static final int id_7f090036 = 2131296310;
		public static final int id_7f090037 = 2131296311;
		public static final int id_7f090038 = 2131296312;
		public static final int id_7f090039 = 2131296313;
		public static final int id_7f09003a = 2131296314;
		public static final int id_7f09003b = 2131296315;
		public static final int id_7f09003c = 2131296316;
		public static final int id_7f09003d = 2131296317;
		public static final int id_7f09003e = 2131296318;
		public static final int id_7f09003f = 2131296319;
		public static final int id_7f090040 = 2131296320;
		public static final int id_7f090041 = 2131296321;
		public static final int id_7f090042 = 2131296322;
		public static final int id_7f090043 = 2131296323;
		public static final int id_7f090044 = 2131296324;
		public static final int id_7f090045 = 2131296325;
		public static final int id_7f090046 = 2131296326;
		public static final int id_7f090047 = 2131296327;
		public static final int id_7f090048 = 2131296328;
		public static final int id_7f090049 = 2131296329;
		public static final int id_7f09004a = 2131296330;
		public static final int id_7f09004b = 2131296331;
		public static final int id_7f090055 = 2131296341;
		public static final int id_7f090057 = 2131296343;
		public static final int id_7f090059 = 2131296345;
		public static final int id_7f090060 = 2131296352;
		public static final int id_7f090061 = 2131296353;
		public static final int id_7f090077 = 2131296375;
		public static final int id_7f090084 = 2131296388;
		public static final int id_7f0900a4 = 2131296420;
		public static final int id_7f0900dc = 2131296476;
		public static final int id_7f090114 = 2131296532;
		public static final int id_7f090139 = 2131296569;
		public static final int id_7f09013a = 2131296570;
		public static final int id_7f090142 = 2131296578;
		public static final int id_7f09014b = 2131296587;
		public static final int id_7f09014d = 2131296589;
		public static final int id_7f090164 = 2131296612;
		public static final int id_7f090165 = 2131296613;
		public static final int id_7f0901c6 = 2131296710;
		public static final int id_7f0901c7 = 2131296711;
		public static final int id_7f0901c8 = 2131296712;
		public static final int id_7f0901c9 = 2131296713;
		public static final int id_7f090208 = 2131296776;
		public static final int id_7f090209 = 2131296777;
		public static final int id_7f09025f = 2131296863;
		public static final int id_7f090260 = 2131296864;
		public static final int id_7f090261 = 2131296865;
		public static final int id_7f090262 = 2131296866;
		public static final int id_7f090266 = 2131296870;
		public static final int id_7f090268 = 2131296872;
		public static final int id_7f090269 = 2131296873;
		public static final int id_7f09026a = 2131296874;
		public static final int id_7f090271 = 2131296881;
		public static final int id_7f090272 = 2131296882;
		public static final int id_7f090287 = 2131296903;
		public static final int id_7f09028a = 2131296906;
		private Id() {}
	}

	/**
	 * Holds a single integer resource constant. Its value is the resource identifier, not the
	 * integer the resource stores.
	 */
	public static final class Integer {
		public static final int integer_7f0a0016 = 2131361814;
		private Integer() {}
	}

	/**
	 * Layout resource constants, the kind of value LayoutInflater.inflate takes as its first
	 * argument.
	 */
	public static final class Layout {
		public static final int layout_7f0c0022 = 2131492898;
		public static final int layout_7f0c0082 = 2131492994;
		public static final int layout_7f0c0083 = 2131492995;
		public static final int layout_7f0c0084 = 2131492996;
		public static final int layout_7f0c0085 = 2131492997;
		public static final int layout_7f0c0086 = 2131492998;
		public static final int layout_7f0c0087 = 2131492999;
		private Layout() {}
	}

	/**
	 * One plurals resource constant, for quantity-string lookups such as
	 * Resources.getQuantityString.
	 */
	public static final class Plurals {
		public static final int plurals_7f110745 = 2131822405;
		private Plurals() {}
	}

	/**
	 * Style resource constants, usable as default style resources when reading styled attributes.
	 */
	public static final class Style {
		public static final int style_7f12016c = 2131886444;
		public static final int style_7f12016d = 2131886445;
		public static final int style_7f12016e = 2131886446;
		public static final int style_7f12016f = 2131886447;
		public static final int style_7f120170 = 2131886448;
		public static final int style_7f12025f = 2131886687;
		public static final int style_7f120260 = 2131886688;
		private Style() {}
	}

	/**
	 * Each int array lists the attribute values of one styleable set, and each plain int constant
	 * named after an array is an index into it. Passing an array to obtainStyledAttributes returns
	 * a TypedArray whose positions follow the same order, so those indexes are read against that
	 * TypedArray.
	 */
	public static final class Styleable {
		/**
		 * Indexes into attrs_01010514, which is declared further down next to the attrs_01010513
		 * indexes. Declaration order does not matter because these indexes are compile-time int
		 * constants.
		 */
		public static final int attrs_01010514_010101a5 = 0;
		public static final int attrs_01010514_01010514 = 1;
		/**
		 * Three entries. The last equals Attr.attr_7f03002b, which is the element that
		 * attrs_7f03002b_7f03002b = 2 points at.
		 */
		public static final int[] attrs_7f03002b = new int[] { 16843173, 16843551, 2130903083 };
		public static final int attrs_7f03002b_010101a5 = 0;
		public static final int attrs_7f03002b_0101031f = 1;
		public static final int attrs_7f03002b_7f03002b = 2;
		/**
		 * Seven entries. Elements 0 to 5 equal Attr.attr_7f03018c through Attr.attr_7f030191, and
		 * the indexes 0 to 6 follow the array order. So reading index 4 from the TypedArray gives
		 * the attribute whose value is 2130903440.
		 */
		public static final int[] attrs_7f030192 = new int[] { 2130903436, 2130903437, 2130903438, 2130903439, 2130903440, 2130903441, 2130903442 };
		public static final int attrs_7f030192_7f03018c = 0;
		public static final int attrs_7f030192_7f03018d = 1;
		public static final int attrs_7f030192_7f03018e = 2;
		public static final int attrs_7f030192_7f03018f = 3;
		public static final int attrs_7f030192_7f030190 = 4;
		public static final int attrs_7f030192_7f030191 = 5;
		public static final int attrs_7f030192_7f030192 = 6;
		/**
		 * Ten entries: five other values come first, then five Attr values in ascending order. For
		 * example, attrs_7f03039b_7f030193 = 6 selects 2130903443, which equals
		 * Attr.attr_7f030193.
		 */
		public static final int[] attrs_7f03039b = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130903434, 2130903443, 2130903444, 2130903445, 2130903963 };
		public static final int attrs_7f03039b_01010532 = 0;
		public static final int attrs_7f03039b_01010533 = 1;
		public static final int attrs_7f03039b_0101053f = 2;
		public static final int attrs_7f03039b_0101056f = 3;
		public static final int attrs_7f03039b_01010570 = 4;
		public static final int attrs_7f03039b_7f03018a = 5;
		public static final int attrs_7f03039b_7f030193 = 6;
		public static final int attrs_7f03039b_7f030194 = 7;
		public static final int attrs_7f03039b_7f030195 = 8;
		public static final int attrs_7f03039b_7f03039b = 9;
		/**
		 * Twelve entries, indexed by the attrs_01010513 constants 0 to 11. Their declarations are
		 * interleaved with the attrs_01010514 array below.
		 */
		public static final int[] attrs_01010513 = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
		public static final int attrs_01010513_0101019d = 0;
		public static final int attrs_01010513_0101019e = 1;
		/**
		 * A two-element array read through attrs_01010514_010101a5 = 0 and attrs_01010514_01010514
		 * = 1, which are declared near the top of this class.
		 */
		public static final int[] attrs_01010514 = new int[] { 16843173, 16844052 };
		public static final int attrs_01010513_010101a1 = 2;
		public static final int attrs_01010513_010101a2 = 3;
		public static final int attrs_01010513_010101a3 = 4;
		public static final int attrs_01010513_010101a4 = 5;
		public static final int attrs_01010513_01010201 = 6;
		public static final int attrs_01010513_0101020b = 7;
		public static final int attrs_01010513_01010510 = 8;
		public static final int attrs_01010513_01010511 = 9;
		public static final int attrs_01010513_01010512 = 10;
		public static final int attrs_01010513_01010513 = 11;
		/**
		 * Twelve entries. Positions 3 to 7 hold the consecutive values of Attr.attr_7f030170 to
		 * Attr.attr_7f030174, and attrs_7f0302fe_7f0301ed = 8 picks 2130903533, the value of
		 * Attr.attr_7f0301ed.
		 */
		public static final int[] attrs_7f0302fe = new int[] { 16842948, 16842987, 16842993, 2130903408, 2130903409, 2130903410, 2130903411, 2130903412, 2130903533, 2130903759, 2130903799, 2130903806 };
		public static final int attrs_7f0302fe_010100c4 = 0;
		public static final int attrs_7f0302fe_010100eb = 1;
		public static final int attrs_7f0302fe_010100f1 = 2;
		public static final int attrs_7f0302fe_7f030170 = 3;
		public static final int attrs_7f0302fe_7f030171 = 4;
		public static final int attrs_7f0302fe_7f030172 = 5;
		public static final int attrs_7f0302fe_7f030173 = 6;
		public static final int attrs_7f0302fe_7f030174 = 7;
		public static final int attrs_7f0302fe_7f0301ed = 8;
		public static final int attrs_7f0302fe_7f0302cf = 9;
		public static final int attrs_7f0302fe_7f0302f7 = 10;
		public static final int attrs_7f0302fe_7f0302fe = 11;
		/**
		 * As in every group here, the private constructor means Styleable exposes only its static
		 * arrays and index constants.
		 */
		private Styleable() {}
	}
}
