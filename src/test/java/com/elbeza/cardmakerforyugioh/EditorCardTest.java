/*
 * Robolectric tests of the editor's startup card, its name dialog and its frame picker, plus
 * static helpers that the other editor test classes import. start builds MainActivity and drains
 * the main looper. tap clicks a button and returns the dialog it opened, click presses a button
 * inside that dialog, and type fills a field without idling. shows compares an ImageView's
 * drawable with a resource. A test reads the card's views through the activity's binding after
 * each step.
 */
package com.elbeza.cardmakerforyugioh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ui.binding.ActivityMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The editor's start, card name and frame jobs, each through the editor's own buttons. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditorCardTest {

    /**
     * Idling after setup lets anything the activity posted while starting run before a test reads
     * the views.
     */
    static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    /**
     * Runs every task queued on the main looper, so effects that a click posts are visible to the
     * next assertion.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a view and returns the dialog it opened. */
    static Dialog tap(View view) {
        view.performClick();
        idle();
        // If the click opened no dialog, this still returns whichever dialog was shown last, or
        // null.
        return ShadowDialog.getLatestDialog();
    }

    static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    /**
     * No idle here: the text only matters when the dialog's OK button is clicked, and click idles.
     */
    static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /**
     * Drawables loaded from the same resource share a ConstantState, so matching it against a
     * fresh load of the resource tells which resource the view shows; a view with no drawable
     * gives false.
     */
    static boolean shows(ImageView view, int drawable) {
        return view.getDrawable() != null && view.getDrawable().getConstantState()
                == ContextCompat.getDrawable(view.getContext(), drawable).getConstantState();
    }

    @Test
    public void startShowsTheDefaultCard() {
        MainActivity activity = start();
        ActivityMainBinding b = activity.binding;
        assertEquals(activity.getString(R.string.card_name_default), b.textViewNameEn.getText().toString());
        assertEquals(View.VISIBLE, b.textViewNameEn.getVisibility());
        assertEquals(activity.getString(R.string.text_download_30), b.textViewTypeEn.getText().toString());
        assertEquals(activity.getString(R.string.card_text_default), b.textViewMonsterTextEn.getText().toString());
        // The default card shows 1200 for both ATK and DEF, a dark attribute and four level stars:
        // level4 is visible and level5 is not.
        assertEquals("1200", b.textViewAttack.getText().toString());
        assertEquals("1200", b.textViewDefence.getText().toString());
        assertTrue(shows(b.imageViewAttribute, R.drawable.attribute_dark_en));
        assertEquals(View.VISIBLE, b.level4.getVisibility());
        assertEquals(View.INVISIBLE, b.level5.getVisibility());
        // The frame code is spelled "nomal" here, as the activity returns it.
        assertEquals("nomal", activity.getNowCardFrame());
    }

    @Test
    @Config(qualifiers = "ko-rKR-w360dp-h640dp-xhdpi")
    public void nameTakesColourEffectFontAndShrinksToFit() {
        MainActivity activity = start();
        ActivityMainBinding b = activity.binding;
        Dialog dialog = tap(b.buttonEditName);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.layoutFonts).getVisibility());
        // The long name is there to overflow, so the editor must squeeze it horizontally until its
        // right edge stays left of the attribute icon.
        type(dialog, R.id.editTextName, "Blue-Eyes Ultimate Chaos Dragon of the Endless Night");
        click(dialog, R.id.btnRed);
        click(dialog, R.id.btnEffectEmbossed);
        click(dialog, R.id.btnFont2);
        click(dialog, R.id.btnOKName);

        TextView name = b.textViewName2;
        assertEquals("Blue-Eyes Ultimate Chaos Dragon of the Endless Night", name.getText().toString());
        assertEquals(View.VISIBLE, name.getVisibility());
        assertEquals(View.INVISIBLE, b.textViewName.getVisibility());
        assertEquals(ContextCompat.getColor(activity, R.color.red), name.getCurrentTextColor());
        // The embossed effect shows up as a MaskFilter on the name's paint.
        assertNotNull(name.getPaint().getMaskFilter());
        assertTrue(name.getTextScaleX() < 1f);
        assertTrue(name.getRight() <= b.imageViewAttribute.getLeft());

        // Back to a short plain name: the scale and the emboss are undone.
        dialog = tap(b.buttonEditName);
        type(dialog, R.id.editTextName, "Kuriboh");
        click(dialog, R.id.btnEffectNormal);
        click(dialog, R.id.btnOKName);
        // A delta of 0 means the scale must return exactly to 1.
        assertEquals(1f, name.getTextScaleX(), 0f);
        assertNull(name.getPaint().getMaskFilter());
    }

    @Test
    public void frameChangesTheCardRows() {
        MainActivity activity = start();
        ActivityMainBinding b = activity.binding;

        // Each step opens the frame picker, chooses a frame and checks the frame image and the
        // rows that frame shows or hides.
        click(tap(b.btnChangeCardFrame), R.id.cardViewXyz);
        assertTrue(shows(b.cardFrame, R.drawable.card_xyz));
        assertEquals(View.VISIBLE, b.levelLayout2.getVisibility());
        // The Xyz frame swaps the level row for the rank row.
        assertEquals(View.GONE, b.levelLayout.getVisibility());

        click(tap(b.btnChangeCardFrame), R.id.cardViewLink);
        assertTrue(shows(b.cardFrame, R.drawable.card_link));
        assertEquals(View.VISIBLE, b.textViewLinkNum.getVisibility());
        // A link frame shows the link rating in place of DEF.
        assertEquals(View.GONE, b.layoutDef.getVisibility());

        click(tap(b.btnChangeCardFrame), R.id.cardViewPendulumEffect);
        assertTrue(shows(b.cardFrame, R.drawable.card_pendulum_effect));
        assertEquals(View.VISIBLE, b.tvPendulumTextEn.getVisibility());
        assertEquals(View.VISIBLE, b.btnPendulumNum1.getVisibility());

        click(tap(b.btnChangeCardFrame), R.id.cardViewSpell);
        assertTrue(shows(b.cardFrame, R.drawable.card_magic_global));
        assertEquals(View.GONE, b.layoutAtk.getVisibility());
        // The spell frame hides ATK and writes the spellType text into the type line.
        assertEquals(activity.getString(R.string.spellType), b.textViewSpellTypeEn1.getText().toString());

        click(tap(b.btnChangeCardFrame), R.id.cardViewTrap);
        assertTrue(shows(b.cardFrame, R.drawable.card_trap_global));
        assertEquals(activity.getString(R.string.trapType), b.textViewSpellTypeEn1.getText().toString());

        click(tap(b.btnChangeCardFrame), R.id.cardViewNormal);
        assertTrue(shows(b.cardFrame, R.drawable.card_general));
        assertEquals(View.VISIBLE, b.layoutAtk.getVisibility());
        assertEquals(View.VISIBLE, b.levelLayout.getVisibility());

        // Without the remove-ads purchase a premium frame only tells so.
        Dialog dialog = tap(b.btnChangeCardFrame);
        click(dialog, R.id.cardViewRa);
        assertEquals(activity.getString(R.string.you_need_remove_ads), ShadowToast.getTextOfLatestToast());
        // The picker stays open and the frame image is still the normal one.
        assertTrue(dialog.isShowing());
        assertTrue(shows(b.cardFrame, R.drawable.card_general));
    }
}
