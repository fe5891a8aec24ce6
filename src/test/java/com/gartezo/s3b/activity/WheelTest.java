/*
 * Checks the alone-delay wheel on SubSetting6. setCurrentItem clamps to 0 through 300, and a drag
 * turns the wheel while the button label follows.
 */
package com.gartezo.s3b.activity;

import static com.gartezo.s3b.activity.Screens.*;
import static org.junit.Assert.*;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.telrotor.wheel.widget.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The delay wheel: kept within its range, turned by a drag, and its label kept in step. */
@RunWith(RobolectricTestRunner.class)
public class WheelTest {

	/**
	 * A down, a move and an up, all at one timestamp and at x 10, make a single vertical drag.
	 */
	private static void drag(WheelView wheel, float fromY, float toY) {
		long now = SystemClock.uptimeMillis();
		wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, fromY, 0));
		wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, toY, 0));
		wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, toY, 0));
	}

	@Test
	public void rangeAndDrag() {
		SubSetting6 screen = setting(R.id.btn_setting6, SubSetting6.class);
		WheelView wheel = (WheelView) screen.findViewById(R.id.wv_alonydelay);
		// 500 clamps to 300, and -3 clamps to 0.
		wheel.setCurrentItem(500);
		assertEquals(300, wheel.getCurrentItem());
		wheel.setCurrentItem(-3);
		assertEquals(0, wheel.getCurrentItem());

		// Dragging up 400 pixels moves the wheel forward by some number of items, and the test
		// only needs more than zero. Dragging back down returns it to 0.
		drag(wheel, 400, 0);
		int turned = wheel.getCurrentItem();
		assertTrue(turned > 0);
		assertEquals(turned + " Seconds", ((android.widget.Button) screen.findViewById(R.id.btn_alonedelay)).getText().toString());
		drag(wheel, 0, 400);
		assertEquals(0, wheel.getCurrentItem());
	}
}
