/*
 * Logs chosen GL calls through a dynamic proxy of GL10 and checks their order for one plane drawn
 * tinted and scaled, then mirrored. Only texture creation, colour and scale calls are recorded;
 * every other call does nothing.
 */
package com.norvinia.saga.cricket;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SimplePlane's drawing: one upload, tints that end with their draw, mirrored and scaled quads. */
@RunWith(RobolectricTestRunner.class)
public class DrawingTest {
	final List<String> calls = new ArrayList<String>();
	final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] {GL10.class}, (proxy, method, args) -> {
		if (method.getName().matches("glGenTextures|glColor4f|glScalef"))
			calls.add(method.getName() + (method.getName().equals("glGenTextures") ? "" : Arrays.toString(args)));
		return null;
	});

	@Test
	public void uploadsOnceAndTintsOnlyItsOwnDraw() {
		SimplePlane plane = new SimplePlane(0.25f, 0.5f);
		plane.loadBitmap(Bitmap.createBitmap(200, 240, Bitmap.Config.ARGB_8888));
		// The half-extents 0.25 and 0.5 come back doubled.
		assertEquals(0.5f, plane.width(), 0);
		assertEquals(1f, plane.Height(), 0);
		plane.drawRGBTS(gl, 0, 0, 1, 0, 0, 1, 2, 3);
		plane.drawFlip(gl, 0, 0);
		// glGenTextures shows up once, after the first scale, because the upload happens inside
		// draw; the mirrored draw reuses the texture and is back to white.
		assertEquals(Arrays.asList("glScalef[2.0, 3.0, 1.0]", "glGenTextures", "glColor4f[1.0, 0.0, 0.0, 1.0]",
				"glScalef[-1.0, 1.0, 1.0]", "glColor4f[1.0, 1.0, 1.0, 1.0]"), calls);
	}
}
