package com.bridenor.beisbolfree.main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The README's start: runs the game under Robolectric with the steps given in -Dsteps. */
@RunWith(RobolectricTestRunner.class)
public class Play {
	@Test
	public void play() throws InterruptedException {
		Host host = new Host();
		host.frame();
		System.out.println("start: " + host.status());
		for (String step : System.getProperty("steps", "").trim().split("\\s+")) {
			if (!step.isEmpty()) {
				host.step(step);
				System.out.println(step + ": " + host.status());
			}
		}
	}
}
