/*
 * Collects touch and key events from a view on the UI thread into two buffers and lets the game
 * thread take everything gathered since its last call. Each get method copies and clears its
 * buffer while holding the same monitor the listeners lock, so no event is lost or handed out
 * twice.
 */
package com.bridenor.beisbolfree;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Touch and key events from a view, gathered between frames and handed out once each. */
public class Input implements View.OnTouchListener, View.OnKeyListener {
	/**
	 * type is one of the TOUCH_ constants; x and y are view pixels.
	 */
	public static class TouchEvent {
		public static final int TOUCH_DOWN = 0;
		public static final int TOUCH_UP = 1;
		public static final int TOUCH_DRAGGED = 2;
		public int type;
		public int x, y;
	}

	public static class KeyEvent {
		public static final int KEY_DOWN = 0;
		public static final int KEY_UP = 1;
		public int type;
		public int keyCode;
	}

	private final List<TouchEvent> touchBuffer = new ArrayList<>();
	private final List<KeyEvent> keyBuffer = new ArrayList<>();

	Input(View view) {
		view.setOnTouchListener(this);
		view.setOnKeyListener(this);
		// Making the view focusable and asking for focus is what lets onKey receive key presses.
		view.setFocusableInTouchMode(true);
		view.requestFocus();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		TouchEvent touch = new TouchEvent();
		// A second finger's POINTER_DOWN counts as a down too; every other action, including UP,
		// POINTER_UP and CANCEL, is stored as TOUCH_UP.
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			touch.type = TouchEvent.TOUCH_DOWN;
			break;
		case MotionEvent.ACTION_MOVE:
			touch.type = TouchEvent.TOUCH_DRAGGED;
			break;
		default:
			touch.type = TouchEvent.TOUCH_UP;
		}
		// Coordinates come from the first pointer (index 0), even when another finger caused the
		// event.
		touch.x = (int) event.getX();
		touch.y = (int) event.getY();
		synchronized (this) {
			touchBuffer.add(touch);
		}
		// Returning true consumes the touch so the view keeps sending the rest of the gesture.
		return true;
	}

	@Override
	public boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
		KeyEvent key = new KeyEvent();
		key.keyCode = keyCode;
		// Any action other than ACTION_DOWN is stored as KEY_UP.
		key.type = event.getAction() == android.view.KeyEvent.ACTION_DOWN ? KeyEvent.KEY_DOWN : KeyEvent.KEY_UP;
		synchronized (this) {
			keyBuffer.add(key);
		}
		// Returning false leaves the key to the system as well, for example BACK or volume.
		return false;
	}

	public synchronized List<TouchEvent> getTouchEvents() {
		List<TouchEvent> events = new ArrayList<>(touchBuffer);
		touchBuffer.clear();
		return events;
	}

	public synchronized List<KeyEvent> getKeyEvents() {
		List<KeyEvent> events = new ArrayList<>(keyBuffer);
		keyBuffer.clear();
		return events;
	}
}
