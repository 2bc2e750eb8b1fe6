/*
 * Builds a set of integer item ids and small id tables once, when the class is first initialized.
 * A private pool is filled first. Each scalar field is then copied from one pool slot, and each
 * table is allocated with a pool-held length and filled slot by slot, with pool entries serving as
 * both indices and values. Several tables reuse scalar slots, so a table element and a named field
 * can hold the same number. Nothing is recomputed afterwards, and other code reads the public
 * fields directly.
 */
package barrows.bank.task;

/**
 * Holds only static state, and every value is fixed during class initialization, so the first
 * access to any field from another class runs the static block below.
 */
public class ItemIds {
	/**
	 * Each scalar is assigned in the static block rather than at its declaration, so it is not a
	 * compile-time constant: other classes read it through the field at run time, and it cannot be
	 * used as a switch case label.
	 */
	public static final int item772;
	public static final int item21816;
	public static final int item4155;
	public static final int item1540;
	public static final int item4534;
	public static final int item1854;
	public static final int item21817;
	public static final int item6696;
	public static final int item4166;
	public static final int item4081;
	public static final int item12924;
	public static final int item12018;
	/**
	 * Reads slot 12, the same slot every table uses as its first index, so this field holds 0 and
	 * stays tied to that index; changing slot 12 changes both.
	 */
	public static final int item0;
	public static final int item22547;
	public static final int item22550;
	public static final int item8013;
	public static final int item21820;
	public static final int item12926;
	public static final int item12934;
	public static final int item2552;
	public static final int item8008;
	public static final int item7053;
	public static final int item8009;
	public static final int item11978;
	public static final int item33;
	public static final int item1590;
	public static final int item21183;
	public static final int item12017;
	public static final int item4531;
	public static final int item11980;
	public static final int item361;
	public static final int item4156;
	public static final int item1704;
	public static final int item4168;
	public static final int item8010;
	public static final int item8007;

	/**
	 * Each table is one shared array instance. The final modifier fixes only the reference, so a
	 * write into an element by any caller is seen by every other reader.
	 */
	public static final int[] items21166To21175;
	public static final int[] items12018To4081;
	public static final int[] items3008To3014;
	public static final int[] items12625To12631;
	public static final int[] items2444To173;
	public static final int[] items11980To11988;
	public static final int[] items3024To3030;
	public static final int[] items2436To149;
	public static final int[] items12695To12699;
	public static final int[] items2434To143;
	public static final int[] items4531To33;
	public static final int[] items2552To2566;
	public static final int[] items2440To161;
	public static final int[] items5952To5954;
	public static final int[] items6685To6691;
	public static final int[] items3040To3044;
	public static final int[] items3016To3022;
	public static final int[] items12695To12701;
	public static final int[] items9739To9745;
	public static final int[] items3853To3867;
	public static final int[] items1712To11976;
	public static final int[] items23733To23742;

	/**
	 * Holds every number used during initialization, in slots 0 to 128, and stays referenced after
	 * the static block finishes; nothing outside this class can reach it.
	 */
	private static int[] constantPool;

	static {
		// Must come first: every later statement indexes the pool, which is null until this call
		// allocates it. Moving this call down would throw NullPointerException during class
		// initialization, and later uses of the class would then fail with NoClassDefFoundError.
		initConstants();
		// Slots 0 through 35 map one-to-one onto the scalar fields in declaration order, and the
		// tables below read some of these same slots again.
		item772 = constantPool[0];
		item21816 = constantPool[1];
		item4155 = constantPool[2];
		item1540 = constantPool[3];
		item4534 = constantPool[4];
		item1854 = constantPool[5];
		item21817 = constantPool[6];
		item6696 = constantPool[7];
		item4166 = constantPool[8];
		item4081 = constantPool[9];
		item12924 = constantPool[10];
		item12018 = constantPool[11];
		item0 = constantPool[12];
		item22547 = constantPool[13];
		item22550 = constantPool[14];
		item8013 = constantPool[15];
		item21820 = constantPool[16];
		item12926 = constantPool[17];
		item12934 = constantPool[18];
		item2552 = constantPool[19];
		item8008 = constantPool[20];
		item7053 = constantPool[21];
		item8009 = constantPool[22];
		item11978 = constantPool[23];
		item33 = constantPool[24];
		item1590 = constantPool[25];
		item21183 = constantPool[26];
		item12017 = constantPool[27];
		item4531 = constantPool[28];
		item11980 = constantPool[29];
		item361 = constantPool[30];
		item4156 = constantPool[31];
		item1704 = constantPool[32];
		item4168 = constantPool[33];
		item8010 = constantPool[34];
		item8007 = constantPool[35];

		// Every table follows one pattern: its length is a pool value, and its indices come from
		// slots 12, 37, 38, 36, 43, 45, 47, 49 and 39, which hold 0 through 8 in that order. Here
		// slot 36 is the length of a three-space string, 3, so the table has indices 0 to 2 and
		// holds the values of item4531, item4534 and item33.
		items4531To33 = new int[constantPool[36]];
		items4531To33[constantPool[12]] = constantPool[28];
		items4531To33[constantPool[37]] = constantPool[4];
		items4531To33[constantPool[38]] = constantPool[24];

		// Slot 39 gives 0x16 ^ 0x1e = 8 elements, and the eight writes cover indices 0 to 7
		// exactly, so no element keeps its default 0; the first element equals item2552.
		items2552To2566 = new int[constantPool[39]];
		items2552To2566[constantPool[12]] = constantPool[19];
		items2552To2566[constantPool[37]] = constantPool[40];
		items2552To2566[constantPool[38]] = constantPool[41];
		items2552To2566[constantPool[36]] = constantPool[42];
		items2552To2566[constantPool[43]] = constantPool[44];
		items2552To2566[constantPool[45]] = constantPool[46];
		items2552To2566[constantPool[47]] = constantPool[48];
		items2552To2566[constantPool[49]] = constantPool[50];

		// Slot 51 gives 0x87 ^ 0x8e = 9 elements, and the last write uses slot 39, which is 8, as
		// its index.
		items3853To3867 = new int[constantPool[51]];
		items3853To3867[constantPool[12]] = constantPool[52];
		items3853To3867[constantPool[37]] = constantPool[53];
		items3853To3867[constantPool[38]] = constantPool[54];
		items3853To3867[constantPool[36]] = constantPool[55];
		items3853To3867[constantPool[43]] = constantPool[56];
		items3853To3867[constantPool[45]] = constantPool[57];
		items3853To3867[constantPool[47]] = constantPool[58];
		items3853To3867[constantPool[49]] = constantPool[59];
		// Indices 7 and 8 both receive slot 59, so the last two elements are equal, and a linear
		// search for that value stops at index 7.
		items3853To3867[constantPool[39]] = constantPool[59];

		// Slot 43 gives 0x67 ^ 0x63 = 4, which sizes this table and most of the four-element
		// tables below, each filled at indices 0 to 3.
		items9739To9745 = new int[constantPool[43]];
		items9739To9745[constantPool[12]] = constantPool[60];
		items9739To9745[constantPool[37]] = constantPool[61];
		items9739To9745[constantPool[38]] = constantPool[62];
		items9739To9745[constantPool[36]] = constantPool[63];

		items5952To5954 = new int[constantPool[43]];
		items5952To5954[constantPool[12]] = constantPool[64];
		items5952To5954[constantPool[37]] = constantPool[65];
		items5952To5954[constantPool[38]] = constantPool[66];
		items5952To5954[constantPool[36]] = constantPool[67];

		// Slot 47 gives 0x8e ^ 0x88 = 6 elements, and the element at index 4 reuses slot 23, so it
		// always equals item11978.
		items1712To11976 = new int[constantPool[47]];
		items1712To11976[constantPool[12]] = constantPool[68];
		items1712To11976[constantPool[37]] = constantPool[69];
		items1712To11976[constantPool[38]] = constantPool[70];
		items1712To11976[constantPool[36]] = constantPool[71];
		items1712To11976[constantPool[43]] = constantPool[23];
		items1712To11976[constantPool[45]] = constantPool[72];

		items2434To143 = new int[constantPool[43]];
		items2434To143[constantPool[12]] = constantPool[73];
		items2434To143[constantPool[37]] = constantPool[74];
		items2434To143[constantPool[38]] = constantPool[75];
		items2434To143[constantPool[36]] = constantPool[76];

		items12695To12701 = new int[constantPool[43]];
		items12695To12701[constantPool[12]] = constantPool[77];
		items12695To12701[constantPool[37]] = constantPool[78];
		items12695To12701[constantPool[38]] = constantPool[79];
		items12695To12701[constantPool[36]] = constantPool[80];

		// Copies slots 77 to 79, the same values as the first three elements of the preceding
		// table; the two arrays share that prefix but remain separate instances.
		items12695To12699 = new int[constantPool[36]];
		items12695To12699[constantPool[12]] = constantPool[77];
		items12695To12699[constantPool[37]] = constantPool[78];
		items12695To12699[constantPool[38]] = constantPool[79];

		items12625To12631 = new int[constantPool[43]];
		items12625To12631[constantPool[12]] = constantPool[81];
		items12625To12631[constantPool[37]] = constantPool[82];
		items12625To12631[constantPool[38]] = constantPool[83];
		items12625To12631[constantPool[36]] = constantPool[84];

		items3016To3022 = new int[constantPool[43]];
		items3016To3022[constantPool[12]] = constantPool[85];
		items3016To3022[constantPool[37]] = constantPool[86];
		items3016To3022[constantPool[38]] = constantPool[87];
		items3016To3022[constantPool[36]] = constantPool[88];

		items3008To3014 = new int[constantPool[43]];
		items3008To3014[constantPool[12]] = constantPool[89];
		items3008To3014[constantPool[37]] = constantPool[90];
		items3008To3014[constantPool[38]] = constantPool[91];
		items3008To3014[constantPool[36]] = constantPool[92];

		items6685To6691 = new int[constantPool[43]];
		items6685To6691[constantPool[12]] = constantPool[93];
		items6685To6691[constantPool[37]] = constantPool[94];
		items6685To6691[constantPool[38]] = constantPool[95];
		items6685To6691[constantPool[36]] = constantPool[96];

		items3024To3030 = new int[constantPool[43]];
		items3024To3030[constantPool[12]] = constantPool[97];
		items3024To3030[constantPool[37]] = constantPool[98];
		items3024To3030[constantPool[38]] = constantPool[99];
		items3024To3030[constantPool[36]] = constantPool[100];

		// Five elements, because slot 45 computes 0x30 ^ 0x19 ^ (0x41 ^ 0x6d), that is 0x29 ^ 0x2c
		// = 5; the writes end at index 4, taken from slot 43.
		items21166To21175 = new int[constantPool[45]];
		items21166To21175[constantPool[12]] = constantPool[101];
		items21166To21175[constantPool[37]] = constantPool[102];
		items21166To21175[constantPool[38]] = constantPool[103];
		items21166To21175[constantPool[36]] = constantPool[104];
		items21166To21175[constantPool[43]] = constantPool[105];

		items2444To173 = new int[constantPool[43]];
		items2444To173[constantPool[12]] = constantPool[106];
		items2444To173[constantPool[37]] = constantPool[107];
		items2444To173[constantPool[38]] = constantPool[108];
		items2444To173[constantPool[36]] = constantPool[109];

		items2440To161 = new int[constantPool[43]];
		items2440To161[constantPool[12]] = constantPool[110];
		items2440To161[constantPool[37]] = constantPool[111];
		items2440To161[constantPool[38]] = constantPool[112];
		items2440To161[constantPool[36]] = constantPool[113];

		items2436To149 = new int[constantPool[43]];
		items2436To149[constantPool[12]] = constantPool[114];
		items2436To149[constantPool[37]] = constantPool[115];
		items2436To149[constantPool[38]] = constantPool[116];
		items2436To149[constantPool[36]] = constantPool[117];

		// Built only from scalar slots 11, 27 and 9, so its elements are item12018, item12017 and
		// item4081 in that order.
		items12018To4081 = new int[constantPool[36]];
		items12018To4081[constantPool[12]] = constantPool[11];
		items12018To4081[constantPool[37]] = constantPool[27];
		items12018To4081[constantPool[38]] = constantPool[9];

		// The first element reuses slot 29 and so equals item11980; the other four come from slots
		// 118 to 121.
		items11980To11988 = new int[constantPool[45]];
		items11980To11988[constantPool[12]] = constantPool[29];
		items11980To11988[constantPool[37]] = constantPool[118];
		items11980To11988[constantPool[38]] = constantPool[119];
		items11980To11988[constantPool[36]] = constantPool[120];
		items11980To11988[constantPool[43]] = constantPool[121];

		items3040To3044 = new int[constantPool[36]];
		items3040To3044[constantPool[12]] = constantPool[122];
		items3040To3044[constantPool[37]] = constantPool[123];
		items3040To3044[constantPool[38]] = constantPool[124];

		items23733To23742 = new int[constantPool[43]];
		items23733To23742[constantPool[12]] = constantPool[125];
		items23733To23742[constantPool[37]] = constantPool[126];
		items23733To23742[constantPool[38]] = constantPool[127];
		items23733To23742[constantPool[36]] = constantPool[128];
	}

	// Fills the pool from which the ids, table sizes and table indices above are read.
	private static void initConstants() {
		// A length of 129 covers slots 0 to 128, the highest slot the static block reads; any
		// higher index would throw ArrayIndexOutOfBoundsException during class initialization.
		constantPool = new int[129];
		// Most entries take the form of an expression ANDed with a positive mask, so each such
		// entry lies between 0 and that mask (here at most 0x6b7f) and is never negative.
		constantPool[0] = -(~0x1921 & 0x797d) & (~0x820 & 0x6b7f);
		constantPool[1] = ~0 & 0x5538;
		constantPool[2] = -(~0x40a & 0x4fcf) & (~0 & 0x5bff);
		constantPool[3] = ~0x119a & 0x179e;
		constantPool[4] = -(~0x183c & 0x3a7d) & (~0x400 & 0x37f6);
		constantPool[5] = -(~0x5770 & 0x5ff1) & (~0x4041 & 0x4fff);
		constantPool[6] = -(144 + 151 - 217 + 119) & (~0x202 & 0x57ff);
		constantPool[7] = ~0x4500 & 0x5f28;
		constantPool[8] = ~0x929 & 0x196f;
		constantPool[9] = -(~0x8d8 & 0x78d9) & (~4 & 0x7ff5);
		constantPool[10] = -(~0x2e3c & 0x6fbd) & (~0x800 & 0x7bfc);
		constantPool[11] = ~9 & 0x2efb;
		// Evaluates to 0. Since + and - bind tighter than ^, the left operand is 142 ^ 162 = 44
		// and the right is 179 ^ 159 ^ -1, which is 44 ^ -1 = ~44, and 44 & ~44 = 0.
		constantPool[12] = (24 + 77 - 49 + 90 ^ 27 + 26 - -60 + 49) & (10 + 2 - -116 + 51 ^ 67 + 13 - -8 + 71 ^ -" ".length());
		constantPool[13] = ~0x20 & 0x5833;
		constantPool[14] = -(~0x301c & 0x36be) & (~0x40 & 0x5ef7);
		constantPool[15] = ~0x92 & 0x1fdf;
		constantPool[16] = ~0x803 & 0x5d3f;
		constantPool[17] = ~0x4881 & 0x7aff;
		constantPool[18] = ~0x68 & 0x32ee;
		constantPool[19] = ~4 & 0x9fc;
		constantPool[20] = -(~0x1094 & 0x70bc) & (~0x80 & 0x7fef);
		constantPool[21] = ~0x2472 & 0x3fff;
		constantPool[22] = ~0x2086 & 0x3fcf;
		constantPool[23] = ~1 & 0x2ecb;
		constantPool[24] = 0x94 ^ 0xb5;
		constantPool[25] = -(~0x118 & 0x719a) & (~0x148 & 0x77ff);
		constantPool[26] = -(~0x188e & 0x1d8f) & (~0x2040 & 0x77ff);
		constantPool[27] = -(~0x1840 & 0x5847) & (~8 & 0x6eff);
		constantPool[28] = -(~0x119a & 0x539f) & (~0xc40 & 0x5ff7);
		constantPool[29] = ~0x4111 & 0x6fdd;
		constantPool[30] = ~0x814 & 0x97d;
		constantPool[31] = ~0x4a42 & 0x5a7e;
		constantPool[32] = -(~0x1830 & 0x7972) & (~0x810 & 0x6ff9);
		constantPool[33] = -(~0x470 & 0x6ef4) & (~4 & 0x7acf);
		constantPool[34] = -(~0xf2c & 0x6fbd) & (~1 & 0x7fdb);
		constantPool[35] = ~0x6010 & 0x7f57;
		// Slots 36, 37 and 38 take the lengths of strings of three, one and two spaces, giving the
		// indices 3, 1 and 2 used by every table.
		constantPool[36] = "   ".length();
		constantPool[37] = " ".length();
		constantPool[38] = "  ".length();
		// Slots 39, 43, 45, 47, 49 and 51 are XORs of small hex bytes giving 8, 4, 5, 6, 7 and 9,
		// which serve as table lengths and as the indices 4 to 8.
		constantPool[39] = 0x16 ^ 0x1e;
		constantPool[40] = -(0x5f ^ 0x5a) & (~0x4201 & 0x4bff);
		constantPool[41] = ~0x2001 & 0x29ff;
		constantPool[42] = ~0x1435 & 0x1e35;
		constantPool[43] = 0x67 ^ 0x63;
		constantPool[44] = -(~0x216 & 0x67df) & (~0x1015 & 0x7fdf);
		constantPool[45] = 0x30 ^ 0x19 ^ (0x41 ^ 0x6d);
		constantPool[46] = ~0x5198 & 0x5b9c;
		constantPool[47] = 0x8e ^ 0x88;
		constantPool[48] = -(~0x2033 & 0x6637) & (~0 & 0x4fff);
		constantPool[49] = 0xa1 ^ 0xa6;
		constantPool[50] = ~0x2520 & 0x2f26;
		constantPool[51] = 0x87 ^ 0x8e;
		constantPool[52] = -(~0x4904 & 0x79d5) & (~0x4002 & 0x7fdf);
		constantPool[53] = ~0x90 & 0xf9f;
		constantPool[54] = -(~0x1a0 & 0x51ab) & (~0xe0 & 0x5ffb);
		constantPool[55] = ~0x60a0 & 0x6fb3;
		constantPool[56] = ~0x1060 & 0x1f75;
		constantPool[57] = -(~0x1618 & 0x7659) & (~0xa0 & 0x6ff7);
		constantPool[58] = ~0x5042 & 0x5f5b;
		constantPool[59] = ~0x50e4 & 0x5fff;
		constantPool[60] = ~0x1a4 & 0x27af;
		constantPool[61] = ~0x872 & 0x2e7f;
		constantPool[62] = -(~0x4706 & 0x4f87) & (~0x5170 & 0x7fff);
		constantPool[63] = ~0xa8 & 0x26b9;
		constantPool[64] = -(~0x5049 & 0x70cb) & (~0x482c & 0x7fed);
		constantPool[65] = ~0x831 & 0x1f75;
		constantPool[66] = -(~0x54c6 & 0x5ccf) & (~0x2031 & 0x3f7f);
		constantPool[67] = -(~0x54ca & 0x7cdf) & (~0x4001 & 0x7f57);
		constantPool[68] = ~0x6808 & 0x6eb8;
		constantPool[69] = -(~0x16aa & 0x5efb) & (~0x3101 & 0x7fff);
		constantPool[70] = ~0x3013 & 0x36bf;
		constantPool[71] = ~0x151 & 0x7fb;
		constantPool[72] = -(~0x2ed3 & 0x6fd7) & (~0x1004 & 0x7fcf);
		constantPool[73] = -(~0x101 & 0x633b) & (~0x400 & 0x6fbb);
		// This entry, and slots 75, 76 and 107 to 117, use plain sums or XOR sums with no trailing
		// mask, so no mask bounds their range; their values come straight from the arithmetic.
		constantPool[74] = (0xaa ^ 0x9e) + (0xb ^ 0x29) - (0x80 ^ 0x9f) + (0xf1 ^ 0xa5);
		constantPool[75] = 5 + 25 - -28 + 83;
		constantPool[76] = 141 + 21 - 32 + 13;
		constantPool[77] = ~0x4468 & 0x75ff;
		constantPool[78] = -(~0x312 & 0x4757) & (~0x802 & 0x7ddf);
		constantPool[79] = -(~0x1480 & 0x56e5) & (~0x400 & 0x77ff);
		constantPool[80] = -(~0x1d4 & 0x4bf7) & (~0x400 & 0x7fbf);
		constantPool[81] = ~0xca0 & 0x3df1;
		constantPool[82] = ~0x420 & 0x3573;
		constantPool[83] = ~0x4c02 & 0x7d57;
		constantPool[84] = ~0xca0 & 0x3df7;
		constantPool[85] = ~0x1435 & 0x1ffd;
		constantPool[86] = ~0x15 & 0xbdf;
		constantPool[87] = -(~0x6963 & 0x7d67) & (~0x10 & 0x1fdf);
		constantPool[88] = -(~0x3902 & 0x7933) & (~0x1400 & 0x5ffe);
		constantPool[89] = -(~0x23e0 & 0x77e5) & (~0x2013 & 0x7fd7);
		constantPool[90] = -(~0xaa4 & 0x6ab6) & (~0x1024 & 0x7bf7);
		constantPool[91] = -(~0x2b51 & 0x2f5d) & (~0x6020 & 0x6fef);
		constantPool[92] = ~0x4430 & 0x4ff6;
		constantPool[93] = ~0x44a2 & 0x5ebf;
		constantPool[94] = -(~0x1e82 & 0x1fe3) & (~0x6080 & 0x7bff);
		constantPool[95] = -(~0x5a2 & 0x65ff) & (~2 & 0x7a7f);
		constantPool[96] = ~0x6044 & 0x7a67;
		constantPool[97] = ~0x5009 & 0x5bd9;
		constantPool[98] = -(~0x298 & 0x52b9) & (~4 & 0x5bf6);
		constantPool[99] = ~0x5002 & 0x5bd6;
		constantPool[100] = -(~0x1a08 & 0x5e0a) & (~0 & 0x4fd7);
		constantPool[101] = ~0x111 & 0x53bf;
		constantPool[102] = ~0xd42 & 0x5ff3;
		constantPool[103] = ~0x80c & 0x5abf;
		constantPool[104] = -(~0x5290 & 0x7ed3) & (~0x108 & 0x7fff);
		constantPool[105] = ~0x40 & 0x52f7;
		constantPool[106] = ~0x5413 & 0x5d9f;
		constantPool[107] = 39 + 89 - 0 + 41;
		constantPool[108] = 93 + 52 - 89 + 115;
		constantPool[109] = 22 + 110 - 103 + 144;
		constantPool[110] = ~0x2216 & 0x2b9e;
		constantPool[111] = 69 + 82 - 10 + 16;
		constantPool[112] = 130 + 53 - 137 + 113;
		constantPool[113] = 44 + 68 - 84 + 133;
		constantPool[114] = ~0x7022 & 0x79a6;
		constantPool[115] = (0x70 ^ 0xd) + (0xf7 ^ 0xb4) - (0xe6 ^ 0xb9) + (0xf5 ^ 0xc5);
		constantPool[116] = 25 + 101 - 77 + 88 + (0x1b ^ 0x6e) - (5 + 74 - -83 + 6) + (0x79 ^ 0x44);
		constantPool[117] = (0x2e ^ 0x4d) + (0x5f ^ 0x34) - (0x7d ^ 0x17) + (0x8a ^ 0xbb);
		constantPool[118] = ~0x1021 & 0x3eef;
		constantPool[119] = ~7 & 0x2ed7;
		constantPool[120] = -(~0x900 & 0x5902) & (~0x124 & 0x7ff7);
		constantPool[121] = ~0x4029 & 0x6efd;
		constantPool[122] = ~9 & 0xbe9;
		constantPool[123] = ~0x3014 & 0x3bf6;
		constantPool[124] = -(~0x2c4a & 0x3c5b) & (~0x200a & 0x3bfe);
		constantPool[125] = -(~0xd50 & 0x2d53) & (~0x348 & 0x7fff);
		constantPool[126] = -(~0x782b & 0x7b6f) & (~4 & 0x5fff);
		constantPool[127] = ~0x2240 & 0x7efb;
		// Read only once, as the fourth element of the last table the static block builds.
		constantPool[128] = ~0x200 & 0x5ebe;
	}
}
