/*
 * Computes an MD5 checksum as lowercase hex, either of a whole file or of a buffer's remaining
 * bytes. fromFile maps the file into memory read-only and hands the mapping to fromBuffer. Both
 * methods print the stack trace on failure and return an empty string.
 */
package com.quanetia.app.zkversions.tools;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5 {

	/**
	 * @param filename
	 *            文件的绝对路径
	 */
	public String fromFile(String filename) {
		File file = new File(filename);
		FileInputStream fis = null;
		MappedByteBuffer buffer = null;
		try {
			fis = new FileInputStream(file);
			// Maps from offset zero through the file's current length, so the whole file is hashed
			// in one pass.
			buffer = fis.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
			return fromBuffer(buffer);
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		// Reached only when opening or mapping the file throws.
		return "";
	}

	public String fromBuffer(ByteBuffer buffer) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			// Consumes the buffer from its position to its limit and advances the position.
			digest.update(buffer);
			// Hex of the digest as an unsigned number, zero-padded to 32 characters.
			return String.format("%032x", new BigInteger(1, digest.digest()));
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return "";
	}
}
