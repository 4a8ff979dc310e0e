/*
 * Drives the main control panel through its views and checks what reaches the engine. The views
 * covered are the mode pages, the page arrows, the pitch pad, the modifier toggles, the about
 * panel and the main menu. Every test starts from the running app that VoxTestSupport sets up.
 * Clicks and touches go through the real views, so each assertion covers both the engine state and
 * the selection or paging state the panel shows.
 */
package com.brivirex.RoboVox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import com.brivirex.controls.XYControlLevels;
import com.google.android.gms.plus.PlusOneButton;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

public class ControlsTest extends VoxTestSupport {

	private View find(int id) {
		return app.findViewById(id);
	}

	@Test
	public void modeButtonsSelectTheirModeAndTurnThePager() {
		ViewPager pager = (ViewPager)find(IdRes.ModePages);
		View button = app.controlView.modePages[1].findViewById(IdRes.VocoderMode2);
		button.performClick();
		assertEquals(11, app.engine.getVocoderMode());
		assertEquals(1, pager.getCurrentItem());
		assertTrue(button.isSelected());
		assertFalse(app.controlView.modePages[0].findViewById(IdRes.VocoderMode0).isSelected());
		app.controlView.selectMode(28);
		assertEquals(3, pager.getCurrentItem());
		assertTrue(app.controlView.modePages[3].findViewById(IdRes.VocoderMode7).isSelected());
	}

	@Test
	public void arrowsAndBankSwitchesStopAtTheFirstAndModifierPages() {
		ViewPager pager = (ViewPager)find(IdRes.ModePages);
		// From page 0, six presses alternating PageRight and BankSwitchRight would reach page 6 if
		// nothing stopped them. The pager has five pages, so the assertion below checks that both
		// buttons stop at the last, modifier page, index 4.
		for (int i = 0; i < 6; i++)
			find(i % 2 == 0 ? IdRes.PageRight : IdRes.BankSwitchRight).performClick();
		assertEquals(4, pager.getCurrentItem());
		find(IdRes.PageLeft).performClick();
		assertEquals(3, pager.getCurrentItem());
		// From page 3, five BankSwitchLeft presses would go below zero, so this checks that the
		// switch stops at page 0.
		for (int i = 0; i < 5; i++)
			find(IdRes.BankSwitchLeft).performClick();
		assertEquals(0, pager.getCurrentItem());
	}

	@Test
	public void draggingThePadSetsPitchAndModulationClampedAndInverted() {
		XYControlLevels pad = app.controlView.pitchControl;
		// the content starts below a status bar, so the pad's screen position is not its place in its parent
		find(android.R.id.content).setPadding(0, 24, 0, 0);
		// One tick lays the view out after the padding change, so the width, height and screen
		// location read below are real. The explicit draw gives the pad its first frame before any
		// touch.
		tick(1);
		pad.draw(new Canvas(Bitmap.createBitmap(pad.getWidth(), pad.getHeight(), Bitmap.Config.ARGB_8888)));
		int[] screen = new int[2];
		pad.getLocationOnScreen(screen);
		float left = screen[0], top = screen[1], w = pad.getWidth(), h = pad.getHeight();
		View window = app.getWindow().getDecorView();
		// Touches go to the decor view in screen coordinates, so the pad has to map them into its
		// own frame. At a quarter of the width, x gives modulation 0.25. At three quarters of the
		// height, y is inverted to give pitch 1 - 0.75 = 0.25.
		window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, left + w / 4, top + h * 3 / 4, 0));
		assertEquals(0.25f, app.engine.getModulation(), 0.01f);
		assertEquals(0.25f, app.engine.getPitch(), 0.01f);
		// The point is left of and below the pad, so both values clamp to 0 rather than going
		// negative.
		window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, left - 50, top + 2 * h, 0));
		assertEquals(0f, app.engine.getModulation(), 0f);
		assertEquals(0f, app.engine.getPitch(), 0f);
		window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		app.controlView.setPitch(0.3f);
		app.controlView.setModulation(0.6f);
		// The pad stores pitch inverted: setPitch(0.3) shows as 1 - 0.3 = 0.7 on axis 1, while the
		// engine keeps 0.3.
		assertEquals(0.7f, pad.getValue(1), 0.001f);
		assertEquals(0.3f, app.engine.getPitch(), 0.001f);
		assertEquals(0.6f, app.engine.getModulation(), 0.001f);
	}

	@Test
	public void padDrawsThumbBeamsAndInputLeds() {
		XYControlLevels pad = app.controlView.pitchControl;
		// The microphone tone drives the input levels. Waiting for level 3 to pass 0.1 makes sure
		// live levels are flowing before two of them are overwritten with fixed values.
		assertTrue(until(() -> pad.getLevelValues()[3] > 0.1f));
		pad.getLevelValues()[0] = 0f;
		pad.getLevelValues()[8] = 1f;
		Bitmap picture = Bitmap.createBitmap(pad.getWidth(), pad.getHeight(), Bitmap.Config.ARGB_8888);
		pad.draw(new Canvas(picture));
		// The bottom row holds nine LED slots of w / 9 each. The samples at h - 3 hit the first
		// slot, at level 0, and the last, at level 1, which must draw in different colours.
		int w = pad.getWidth(), h = pad.getHeight(), slot = w / 9;
		assertEquals(0xFFFFEB3B, picture.getPixel(w / 2, h / 2));
		// A point above the thumb and a point beside it must match, so the vertical and horizontal
		// beams draw alike.
		assertEquals(picture.getPixel(w / 2, h / 8), picture.getPixel(w / 8, h / 2));
		assertEquals(0xFF43A047, picture.getPixel(slot / 2, h - 3));
		assertEquals(0xFFE53935, picture.getPixel(8 * slot + slot / 2, h - 3));
	}

	@Test
	public void modifierPageTogglesReachTheEngine() {
		record(2205);
		short[] speech = play();
		// Each play() below runs after one more change: first speech mode off, then realtime mode
		// on, then chromatic off. The two comparisons check that each change alters the output.
		find(IdRes.SpeechMode).performClick();
		assertFalse(find(IdRes.SpeechMode).isSelected());
		app.engine.setRealtimeMode(true);
		short[] plain = play();
		find(IdRes.Chromatic).performClick();
		assertFalse(find(IdRes.Chromatic).isSelected());
		short[] free = play();
		assertFalse(java.util.Arrays.equals(speech, plain));
		assertFalse(java.util.Arrays.equals(plain, free));
		// After 501 ticks of 50 ms and a pause and resume, the toggles are still off, so resuming
		// does not restore them.
		tick(501);
		controller.pause().resume();
		assertFalse(find(IdRes.SpeechMode).isSelected());
		assertFalse(find(IdRes.Chromatic).isSelected());
	}

	@Test
	public void purchasedButtonPutsThePanelInStepWithTheEngine() {
		// The engine's pitch is changed behind the panel's back. Pressing Purchased makes the
		// panel read it back: the pad shows 1 - 0.2 = 0.8, and the button for the engine's current
		// mode is activated.
		app.engine.setPitch(0.2f);
		View purchased = find(IdRes.Purchased);
		purchased.performClick();
		assertTrue(purchased.isSelected());
		assertEquals(0.8f, app.controlView.pitchControl.getValue(1), 0.001f);
		assertTrue(app.controlView.modePages[2].findViewById(IdRes.VocoderMode5).isActivated());
	}

	@Test
	public void aboutPanelOpensWithPlusOneAndCloses() {
		// The 30 ticks let the about frame settle at its collapsed height, which must stay under a
		// quarter of the panel.
		tick(30);
		FrameLayout frame = (FrameLayout)find(IdRes.AboutFrame);
		int collapsed = frame.getHeight();
		assertTrue(collapsed < app.controlView.getHeight() / 4);
		assertEquals(View.GONE, find(IdRes.Buy).getVisibility());
		// A touch on the logo toggles the frame between collapsed and full panel height. The 10
		// ticks, 500 ms, let the change finish.
		find(IdRes.Logo).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		tick(10);
		assertEquals(app.controlView.getHeight(), frame.getHeight());
		PlusOneButton plus = (PlusOneButton)((FrameLayout)find(IdRes.PlusButtonFrame)).getChildAt(0);
		// The +1 button takes the store URL string as its content description, so this checks the
		// panel gave it that URL.
		assertEquals(app.getString(StringRes.url_app_play_store), plus.getContentDescription());
		find(IdRes.VisitHomepage).performClick();
		Intent visit = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, visit.getAction());
		assertEquals("http://www.voice-apps.example/robot", visit.getDataString());
		find(IdRes.Logo).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		tick(10);
		assertEquals(collapsed, frame.getHeight());
	}

	@Test
	public void playbackDoneStopsPlayback() {
		// The 44100 samples are a second of tone, long enough that playback is still running when
		// onPlaybackDone is called.
		record(44100);
		app.controlView.playButton.performClick();
		assertTrue(app.engine.isPlaying());
		app.onPlaybackDone();
		assertFalse(app.engine.isPlaying());
	}

	@Test
	public void menuButtonOpensTheMainMenuAndHandsOnItsItems() {
		find(IdRes.OpenMenu).performClick();
		PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
		assertEquals(4, menu.getMenu().size());
		// The item is fired through the popup's own listener, so the menu wiring is tested rather
		// than onOptionsItemSelected.
		shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(IdRes.share_sound));
		assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
	}
}
