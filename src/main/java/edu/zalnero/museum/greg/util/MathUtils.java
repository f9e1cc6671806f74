package edu.zalnero.museum.greg.util;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.regex.Pattern;

public class MathUtils {

	/**
	 * finds the angle specified in a double of radians as an angular double of degrees
	 * @param dec_rad  double of the angle in radians
	 * @return the angle in degrees, or null if dec_rad is null
	 */
	public Double degFromDecRad(Double dec_rad) {

		if (dec_rad == null) {
			return null;
		}
		Integer factor = null;
		Integer signum = null;
		if (dec_rad < -1 * Math.PI 
			|| dec_rad > Math.PI) {
			// Truncates toward zero. For -7 rad, 7/pi is about 2.23, so factor is 2.
			factor = (int) (Math.abs(dec_rad)/Math.PI);
			signum = (int) Math.signum(dec_rad);
			// Shifts the angle by whole turns toward zero, (factor + 1) / 2 of them, so it lands
			// within plus or minus pi. For 4 rad, factor is 1, giving 4 - 2 pi.
			dec_rad = dec_rad - (signum * ((factor + 1) / 2) * 2 * Math.PI);
		}

		// Any angle within plus or minus pi converts unchanged.
		return Constants.degsPerRad * dec_rad;
	}
	
	/**
	 * convert an array of radians double into a dms[] array
	 * if dec_rad is null or dec_rad length == 0, this method returns null
	 * @param dec_rad
	 * @return dms[] array of array of integers if the double array is well formed. 
	 */
	public Integer[][] dmsFromDecRad(Double[] dec_rad) {
		if (dec_rad == null || dec_rad.length == 0){
			return null;
		}
		
		//degree, minute, second, right positive or over the top positive
		Double[] dec_deg = new Double[dec_rad.length];
		for (int ii = 0; ii< dec_rad.length; ii++){
			dec_deg[ii] = dec_rad[ii] * Constants.degsPerRad;
		}
		
		return dmsFromDecDeg(dec_deg);
	}

	/**
	 * convert an array of degrees double into a dms[] array
	 * if dec_deg is null or dec_deg length == 0, this method returns null
	 * @param dec_deg
	 * @return dms[] array of array of integers if the double array is well formed. 
	 */
	public Integer[][] dmsFromDecDeg(Double[] dec_deg) {
		if (dec_deg == null || dec_deg.length == 0){
			return null;
		}
		Integer[][] returnval  = new Integer[dec_deg.length][4];
		
		Integer deg = null;
		Double f_part = null;
		Double dtmp = null;
		Integer min = null;
		Double f_part_2 = null;
		Integer sec = null;
		Integer sign = null;
		
			for (int ii = 0; ii < dec_deg.length; ii++){
			try {
				dtmp = dec_deg[ii];
				try {
					// The sign is kept apart and the parts below are built from the absolute
					// value, so deg, min and sec are never negative. For -12.5, sign is -1 and deg
					// is 12. A zero input gives sign 0.
					sign = (int) Math.signum(dtmp);			
				} finally {
					dtmp = Math.abs(dtmp);
				}
				deg = dtmp.intValue();
				f_part = dtmp - deg;
				dtmp = f_part*60;
				min = dtmp.intValue();
				f_part_2 = dtmp - min;
				// The leftover fraction of a minute gives the seconds. For 10.51 degrees, min is
				// 30, f_part_2 is about 0.6, and sec comes out near 36.
				dtmp = f_part_2 * 60;

				sec = dtmp.intValue();
			} catch (Exception e) {
				// A null element makes the unboxing fail. Degrees, minutes, seconds and sign are
				// then null.
				deg = null;
				min = null;
				sec = null;
				sign = null;
			} finally {
				// The finally block always fills all four slots, so every row is {deg, min, sec,
				// sign}.
				returnval[ii][0] = deg;
				returnval[ii][1] = min;
				returnval[ii][2] = sec;
				returnval[ii][3] = sign;
			}
		}
		return returnval;
	}
	
	/**
	 * calculate bbox coords from a polygon of points
	 * @param poly - string of polygon
	 * @return Double[4] of west, north, east, south
	 */
	public Double[] bbfrompoly(String poly){
		//get the polygon points
		Pattern b = Pattern.compile("[\\p{Blank}]+");
		Pattern comma = Pattern.compile("[,]");
		// Points are split on blanks and each point is split on a comma, so "x,y" is the expected
		// format. Tokens without exactly two parts, or that fail to parse, are skipped.
		String[] splits = b.split(poly);
		String[] pair = null;
		
		Double[] dpair = new Double[2];
		Double east = null;
		Double west = null;
		Double north = null;
		Double south = null;
		
		
		for( int ii=0;ii<splits.length;ii++)
			{
			//pull out the coordinates
			pair = comma.split(splits[ii]);
			if( pair.length == 2 ) {
				try {
					dpair[Constants.x] = Double.parseDouble(pair[0]);
					dpair[Constants.y] = Double.parseDouble(pair[1]);
				} catch (NumberFormatException nfe) {
					//need to deal with this situation with an actual Exception, need to throw back
					continue;
				}
				//initialize/replace the max/min as necessary
				if( (east == null) || (dpair[Constants.x] > east) ) {east = dpair[Constants.x];}
				if( (north == null) || (dpair[Constants.y] > north) ) {north = dpair[Constants.y];}
				if( (west == null) || (dpair[Constants.x] < west)) {west = dpair[Constants.x];}
				if( (south == null) || (dpair[Constants.y] < south) ) {south = dpair[Constants.y];}
			}
		}

		// Entries stay null when no point parses. The order is west, north, east, south, that is
		// min x, max y, max x, min y.
		Double[] dbb = {west, north, east, south} ;

		return dbb;
	}

	
	/**
	 * build a coordinate string from a polygon of points
	 * @param poly - string of polygon
	 * @param stride power of 10 of the step between sampled points
	 * @return String in form of (coord space)(coord num) coord num can be individual coords or double signifying pairs
	 * poly will be stitched as necessary
	 */
	public String ccfrompoly(String poly, int stride){
		// A stride below 1 becomes 0, which samples every point (10^0 = 1).
		if( stride < 1 ) {
			stride = 0;
		}
		// A space is put before each minus sign that follows a digit, so that joined values such
		// as "1-2" split apart while "1,-2" and a leading minus stay whole.
		poly = poly.replaceAll("(\\d)-", "$1 -");

		//get the polygon points
		Pattern b = Pattern.compile("[\\p{Blank}]+");
		Pattern comma = Pattern.compile("[,]");
		String[] splits = b.split(poly);
		String[] pair = null;
		String ret = "";
		
		String cs = ", "; //implicit comma
		
		boolean have_ring = true;
		// splits[0] can be an empty token if poly starts with a blank. Its pair then fails the
		// start check further down, and the method returns null.
		String[] start_pair = comma.split(splits[0]);
		String[] end_pair = null;
		int ii = 0;
		// Lowers the stride until 10^stride does not exceed the number of points. With 50 points
		// and stride 3, the stride falls to 1, so every 10th point is used.
		while( Math.pow(10, stride) > splits.length && stride > 0) {
			--stride;
		}
		int real_stride = (int) Math.pow(10, stride);
		for( ii=0; ii<splits.length; ii+=real_stride)
		{
			//pull out the coordinates
			pair = comma.split(splits[ii]);
			if( pair.length == 2 ) {
				try {
					Double.parseDouble(pair[0]);
					Double.parseDouble(pair[1]);
				} catch (NumberFormatException nfe) {
					//need to deal with this situation with an actual Exception, need to throw back
					continue;
				}
				//at least one set already and not start
				if( ret.length() > 0 ) {
					ret += cs;
				}
				ret += pair[0] + " " + pair[1];
			}
			 
		}	
		
		//here is the final step; did we reach the end without closing the ring?
		
		//go to the final coords we had put on the stack
		end_pair = comma.split(splits[ii-real_stride]);
		if( start_pair.length != 2  ) {
			//no can do, move along now
			//       should throw an actual Exception here--no beginning point
			return null;
		} 
		if( end_pair.length != 2 ) {
			//bad chunk, scan for a usable end pair
			int jj = 0;
			do {
				// Scans back toward the start pair, already checked to hold two parts, so the index
				// stays within the array.
				end_pair = comma.split(splits[ii - real_stride - jj++]);
			} while( jj != splits.length -1 && end_pair.length != 2 );
		}
		if( end_pair.length != 2  ) {
			//no can do, move along now
			//       should throw an actual Exception here--no end point
			return null;
		} 
		// The ring is closed by adding the first point again whenever the last sampled point's
		// text differs from the first. The check compares the strings, not the numbers.
		if( !start_pair[0].equals(end_pair[0]) || !start_pair[1].equals(end_pair[1]) ) {
			have_ring = false;
		}
		
		if( ! have_ring ) {
			ret += cs;
			ret += start_pair[0] + " " + start_pair[1];
		}		
		
		
		return ret;
		
	}

	
	/**
	 * getLevel will determine what power of 10 a given string value is.
	 * @param name
	 * @return
	 */
	public int getLevel(String name) throws NumberFormatException, ParseException {

		// Parsing depends on the default locale, so the grouping and decimal separators follow it.
		Float fn = NumberFormat.getInstance().parse(name).floatValue();
		int base = 10;
		Float n_res = 0f;
		int n_level = 0;

		// The level is the digit count of |fn|/10. Values 0 to 9.99 give 0, and 250 and -250
		// give 2.
		n_res = Math.abs(fn) / 10f;
		if (n_res >= 0 && n_res < 1) {

			n_level = 0;

		} else {

			for (n_level = 1; !(n_res >= Math.pow(base, n_level - 1) && n_res < Math.pow(base, n_level)); n_level++)
				;
		}

		return n_level;
	}

	
	/**
	 * make each String resolution misrepresented as a String into a useable Double-format array
	 */
	public Double[] getResolutionAsDouble(String xres, String yres)
		throws Exception {
		Double[] resolution = new Double[2];
		Double d_xres = 0.0, d_yres = 0.0;

		try {
			d_xres = Double.parseDouble(xres);
			d_yres = Double.parseDouble(yres);
		} catch (NumberFormatException nfe) {
			// The finally block still runs, but the array is lost because the exception is thrown.
			throw new Exception("format error in getResolutionAsDouble");
		} finally {
			resolution[Constants.x] = d_xres;
			resolution[Constants.y] = d_yres;
		}

		return resolution;
	}

	/**
	 * make each String offset coord misrepresented as a String into a useable Double-format array
	 */
	public Double[] getOffsetCoordsAsDouble(
		String offset_west,
		String offset_north,
		String offset_east,
		String offset_south)
		throws Exception {
		Double[] offsetCoords = new Double[4];
		Double d_offsetwest = 0.0,
			d_offsetnorth = 0.0,
			d_offseteast = 0.0,
			d_offsetsouth = 0.0;

		try {
			// Each offset that does not parse falls back to 0.0 on its own; nothing is thrown.
			d_offsetwest = Double.parseDouble(offset_west);
		} catch (NumberFormatException nfe) {
			d_offsetwest = 0.0;
		}
		try {
			d_offsetnorth = Double.parseDouble(offset_north);
		} catch (NumberFormatException nfe) {
			d_offsetnorth = 0.0;
		}
		try {
			d_offseteast = Double.parseDouble(offset_east);
		} catch (NumberFormatException nfe) {
			d_offseteast = 0.0;
		}
		try {
			d_offsetsouth = Double.parseDouble(offset_south);
		} catch (NumberFormatException nfe) {
			d_offsetsouth = 0.0;
		}

		offsetCoords[Constants.west] = d_offsetwest;
		offsetCoords[Constants.north] = d_offsetnorth;
		offsetCoords[Constants.east] = d_offseteast;
		offsetCoords[Constants.south] = d_offsetsouth;

		return offsetCoords;
	}

	/**
	 * make each String bbox coord misrepresented as a String into a useable Double-format array
	 */
	public Double[] getBbCoordsAsDouble(
		String west,
		String north,
		String east,
		String south)
		throws Exception {
		Double[] bbCoords = new Double[4];
		Double d_west = 0.0, d_north = 0.0, d_east = 0.0, d_south = 0.0;

		try {
			d_west = Double.parseDouble(west);
			d_north = Double.parseDouble(north);
			d_east = Double.parseDouble(east);
			d_south = Double.parseDouble(south);
		} catch (NumberFormatException nfe) {
			throw new Exception("format error in getBbCoordsAsDouble");
		} finally {
			bbCoords[Constants.west] = d_west;
			bbCoords[Constants.north] = d_north;
			bbCoords[Constants.east] = d_east;
			bbCoords[Constants.south] = d_south;
		}

		return bbCoords;
	}
	
	public double[] doubleTrouble(Double[] dubls) throws Exception {
		if( dubls == null ) {
			return null;
		}
		double[] dubls_d = new double[dubls.length];
		for( int ii = 0; ii < dubls.length; ii++ ) {
			// A null element causes a NullPointerException here.
			dubls_d[ii] = dubls[ii].doubleValue();
		}
		return dubls_d;
	}

}
