package com.bridenor.beisbolfree.stub;

/**
 * Stand-in for the app store's billing service, which cannot be reached here: every purchase
 * answers unpaid.
 */
public final class Billing {
	private static boolean paid;

	private Billing() {
	}

	/** Asks to buy product; true once it is paid for. */
	public static boolean buy(String product) {
		return paid;
	}
}
