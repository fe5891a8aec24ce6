/*
 * Opens MyTableLayout and checks that its content is a TableLayout and that its options menu holds
 * action_settings.
 */
package com.gartezo.s3b.activity;

import static com.gartezo.s3b.activity.Screens.open;
import static org.junit.Assert.*;

import android.view.ViewGroup;
import android.widget.TableLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

/** Job 18: the table layout screen opens with its options menu. */
@RunWith(RobolectricTestRunner.class)
public class MyTableLayoutTest {

	@Test
	public void opensWithItsMenu() {
		MyTableLayout screen = open(MyTableLayout.class, null);
		ViewGroup content = (ViewGroup) screen.findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof TableLayout);
		// The menu is filled by calling onCreateOptionsMenu on a RoboMenu directly, and the method
		// must return true.
		RoboMenu menu = new RoboMenu(screen);
		assertTrue(screen.onCreateOptionsMenu(menu));
		assertNotNull(menu.findItem(R.id.action_settings));
	}
}
