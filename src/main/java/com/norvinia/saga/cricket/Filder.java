package com.norvinia.saga.cricket;

/** A fielder's place on the ground and the scale it is drawn at. */
public class Filder {
	/**
	 * x and y use the same -1..1 world units as the ball; scal is the drawing scale.
	 */
	float x, y, scal;

	public void set(float x, float y, float scal) {
		this.x = x;
		this.y = y;
		this.scal = scal;
	}
}
