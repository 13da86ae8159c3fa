/*
 * Hosts the game loop. onCreate builds the GL view and its graphics, input and audio helpers. The
 * GL thread's callbacks create or resume the current Screen and drive update then present each
 * frame, while the UI thread's onPause pauses it. Subclasses supply the first screen through
 * Game.getStartScreen.
 */
package com.bridenor.beisbolfree;

import android.app.Activity;
import android.content.res.AssetManager;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * The Activity that runs a game on a GLSurfaceView: the start screen is made once the surface
 * exists, and each frame updates and draws the current screen with the seconds since the last one.
 */
public abstract class GLGame extends Activity implements Game, GLSurfaceView.Renderer {
	public static final String TAG = "BBLGame";
	public AssetManager am;
	private GLSurfaceView glView;
	private GLGraphics glGraphics;
	private Input input;
	protected Audio audio;
	private Screen screen;
	private long startTime;
	/**
	 * Guards screen between the GL thread (onSurfaceCreated, onDrawFrame) and the UI thread
	 * (onPause).
	 */
	private final Object lock = new Object();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		glView = new GLSurfaceView(this);
		glView.setRenderer(this);
		setContentView(glView);
		am = getAssets();
		glGraphics = new GLGraphics(glView);
		input = new Input(glView);
		audio = new Audio(this);
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		glGraphics.setGL(gl);
		synchronized (lock) {
			// The screen is made only for the first surface; when a surface is created again, the
			// existing screen is only resumed, so its state is kept.
			if (screen == null) {
				screen = getStartScreen();
			}
			screen.resume();
		}
		// Reset here so the first frame after a new surface doesn't count the time spent paused.
		startTime = System.nanoTime();
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
	}

	@Override
	public void onDrawFrame(GL10 gl) {
		// Nanoseconds to seconds: a frame 16,666,667 ns after the last gives a deltaTime of about
		// 0.0167.
		float deltaTime = (System.nanoTime() - startTime) / 1000000000.0f;
		startTime = System.nanoTime();
		synchronized (lock) {
			if (screen != null) {
				screen.update(deltaTime);
				screen.present(deltaTime);
			}
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		glView.onResume();
	}

	@Override
	protected void onPause() {
		synchronized (lock) {
			if (screen != null) {
				screen.pause();
				// Disposes only when the Activity is closing; a plain pause keeps the screen to
				// resume later.
				if (isFinishing()) {
					screen.dispose();
				}
			}
		}
		// The screen is paused before the GL thread stops.
		glView.onPause();
		super.onPause();
	}

	public GLGraphics getGLGraphics() {
		return glGraphics;
	}

	@Override
	public Input getInput() {
		return input;
	}

	public Audio getAudio() {
		return audio;
	}
}
