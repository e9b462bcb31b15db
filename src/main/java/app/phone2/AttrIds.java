/*
 * Holds three constant int arrays of three, four and twenty entries; the fields are public, static
 * and final, but any caller can still change the array contents.
 */
package app.phone2;

public abstract class AttrIds {
	public final static int[] firstAttrIds = new int[] {
		2130968712,
		2130968713,
		2130969750
	};

	public final static int[] secondAttrIds = new int[] {
		2130968751,
		2130968752,
		2130968753,
		2130968754
	};

	public final static int[] thirdAttrIds = new int[] {
		2130970099,
		2130970100,
		2130970101,
		2130970102,
		2130970103,
		2130970104,
		2130970105,
		2130970106,
		2130970107,
		2130970108,
		2130970109,
		2130970110,
		2130970111,
		2130970112,
		2130970113,
		2130970114,
		2130970115,
		2130970116,
		2130970117,
		2130970118
	};
}
