package com.bridenor.beisbolfree;

/** A screen drawn with OpenGL by a GLGame. */
public abstract class GLScreen extends Screen {
	public GLScreen(Game game) {
		super(game);
	}
}
