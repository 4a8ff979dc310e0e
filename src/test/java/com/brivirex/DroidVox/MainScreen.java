/*
 * Robolectric test that builds the launcher activity through its whole lifecycle. It lets the main
 * looper run two seconds of posted work, prints the visible view tree, and renders the decor view
 * into a PNG. Native graphics mode lets root.draw produce real pixels. The qualifiers fix a
 * 540x960 dp screen at mdpi.
 */
package com.brivirex.DroidVox;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app under Robolectric as its launcher does, prints what the main screen holds and
 * saves a picture of it to target/main-screen.png. Run: mvn -q test -Dtest=MainScreen
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w540dp-h960dp-mdpi")
public class MainScreen {

	@Test
	public void show() throws Exception {
		DroidVoxMainApp app = Robolectric.buildActivity(DroidVoxMainApp.class).setup().get();
		// Advances the paused main looper's clock and runs the tasks posted during setup that fall
		// due within it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		View root = app.getWindow().getDecorView();
		print(root, "");
		// Uses the laid-out decor size; createBitmap throws on a zero width or height.
		Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Saved target/main-screen.png");
		app.finish();
	}

	private static void print(View view, String indent) {
		// A hidden view is skipped together with all its children.
		if (view.getVisibility() != View.VISIBLE)
			return;
		// Views without an id print an empty name.
		String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
		String text = view instanceof TextView ? " \"" + ((TextView)view).getText() + "\"" : "";
		// One line per view: indent, class, id, quoted text for TextViews, width x height, and
		// "selected" when set.
		System.out.println(indent + view.getClass().getSimpleName() + " " + id + text + " "
				+ view.getWidth() + "x" + view.getHeight() + (view.isSelected() ? " selected" : ""));
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++)
				print(((ViewGroup)view).getChildAt(i), indent + "  ");
	}
}
