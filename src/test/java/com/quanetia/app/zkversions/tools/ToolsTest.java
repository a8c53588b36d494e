/*
 * Checks the MD5 helper against fixed hex digests, once on a temporary file and once on a
 * ByteBuffer, and checks that a missing file yields an empty string. It then checks
 * Event.timedWait: true after the full timeout with no notify, and false soon after a notify
 * arrives.
 */
package com.quanetia.app.zkversions.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Job 24: MD5 of files and buffers; Event.timedWait. */
public class ToolsTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/** Known digests, one starting with zero nibbles (kept, not dropped); a missing file gives "". */
	@Test
	public void md5() throws Exception {
		File f = tmp.newFile("clip.bin");
		Files.write(f.toPath(), "frame96".getBytes(StandardCharsets.US_ASCII));
		// This digest begins with "00", so a hex conversion that drops leading zeros would produce
		// a shorter string and fail.
		assertEquals("0061dce57653746b2186414c0c8d3b01", new MD5().fromFile(f.getPath()));
		assertEquals("900150983cd24fb0d6963f7d28e17f72",
				new MD5().fromBuffer(ByteBuffer.wrap("abc".getBytes(StandardCharsets.US_ASCII))));
		assertEquals("", new MD5().fromFile(new File(tmp.getRoot(), "none").getPath()));
	}

	/** No signal: true after the timeout; signalled: false, well before it. */
	@Test
	public void timedWait() throws Exception {
		final Event ev = new Event();
		long t0 = System.currentTimeMillis();
		assertTrue(ev.timedWait(100));
		assertTrue(System.currentTimeMillis() - t0 >= 100);

		// Notifies every 10 ms until interrupted, so a notify sent before timedWait starts waiting
		// is not the only one.
		Thread signaller = new Thread(() -> {
			while (!Thread.currentThread().isInterrupted()) {
				synchronized (ev) {
					ev.notifyAll();
				}
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					return;
				}
			}
		});
		signaller.start();
		t0 = System.currentTimeMillis();
		assertFalse(ev.timedWait(10000));
		// The 5 s bound is far below the 10 s timeout, so passing shows that the wait ended on a
		// notify.
		assertTrue(System.currentTimeMillis() - t0 < 5000);
		signaller.interrupt();
	}
}
