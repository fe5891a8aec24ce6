package com.gartezo.s3b.activity;

import static org.junit.Assert.*;

import android.view.ViewGroup;
import android.widget.TableLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

/** Job 18: the table layout screen opens with its options menu. */
@RunWith(RobolectricTestRunner.class)
public class MyTableLayoutTest {

	@Test
	public void opensWithItsMenu() {
		MyTableLayout screen = Robolectric.buildActivity(MyTableLayout.class).setup().get();
		ViewGroup content = (ViewGroup) screen.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof TableLayout);
		RoboMenu menu = new RoboMenu(screen);
		assertTrue(screen.onCreateOptionsMenu(menu));
		assertNotNull(menu.findItem(R.id.action_settings));
	}
}
