package com.bridenor.beisbolfree.main;

/** One of the four umpires on the field: where he stands, which way he faces, and his signal. */
public class Umpire {
	public float x, y;
	public int dir;
	/** 0 none; a signal is shown until signalHold seconds have run out */
	public int signal;
	public float signalHold;
}
