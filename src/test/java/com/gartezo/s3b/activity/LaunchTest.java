/*
 * Resolves the launcher activity through the package manager, as the phone's home screen would,
 * and requires it to be LoginActivity. It then prints the visible texts of that screen's view
 * tree.
 */
package com.gartezo.s3b.activity;

import static com.gartezo.s3b.activity.Screens.open;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the phone's launcher would and prints the screen it shows (README). */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launcherOpensTheLoginScreen() throws Exception {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
		// The launch activity is looked up by the name declared in the manifest, so the test is
		// not tied to a hard-coded class.
		Class<? extends Activity> screen = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
		Activity started = open(screen, launch);
		assertTrue(started instanceof LoginActivity);
		System.out.println("Started " + screen.getSimpleName() + ":");
		print(started.getWindow().getDecorView());
	}

	private static void print(View view) {
		if (view instanceof TextView && view.isShown()) {
			TextView text = (TextView) view;
			// Prints each shown TextView, or its hint when the text is empty, then recurses
			// depth-first through the child views.
			System.out.println("  [" + view.getClass().getSimpleName() + "] "
					+ (text.length() > 0 ? text.getText() : text.getHint()));
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			print(((ViewGroup) view).getChildAt(i));
		}
	}
}
