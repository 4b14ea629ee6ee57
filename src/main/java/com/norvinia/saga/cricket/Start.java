package com.norvinia.saga.cricket;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The launcher activity: a GLSurfaceView drawing the game through GameRenderer, every touch handed
 * to the root group, and Back during play opening the pause screen.
 * The ad parts are stand-ins, as no ad network is here: adView is a plain banner, the interstitial
 * shows nothing and mExitLoadImage never gets a bitmap, so the packaged exit image serves.
 */
public class Start extends Activity {
	GameRenderer mGR = null;
	GLSurfaceView mGLView = null;
	public int change = 0;
	/**
	 * GameRenderer's frame posts its visibility to the main thread: hidden on screens 1, 13 and
	 * 20, shown on the others.
	 */
	public View adView = null;
	public ExitImage mExitLoadImage = null;

	/** Stand-in for the cross-promotion image fetched from the maker's ad server. */
	public static class ExitImage {
		public Bitmap bitmap;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// World x -1..1 maps to 0..ScreenWidth pixels and world y 1..-1 maps to 0..ScreenHeight
		// pixels.
		M.ScreenWidth = dm.widthPixels;
		M.ScreenHeight = dm.heightPixels;

		mGR = new GameRenderer(this);
		mGLView = new GLSurfaceView(this);
		// Keeps the GL context over a pause where the device allows it, so textures Mesh uploaded
		// once stay valid.
		mGLView.setPreserveEGLContextOnPause(true);
		mGLView.setRenderer(mGR);

		// Stand-in banner: a plain visible view over the bottom of the game.
		TextView banner = new TextView(this);
		banner.setText("AD");
		banner.setGravity(Gravity.CENTER);
		banner.setTextColor(Color.BLACK);
		banner.setBackgroundColor(Color.LTGRAY);
		adView = banner;

		FrameLayout layout = new FrameLayout(this);
		layout.addView(mGLView);
		// 50 dp high at the bottom, laid over the game view rather than shrinking it.
		layout.addView(adView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * dm.density), Gravity.BOTTOM));
		setContentView(layout);
	}

	/** Stand-in for the interstitial ad request: shows nothing. */
	public void loadAdInterstitial() {
	}

	/** A store or share link that no app on the device can open is ignored rather than crashing the game. */
	@Override
	public void startActivity(Intent intent) {
		try {
			super.startActivity(intent);
		} catch (ActivityNotFoundException e) {
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		mGR.root.TouchEvent(event);
		// Every touch is consumed and goes to the root group, whatever the screen.
		return true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back goes from play (1) to pause (9), from screens 3, 6 and options (16) to the menu
		// (4), and from about (12) to options. On other screens the default handling applies.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			switch (M.GameScreen) {
			case 1:M.GameScreen = 9;return true;
			case 3:
			case 6:
			case 16:M.GameScreen = 4;return true;
			case 12:M.GameScreen = 16;return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The GL view pauses and resumes with the activity so its render thread stops while the
		// activity is hidden.
		mGLView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mGLView.onResume();
	}
}
