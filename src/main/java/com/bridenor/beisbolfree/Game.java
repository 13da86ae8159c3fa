package com.bridenor.beisbolfree;

/** What a screen sees of the program that runs it. */
public interface Game {
	Input getInput();

	Screen getStartScreen();
}
