/*
 * Splits an int into four bytes in big-endian order, most significant byte first.
 */
package common.util;

public class ByteConverter {

	public static byte[] toBytes(int value) {
		byte[] bytes = new byte[4];
		bytes[3] = (byte) (value % 256);
		int j = value >> 8;
		bytes[2] = (byte) (j % 256);
		int k = j >> 8;
		bytes[1] = (byte) (k % 256);
		int m = k >> 8;
		bytes[0] = (byte) (m % 256);
		return bytes;
	}
}
