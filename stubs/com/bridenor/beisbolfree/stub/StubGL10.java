package com.bridenor.beisbolfree.stub;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the device's OpenGL ES renderer, for runs without a GPU (Robolectric): a GL10
 * that takes every call and draws nothing. Calls that return a number return 0.
 */
public final class StubGL10 {
	private StubGL10() {
	}

	public static GL10 create() {
		return (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
				(proxy, method, args) -> {
					if (method.getName().equals("equals")) {
						return proxy == args[0];
					} else if (method.getName().equals("hashCode")) {
						return System.identityHashCode(proxy);
					} else if (method.getName().equals("toString")) {
						return "StubGL10";
					}
					return method.getReturnType() == int.class ? 0 : null;
				});
	}
}
