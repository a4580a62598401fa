/*
 * Wraps String.format so that nulls do not break it. The single and paired-argument methods
 * replace a null argument with an empty string. The decimal methods first turn a Double or Float
 * into text with DecimalFormat "###.##", which keeps at most two fraction digits, and use 0 for
 * null. Every path ends in the private format, which returns the pattern unchanged when the
 * arguments do not fit it.
 */
package com.quavonex.common.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.IllegalFormatException;

/**
 * onStringFormatUtil
 *
 */
public class StringFormatUtil {

	/**
	 * 格式化 double 类型的值
	 * @param format
	 * @param arg
	 * @return
	 */
	public static String formatDoubleArg(String format, Double arg) {
		// A null arg becomes "", so a %s pattern prints nothing. A numeric conversion such as %.2f
		// then throws IllegalFormatException, and the raw pattern is returned instead. Example:
		// ("%.2f", null) returns "%.2f".
		return format(format, arg == null ? "" : arg);
	}

	public static String formatTwoDoubles(String format, Double arg0, Double arg1) {
		return format(format, arg0 == null ? "" : arg0, arg1 == null ? "" : arg1);
	}

	/**
	 * 格式化 float 类型的值
	 * @param format
	 * @param arg
	 * @return
	 */
	public static String formatFloatArg(String format, Float arg) {
		return format(format, arg == null ? "" : arg);
	}

	/**
	 * 格式化 int 类型的值
	 * @param format
	 * @param arg
	 * @return
	 */
	public static String formatIntArg(String format, Integer arg) {
		return format(format, arg == null ? "" : arg);
	}

	public static String formatTwoInts(String format, Integer arg0, Integer arg1) {
		return format(format, arg0 == null ? "" : arg0, arg1 == null ? "" : arg1);
	}

	public static String formatIntAndString(String format, Integer arg0, String arg1) {
		return format(format, arg0 == null ? "" : arg0, arg1 == null ? "" : arg1);
	}

	/**
	 * 格式化 long 类型的值
	 * @param format
	 * @param arg
	 * @return
	 */
	public static String formatLongArg(String format, Long arg) {
		return format(format, arg == null ? "" : arg);
	}

	/**
	 * 格式化 String 类型的值
	 * @param format
	 * @param arg
	 * @return
	 */
	public static String formatStringArg(String format, String arg) {
		return format(format, arg == null ? "" : arg);
	}

	public static String formatStringAndInt(String format, String arg0, Integer arg1) {
		return format(format, arg0 == null ? "" : arg0, arg1 == null ? "" : arg1);
	}

	public static String formatTwoStrings(String format, String arg0, String arg1) {
		return format(format, arg0 == null ? "" : arg0, arg1 == null ? "" : arg1);
	}

	public static String formatDouble(Double arg) {
		return formatDoubleWithPattern("%s", arg);
	}

	public static String formatDoubleWithPattern(String pattern, Double arg) {
		return formatDecimal(pattern, arg);
	}

	public static String formatFloatDefault(Float arg) {
		return formatFloatDecimal("%s", arg);
	}

	public static String formatDecimalDefault(Double arg) {
		return formatDecimal("%s", arg);
	}

	public static String formatInt(Integer arg) {
		// Null is handled here by returning "" directly, because passing "" to %d would make
		// format return the pattern "%d".
		return arg == null ? "" : formatIntArg("%d", arg);
	}

	public static String formatString(String arg) {
		return formatStringArg("%s", arg);
	}

	/**
	 * 经 BigDecimal 格式化 Double 类型的值，最多保留两位小数
	 * @param format
	 * @param arg
	 * @return
	 */
	public static String formatDecimal(String format, Double arg){
		// "###.##" keeps at most two fraction digits, drops trailing zeros, uses no grouping and
		// uses the default locale's decimal separator. Example: 3.14159 gives "3.14", 2.5 gives
		// "2.5", and 1200.0 gives "1200".
		DecimalFormat df = new DecimalFormat("###.##");
		Object temp;
		if (arg == null) {
			// Null becomes the Integer 0, so a %s pattern prints "0".
			temp = 0;
		} else {
			// new BigDecimal(double) keeps the exact binary value, so rounding applies to that
			// value and not to the decimal literal.
			BigDecimal bigDecimal = new BigDecimal(arg);
			temp = df.format(bigDecimal);
		}
		return format(format, temp);
	}

	/**
	 * 经 BigDecimal 格式化 Float 类型的值，最多保留两位小数
	 * @param format
	 * @param arg
	 * @return
	 */
	public static String formatFloatDecimal(String format, Float arg){
		DecimalFormat df = new DecimalFormat("###.##");
		Object temp;
		if (arg == null) {
			temp = 0;
		} else {
			BigDecimal bigDecimal = new BigDecimal(arg);
			temp = df.format(bigDecimal);
		}
		return format(format, temp);
	}

	/**
	 * 格式化 int 值与经 BigDecimal 处理的 Double 值，最多保留两位小数
	 * @param format
	 * @param intArg
	 * @param doubleArg
	 * @return
	 */
	public static String formatIntDecimal(String format, Integer intArg, Double doubleArg){
		DecimalFormat df = new DecimalFormat("###.##");
		Object arg0;
		Object arg1;
		if (intArg == null) {
			// A null int becomes "" here, while a null double becomes 0, as in formatDecimal.
			arg0 = "";
		} else {
			arg0 = intArg;
		}
		if (doubleArg == null) {
			arg1 = 0;
		} else {
			BigDecimal bigDecimal = new BigDecimal(doubleArg);
			arg1 = df.format(bigDecimal);
		}
		return format(format, arg0, arg1);
	}

	private static String format(String format, Object ... args) {
		String msg = format;
		// A null format is returned as null. An IllegalFormatException is printed and the
		// unformatted pattern is returned, so callers never see that exception.
		if (msg != null) {
			try {
				msg = String.format(msg, args);
			} catch (IllegalFormatException e) {
				e.printStackTrace();
			}
		}
		return msg;
	}
}
