package com.norvinia.saga.cricket;

/**
 * The batsman: state 0 is the stance, 1 to 5 a shot. A shot's swing lasts SWING frames;
 * Swing_Count counts them and Counter is the frame drawn.
 */
public class Batsman {
	static final int SWING = 10;
	float x, y;
	int state = 0;
	int Counter = 0;
	int Swing_Count = 0;
	boolean collision = false;

	public void setBat(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/** Starts the swing of shot state from its first frame; only a swing with collision can hit. */
	public void ResetBat(int state, boolean collision) {
		this.state = state;
		this.collision = collision;
		Swing_Count = 0;
		Counter = 0;
	}

	/** Steps the swing one frame, back to the stance at its end. */
	public void Update() {
		if (state == 0)
			return;
		Swing_Count++;
		// Each drawn frame is held for two swing frames: Swing_Count 1..9 gives Counter 0..4.
		Counter = Swing_Count / 2;
		if (Swing_Count >= SWING) {
			state = 0;
			Counter = 0;
		}
	}
}
