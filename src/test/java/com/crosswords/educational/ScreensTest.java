/*
 * Robolectric UI tests that drive the app from the start screen through collections and levels to
 * the crossword grid, checking what each screen shows and where each button, click or touch leads.
 * The open helpers chain, each waiting until the expected fragment is shown and its list or grid
 * has children before handing it back. Tests seed scores, saved letters or grid layouts with SQL
 * before opening a screen. touch sends one event at a cell's centre, so taps and drags are built
 * from DOWN, MOVE and UP calls in order.
 */
package com.crosswords.educational;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.crossword.ui.WordGameFragment;
import app.levels.LevelFragment;
import app.settings.SoundToggleFragment;
import app.ui.base.AdManager;
import app.ui.collection.CollectionFragment;
import app.ui.start.StartFragment;

import com.crosswords.educational.database.GameTest;

import crossword.ui.CrossWordFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ScreensTest extends GameTest {
    private RecyclerView openCollections() throws Exception {
        start();
        click(R.id.btn_start);
        // The seeded data holds three collections.
        await(() -> shown() instanceof CollectionFragment && ((RecyclerView) view(R.id.list_collection)).getChildCount() == 3);
        return view(R.id.list_collection);
    }

    private RecyclerView openLevels() throws Exception {
        openCollections().getChildAt(0).performClick();
        idle();
        // Collection 1 holds two levels.
        await(() -> shown() instanceof LevelFragment && ((RecyclerView) view(R.id.list_scenes)).getChildCount() == 2);
        return view(R.id.list_scenes);
    }

    private GridView openGrid() throws Exception {
        openLevels().getChildAt(0).performClick();
        idle();
        await(() -> shown() instanceof CrossWordFragment && ((GridView) view(R.id.grid)).getChildCount() > 0);
        return view(R.id.grid);
    }

    private static void touch(GridView grid, int action, int position) {
        View cell = grid.getChildAt(position);
        // Coordinates are relative to the grid, so the event is dispatched to the grid itself,
        // whose touch handling then sees the cell under that point.
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, cell.getLeft() + cell.getWidth() / 2f, cell.getTop() + cell.getHeight() / 2f, 0));
    }

    private static int drawable(ImageView image) {
        // Returns the resource id the drawable was created from, which is how icons are compared.
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    private String dialogMessage() {
        // The latest dialog must be showing before its message text is read.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void startScreenShowsItsButtonsAndLoadsAnAd() throws Exception {
        start();
        assertTrue(shown() instanceof StartFragment);
        assertEquals("Start", ((Button) view(R.id.btn_start)).getText().toString());
        for (int id : new int[]{R.id.rateBtn, R.id.setting_btn, R.id.share_btn, R.id.sound_btn}) {
            assertEquals(View.VISIBLE, view(id).getVisibility());
        }
        // A non-null ad manager shows that an ad was loaded for the start screen.
        assertNotNull(App.getInstance().adManager);
    }

    @Test
    public void startOpensCollectionsAfterTheAdOrDirectly() throws Exception {
        start();
        // Keeps the ad that Start shows, to check that a different one replaces it.
        AdManager shownAd = App.getInstance().adManager;
        click(R.id.btn_start);
        assertTrue(shown() instanceof CollectionFragment);
        // Once the ad is dismissed the next one is loaded.
        assertNotSame(shownAd, App.getInstance().adManager);
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        // With no ad loaded, Start opens the collections directly.
        App.getInstance().adManager = null;
        click(R.id.btn_start);
        assertTrue(shown() instanceof CollectionFragment);
    }

    @Test
    public void settingsButtonTurnsSoundOffAndOn() throws Exception {
        start();
        click(R.id.setting_btn);
        assertTrue(shown() instanceof SoundToggleFragment);
        click(R.id.sound_toggle_btn);
        assertFalse(App.getSettings().isSoundOn());
        assertEquals("Sound: off", ((Button) view(R.id.sound_toggle_btn)).getText().toString());
        click(R.id.sound_toggle_btn);
        assertTrue(App.getSettings().isSoundOn());
        assertEquals("Sound: on", ((Button) view(R.id.sound_toggle_btn)).getText().toString());
    }

    @Test
    public void rateOpensTheStoreAppElseTheWebPage() throws Exception {
        start();
        // The store app's market URI is tried first.
        click(R.id.rateBtn);
        assertEquals(Uri.parse("market://details?id=com.crosswords.educational"), shadowOf(activity).getNextStartedActivity().getData());
        // With no store app, only the web page answers.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.crosswords.educational"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        click(R.id.rateBtn);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void shareSendsAChooserWithTextAndLink() throws Exception {
        start();
        click(R.id.share_btn);
        // The chooser wraps an intent whose text is the share string, a blank line, then the store
        // link.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.text_share_button) + "\n\nhttps://play.google.com/store/apps/details?id=com.crosswords.educational",
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void soundButtonFlipsTheSettingAndItsIcon() throws Exception {
        start();
        // Each click flips the setting and swaps the button background between the sound_off and
        // sound_on icons.
        click(R.id.sound_btn);
        assertFalse(App.getSettings().isSoundOn());
        assertEquals(R.drawable.sound_off, shadowOf(view(R.id.sound_btn).getBackground()).getCreatedFromResId());
        click(R.id.sound_btn);
        assertTrue(App.getSettings().isSoundOn());
        assertEquals(R.drawable.sound_on, shadowOf(view(R.id.sound_btn).getBackground()).getCreatedFromResId());
    }

    @Test
    public void collectionsShowLabelStarsLockAndTotalAndOpenOrRefuse() throws Exception {
        // Collection 1 gets a score of 2 before the screen opens, so the total and the row both
        // show 2.
        exec("UPDATE collection SET score = 2 WHERE id = 1");
        RecyclerView list = openCollections();
        await(() -> text(shown().requireView(), R.id.score).equals("2"));
        View open = list.getChildAt(0);
        View locked = list.getChildAt(1);
        assertEquals("Collection 1", text(open, R.id.txtlvl));
        assertEquals("2", text(open, R.id.txtscore));
        assertEquals(View.INVISIBLE, open.findViewById(R.id.locked).getVisibility());
        // The locked row shows 3 in its score field, the same number the refusal dialog quotes.
        assertEquals("3", text(locked, R.id.txtscore));
        assertEquals(View.VISIBLE, locked.findViewById(R.id.locked).getVisibility());
        // The open collection's holder, rebound to the locked one, shows the lock again.
        list.getAdapter().onBindViewHolder(list.getChildViewHolder(open), 1);
        assertEquals(View.VISIBLE, open.findViewById(R.id.locked).getVisibility());
        // Binding back to position 0 restores collection 1, so clicking this holder opens it.
        list.getAdapter().onBindViewHolder(list.getChildViewHolder(open), 0);
        // A locked collection answers with a dialog and the screen stays on the collections.
        locked.performClick();
        idle();
        assertTrue(dialogMessage().contains(" 3 "));
        assertTrue(shown() instanceof CollectionFragment);
        open.performClick();
        idle();
        assertTrue(shown() instanceof LevelFragment);
    }

    @Test
    public void collectionsBackReturnsToStart() throws Exception {
        openCollections();
        click(R.id.back_btn);
        assertTrue(shown() instanceof StartFragment);
    }

    @Test
    public void levelsShowStarsAndTotalOpenOrRefuseAndGoBack() throws Exception {
        // Level 1 of collection 1 gets a score of 2, which shows as its two-star background; level
        // 2 stays locked.
        exec("UPDATE level SET score = 2 WHERE collection_id = 1 AND id = 1");
        RecyclerView list = openLevels();
        await(() -> text(shown().requireView(), R.id.score).equals("2"));
        await(() -> shadowOf(list.getChildAt(0).getBackground()).getCreatedFromResId() == R.drawable.level_2_star);
        assertEquals(R.drawable.level_locked, shadowOf(list.getChildAt(1).getBackground()).getCreatedFromResId());
        list.getChildAt(1).performClick();
        idle();
        assertEquals(activity.getString(R.string.level_locked_msg), dialogMessage());
        list.getChildAt(0).performClick();
        idle();
        assertTrue(shown() instanceof CrossWordFragment);
        // Back leaves the grid; then the back button leads from the levels to the collections.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        click(R.id.back_btn);
        assertTrue(shown() instanceof CollectionFragment);
    }

    @Test
    public void gridShowsTheLevelCellsAndStars() throws Exception {
        // The saved grid puts S in cell 11, and the score of 2 colours two of the three stars.
        exec("UPDATE level SET score = 2, gridsave = ? WHERE collection_id = 1 AND id = 1", "{\"11\":\"S\"}");
        GridView grid = openGrid();
        // Five rows of nine: the last used cell is 40.
        assertEquals(45, grid.getAdapter().getCount());
        // Cell 0 is unused, so it is hidden.
        assertEquals(View.INVISIBLE, grid.getChildAt(0).getVisibility());
        assertEquals("S", text(grid.getChildAt(11), R.id.txtcaracter));
        assertEquals(View.VISIBLE, grid.getChildAt(12).getVisibility());
        // A recycled hidden cell shows the item it is given.
        View recycled = grid.getAdapter().getView(11, grid.getChildAt(0), grid);
        assertEquals(View.VISIBLE, recycled.getVisibility());
        assertEquals("S", text(recycled, R.id.txtcaracter));
        // Stars are set asynchronously, so the test waits for the second before checking the first
        // and third.
        await(() -> drawable(view(R.id.star_img_2)) == R.drawable.star_colored);
        assertEquals(R.drawable.star_colored, drawable(view(R.id.star_img_1)));
        assertFalse(drawable(view(R.id.star_img_3)) == R.drawable.star_colored);
    }

    @Test
    public void draggingAWordOpensItAndATapDoesNot() throws Exception {
        GridView grid = openGrid();
        // An empty cell is told by its text's content, wherever that text came from.
        ((TextView) grid.getChildAt(20).findViewById(R.id.txtcaracter)).setText(new String(""));
        // Pressing cell 20 highlights it; releasing without moving stays on the grid with nothing
        // selected.
        touch(grid, MotionEvent.ACTION_DOWN, 20);
        ImageView image = grid.getChildAt(20).findViewById(R.id.imgcaracter);
        // Glide's purple copy replaces the grid image.
        await(() -> image.getDrawable() != null && drawable(image) != R.drawable.ic_grid_character);
        touch(grid, MotionEvent.ACTION_UP, 20);
        idle();
        assertTrue(shown() instanceof CrossWordFragment);
        assertEquals(0, ((CrossWordFragment) shown()).selectedCells.size());
        // From the crossing cell 13 down through 22 is NEST, word 3.
        touch(grid, MotionEvent.ACTION_DOWN, 13);
        touch(grid, MotionEvent.ACTION_MOVE, 22);
        // The detour to 23 and the release back on 22 still open word 3.
        touch(grid, MotionEvent.ACTION_MOVE, 23);
        touch(grid, MotionEvent.ACTION_UP, 22);
        idle();
        assertTrue(shown() instanceof WordGameFragment);
        assertEquals("3", shown().requireArguments().getString("WORD_ID"));
    }

    @Test
    public void aDragFromCrossingToCrossingOpensTheWordTheyShare() throws Exception {
        // Words 1 (11, 12), 2 (11, 20) and 3 (12, 21): 11 and 12 are both crossings.
        exec("UPDATE level SET grid = ? WHERE collection_id = 1 AND id = 1", "{\"11\":[\"1\",\"2\"],\"12\":[\"1\",\"3\"],\"20\":[\"2\"],\"21\":[\"3\"]}");
        // The grid column layout matches the one the other grid tests use.
        GridView grid = openGrid();
        // A first drag that goes nowhere (20 to 21 leaves word 2) leaves its word behind.
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 20}, {MotionEvent.ACTION_MOVE, 21}, {MotionEvent.ACTION_UP, 21},
                {MotionEvent.ACTION_DOWN, 12}, {MotionEvent.ACTION_MOVE, 11}, {MotionEvent.ACTION_UP, 11}}) {
            touch(grid, step[0], step[1]);
        }
        idle();
        // 12 belongs to words 1 and 3 and 11 to words 1 and 2, so the drag opens word 1, the only
        // word they share.
        assertEquals("1", shown().requireArguments().getString("WORD_ID"));
    }

    @Test
    public void gridBackReturnsToLevels() throws Exception {
        openGrid();
        // The grid's back button returns to the level list.
        click(R.id.back_btn);
        assertTrue(shown() instanceof LevelFragment);
    }
}
