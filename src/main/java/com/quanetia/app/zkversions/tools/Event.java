package com.quanetia.app.zkversions.tools;

public class Event {

	/**
	 *
	 * @param timeout
	 * @return true if the interval passed with out the event being signaled
	 * @throws InterruptedException
	 */
	final public boolean timedWait(long timeout) throws InterruptedException {
		// Taken before entering the lock, so time spent waiting for the monitor also counts toward
		// the timeout.
		long start = System.currentTimeMillis();
		synchronized (this) {
			wait(timeout);
			long now = System.currentTimeMillis();
			long timeSoFar = now - start;
			// checking for timeout - we may be woken up by some other event that
			// we are not interested in:
			if (timeSoFar >= timeout) {
				return true;
			}

		}
		return false;
	}
}
