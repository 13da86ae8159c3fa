package com.bridenor.beisbolfree.main;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import com.bridenor.beisbolfree.GLGame;
import com.bridenor.beisbolfree.stub.StubGL10;

import java.lang.reflect.Field;
import java.security.Security;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The host's part of a run under Robolectric: starts BBLGame as Android would, calls its
 * GLSurfaceView's renderer with a GL10 that draws nothing (as Android's GL thread would), and
 * hands it touches at screen pixels of the 1920x1200 screen (y counted from the top).
 */
public class Host {
	public final ActivityController<BBLGame> controller;
	public final BBLGame game;
	private final GL10 gl = StubGL10.create();
	private final View view;
	/** The last host's game: its threads outlive its test, and a swing left running spins, so the next host stops them. */
	private static BBLGame last;

	public Host() {
		if (last != null) {
			last.StopThreads();
		}
		deviceSettings();
		controller = Robolectric.buildActivity(BBLGame.class).setup();
		game = controller.get();
		last = game;
		view = game.findViewById(android.R.id.content);
		game.onSurfaceCreated(gl, null);
		game.onSurfaceChanged(gl, view.getWidth(), view.getHeight());
	}

	/** What a phone has and Robolectric lacks: an ANDROID_ID, and Bouncy Castle first among the ciphers. */
	public static void deviceSettings() {
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
				Settings.Secure.ANDROID_ID, "6f1c2a9d40e7b358");
		Security.removeProvider(BouncyCastleProvider.PROVIDER_NAME);
		Security.insertProviderAt(new BouncyCastleProvider(), 1);
	}

	/** One frame, then whatever the game's threads posted to the main thread. */
	public void frame() {
		game.onDrawFrame(gl);
		shadowOf(Looper.getMainLooper()).idle();
	}

	public void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
		((android.view.ViewGroup) view).getChildAt(0).dispatchTouchEvent(event);
		event.recycle();
		frame();
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	/** Lets the game's own threads run for ms milliseconds, drawing frames meanwhile. */
	public void run(long ms) throws InterruptedException {
		runUntil(() -> false, ms);
	}

	/** Runs frames until done holds, for ms milliseconds at most; tells whether it came to hold. */
	public boolean runUntil(BooleanSupplier done, long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
			Thread.sleep(16);
			frame();
		}
		return done.getAsBoolean();
	}

	/**
	 * One step of the command line: "x,y" taps there; "down:x,y", "move:x,y" and "up:x,y" touch;
	 * "wait:ms" runs the game's threads for ms milliseconds; a plain number draws that many frames.
	 */
	public void step(String step) throws InterruptedException {
		String[] kind = step.contains(":") ? step.split(":", 2) : new String[] { "tap", step };
		String[] xy = kind[1].split(",");
		switch (kind[0]) {
		case "down":
			touch(MotionEvent.ACTION_DOWN, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
			break;
		case "move":
			touch(MotionEvent.ACTION_MOVE, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
			break;
		case "up":
			touch(MotionEvent.ACTION_UP, Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
			break;
		case "wait":
			run(Long.parseLong(kind[1]));
			break;
		default:
			if (xy.length == 2) {
				tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
			} else {
				for (int i = Integer.parseInt(xy[0]); i > 0; i--) {
					frame();
				}
			}
		}
	}

	/** The screen that GLGame runs. */
	public BBLGame.GameInstance screen() {
		try {
			Field screen = GLGame.class.getDeclaredField("screen");
			screen.setAccessible(true);
			return (BBLGame.GameInstance) screen.get(game);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** What the game shows, in one line. */
	public String status() {
		BBLGame.GameInstance s = screen();
		String[] states = { "", "menu", "inning", "field", "pitch", "newspaper" };
		return "state=" + game.state + " (" + (game.state < states.length ? states[game.state] : "?") + ")"
				+ " menuMode=" + s.menuMode + " human=" + game.humanTeam + " cpu=" + game.cpuTeam
				+ " away=" + s.awayTeamName + " home=" + s.homeTeamName
				+ " inning=" + (game.inning + 1) + (game.inningUp == 0 ? " top" : " bottom")
				+ " score=" + game.awayScore + "-" + game.homeScore + " outs=" + game.outCount
				+ " balls=" + game.ballCount + " strikes=" + game.strikeCount + " money=" + game.money;
	}
}
