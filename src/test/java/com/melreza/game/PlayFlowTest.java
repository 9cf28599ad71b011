/*
 * Plays whole routes through the game from the menu, the pause popup, game over and checkpoints,
 * then checks hearts, the screen reached, Game.playTime, tracked screen names, ad requests and
 * hint texts. recordAdsAndAnalytics replaces game.analytics and game.ads with subclasses that
 * write into tracked and interstitials, and its flag decides whether the rewarded video reports
 * being watched to the end. Tests that check those call it before opening any level.
 */
package com.melreza.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** Hearts, game over, pause, resume, hints, the timer, ads and analytics, reached from each route. */
public class PlayFlowTest extends GameTest {

	/**
	 * Screen names in the order trackScreen received them; tests compare either the last entry or
	 * the whole list.
	 */
	final List<String> tracked = new ArrayList<>();
	/**
	 * Number of displayAdmobInterstitial calls in the current test.
	 */
	int interstitials;

	/** The stand-ins the launcher hands in, noting what they are asked for. */
	void recordAdsAndAnalytics(boolean videoWatchedToItsEnd) {
		game.analytics = new DesktopAnalytics() {
			@Override
			public void trackScreen(String name) {
				tracked.add(name);
			}
		};
		game.ads = new DesktopAds() {
			@Override
			public void displayAdmobInterstitial() {
				interstitials++;
			}

			@Override
			public void displayChartboostInterstitial(Ads.AdListener listener) {
				// Both listener calls happen inside the display call, so whatever they trigger is
				// finished before it returns.
				listener.onStarted();
				listener.onEnded(videoWatchedToItsEnd);
			}
		};
	}

	boolean shows(String picture) {
		// True when find returns any actor for the picture name, searching from the stage root.
		return find(game.stage.getRoot(), picture) != null;
	}

	void loseThreeHearts() {
		// Level four is used and the same wrong spot is tapped three times; the checks in between
		// prove game over comes on the third broken heart, not earlier.
		open(new Games.Play_4(game));
		tap(0, -110);
		tap(0, -110);
		assertFalse(shows("default/game_over/title"));
		tap(0, -110);
		assertTrue(shows("default/game_over/title"));
	}

	/** The text of the hint popup on the stage. */
	String hintShown() throws Exception {
		for (Actor a : game.stage.getActors()) {
			// The popup is a nested class, so it is matched by the end of its binary name, and its
			// text field is read by reflection. Returns null when no such actor is on the stage.
			if (a.getClass().getName().endsWith("HintShow$Text")) {
				Field text = a.getClass().getDeclaredField("text");
				text.setAccessible(true);
				return (String) text.get(a);
			}
		}
		return null;
	}

	String openHint() throws Exception {
		press("default/hint");
		String text = hintShown();
		// The popup is closed with the resume button, and the null check proves it has gone, so
		// the next openHint starts with a clear stage.
		press("default/pause/resume");
		assertNull(hintShown());
		return text;
	}

	@Test
	public void thirdBrokenHeartOpensGameOverAndHomeOpensTheMenu() {
		recordAdsAndAnalytics(true);
		loseThreeHearts();
		assertTrue(tracked.contains("Game Over"));
		press("default/game_over/home");
		screenIs(MainScreen.class);
	}

	@Test
	public void tryAgainOpensTheCheckpointWithFreshHearts() throws Exception {
		game.db.saveCheckpoint(2);
		game.db.saveTime(5000);
		loseThreeHearts();
		press("default/game_over/try");
		// Checkpoint 2 leads to level 20.
		screenIs(Games.Play_20.class);
		assertEquals(0, brokenHearts());
		// The play time is reset to the saved 5000 ms, not the time spent on level four.
		assertEquals(5000, Game.playTime);
		// Hints are indexed from zero, so level 20 shows hints[19].
		assertEquals(Hints.hints[19], openHint());
	}

	@Test
	public void pauseButtonOpensThePopupAndResumeClosesIt() {
		open(new Games.Play_5(game));
		press("default/pause");
		assertTrue(shows("default/pause/title"));
		press("default/pause/resume");
		assertFalse(shows("default/pause/title"));
		screenIs(Games.Play_5.class);
	}

	@Test
	public void systemPauseOpensThePopupAndNewGameOpensLevelOne() throws Exception {
		recordAdsAndAnalytics(true);
		game.setScreen(new Games.Play_1(game));
		// Level 58 is opened after level one, so reaching Play_1 later proves new game changed the
		// level.
		open(new Games.Play_58(game));
		// A non-zero time is set so that resetting it to 0 can be seen.
		Game.playTime = 58000;
		tap(-190, 0);
		// game.pause() acts as the system pausing the app; the frames let the popup appear before
		// it is checked.
		game.pause();
		frames(3);
		assertTrue(shows("default/pause/title"));
		press("default/pause/new_game");
		screenIs(Games.Play_1.class);
		assertEquals(1, counter());
		assertEquals(0, brokenHearts());
		assertEquals(0, Game.playTime);
		assertEquals("Tour 1", tracked.get(tracked.size() - 1));
		assertEquals(Hints.hints[0], openHint());
	}

	@Test
	public void lastCheckpointInThePauseOpensTheCheckpointLevel() {
		// Checkpoint 6 leads to level 60, reached here from level 64.
		game.db.saveCheckpoint(6);
		open(new Games.Play_64(game));
		press("default/pause");
		press("default/pause/checkpoint");
		screenIs(Games.Play_60.class);
	}

	@Test
	public void menuResumeOpensTheCheckpointLevelWithTheSavedTime() throws Exception {
		recordAdsAndAnalytics(true);
		game.db.saveCheckpoint(5);
		game.db.saveTime(61000);
		Game.playTime = 30000;
		// The timer task is paused before the menu, so resuming it below would expose any paused
		// time carried over.
		Game.task.pause();
		game.setScreen(new MainScreen(game));
		press("resume");
		screenIs(Games.Play_50.class);
		assertEquals(50, counter());
		// The saved 61000 ms replaces the 30000 ms set above.
		assertEquals(61000, Game.playTime);
		// The time of the earlier pause is not added on.
		Game.task.resume();
		Game.task.run();
		Game.task.pause();
		// The bounds allow less than one second past the saved 61000 ms.
		assertTrue(Game.playTime >= 61000 && Game.playTime < 62000);
		assertEquals("Tour 50", tracked.get(tracked.size() - 1));
		assertEquals(Hints.hints[49], openHint());
	}

	@Test
	public void checkpointsOpenLevelsOneTenTwentyToEightyAndOthersNothing() {
		// The array index is the checkpoint number: 0 gives level 1, 1 gives level 10, and so on
		// up to 8, which gives level 80.
		Class<?>[] levels = {Games.Play_1.class, Games.Play_10.class, Games.Play_20.class, Games.Play_30.class,
				Games.Play_40.class, Games.Play_50.class, Games.Play_60.class, Games.Play_70.class, Games.Play_80.class};
		for (int checkpoint = 0; checkpoint <= 8; checkpoint++) {
			game.db.saveCheckpoint(checkpoint);
			game.goToLastCheckpoint();
			screenIs(levels[checkpoint]);
		}
		// A checkpoint past 8 still leads to level 80.
		game.db.saveCheckpoint(9);
		game.goToLastCheckpoint();
		screenIs(Games.Play_80.class);
	}

	@Test
	public void hintsFirstFreeThenTwoAfterVideosThenTheDailyLimit() throws Exception {
		recordAdsAndAnalytics(true);
		open(new Games.Play_7(game));
		assertEquals(Hints.hints[6], openHint());
		// The second and third hints each come after a video that reports it was watched to the
		// end.
		assertEquals(Hints.hints[6], openHint());
		assertEquals(Hints.hints[6], openHint());
		assertEquals(3, game.db.getHints());
		// After three hints getHints returns 3, and a fourth attempt gets the daily-limit text
		// instead of the hint.
		assertEquals("You have exceeded the limit of daily hints!", openHint());
	}

	@Test
	public void videoNotWatchedToItsEndSpendsNoHint() throws Exception {
		recordAdsAndAnalytics(false);
		// One hint is marked used, so the next needs a video; because the video reports it was not
		// finished, the count stays at 1.
		game.db.usedHint();
		open(new Games.Play_7(game));
		assertEquals("You must complete video to use hint!", openHint());
		assertEquals(1, game.db.getHints());
	}

	@Test
	public void timerRunsOnFromZero() throws Exception {
		MainScreen menu = (MainScreen) game.getScreen();
		tap(menu.new_game.getX() + 10, menu.new_game.getY() + 10);
		// The timer task is resumed only for this test and paused again in finally, so later tests
		// find it stopped.
		Game.task.resume();
		try {
			// The wait is capped at five seconds, so the loop ends even if the time never reaches
			// one second.
			long end = System.currentTimeMillis() + 5000;
			while (Game.playTime < 1000 && System.currentTimeMillis() < end) Thread.sleep(50);
		} finally {
			Game.task.pause();
		}
		assertTrue(Game.playTime >= 1000 && Game.playTime < 5000);
	}

	@Test
	public void everyTenthLevelScreenAsksForAnAdAndEachIsTracked() {
		recordAdsAndAnalytics(true);
		open(new Games.Play_1(game));
		tap(-120, -10);
		tapToContinue();
		// Both level screens are tracked in order, level one first and then level two after the
		// right answer.
		assertEquals(List.of("Tour 1", "Tour 2"), tracked);
		// These screens are built and never shown, so building one is enough to count. Together
		// with the two levels above, seven more make nine with no interstitial, and the next one
		// makes ten and brings the first.
		for (int i = 0; i < 7; i++) new Games.Play_3(game);
		assertEquals(0, interstitials);
		new Games.Play_3(game);
		assertEquals(1, interstitials);
	}
}
