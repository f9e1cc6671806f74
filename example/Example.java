import java.util.Arrays;

import edu.zalnero.museum.greg.util.MathUtils;

/**
 * Prints the box and the closed outline of a polygon given as "x,y x,y ...", and its west edge in
 * degrees, minutes and seconds.
 */
public class Example {
	public static void main(String[] args) {
		MathUtils mu = new MathUtils();
		Double[] box = mu.bbfrompoly(args[0]);
		System.out.println("west, north, east, south: " + Arrays.toString(box));
		System.out.println("outline: " + mu.ccfrompoly(args[0], 0));
		// Slot 0 of the box is west; dmsFromDecDeg works on arrays, so the one value is wrapped
		// and row 0 printed.
		System.out.println("west edge (deg, min, sec, sign): " + Arrays.toString(mu.dmsFromDecDeg(new Double[] {box[0]})[0]));
	}
}
