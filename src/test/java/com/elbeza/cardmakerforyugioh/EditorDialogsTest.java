/*
 * Robolectric tests open each editor dialog with its own button, fill in its fields and press OK.
 * Each test then checks both the card's views and the values the activity keeps for saving: rank,
 * foil and link arrows. They reuse EditorCardTest's start, tap, click and type helpers. check sets
 * switches and boxes directly, and dp turns dip sizes into pixels for comparing text sizes. All
 * tests run at xhdpi, and the locale-specific tests pick the Japanese views through their own
 * qualifiers.
 */
package com.elbeza.cardmakerforyugioh;

import static com.elbeza.cardmakerforyugioh.EditorCardTest.click;
import static com.elbeza.cardmakerforyugioh.EditorCardTest.shows;
import static com.elbeza.cardmakerforyugioh.EditorCardTest.start;
import static com.elbeza.cardmakerforyugioh.EditorCardTest.tap;
import static com.elbeza.cardmakerforyugioh.EditorCardTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Spinner;

import androidx.core.content.res.ResourcesCompat;

import app.ui.binding.ActivityMainBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The editor's stat, type, text, foil and detail dialogs, each opened with the editor's button. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditorDialogsTest {

    /**
     * setChecked fires the button's change listener just as a tap would, but without idling, so
     * the dialog's OK click that follows does the idling.
     */
    private static void check(Dialog dialog, int id, boolean on) {
        ((CompoundButton) dialog.findViewById(id)).setChecked(on);
    }

    /**
     * At the xhdpi qualifier the density is 2, so for example 12 dp becomes 24 px.
     */
    private static float dp(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @Test
    public void attributeLevelTypeAndSpellType() {
        MainActivity activity = start();
        ActivityMainBinding b = activity.binding;

        // In the default locale the fire attribute uses its English drawable.
        click(tap(b.btnChangeAttribute), R.id.btn_fire);
        assertTrue(shows(b.imageViewAttribute, R.drawable.fire_en));

        Dialog level = tap(b.btnChangeLevel);
        click(level, R.id.btnLevel7);
        // Level 7 shows stars up to level7, and level8 stays invisible.
        assertEquals(View.VISIBLE, b.level7.getVisibility());
        assertEquals(View.INVISIBLE, b.level8.getVisibility());

        Dialog type = tap(b.btnChangeType);
        type(type, R.id.editTextMonsterType, "Warrior / Normal");
        click(type, R.id.btnOKMonsterType);
        assertEquals("Warrior / Normal", b.textViewTypeEn.getText().toString());

        // The spell type button is used only after switching to the spell frame.
        click(tap(b.btnChangeCardFrame), R.id.cardViewSpell);
        click(tap(b.btnChangeSpellType), R.id.btn_spell_type_quick_play);
        assertEquals(View.VISIBLE, b.imageViewSpellType.getVisibility());
        assertTrue(shows(b.imageViewSpellType, R.drawable.spell_quickplay));
        // The "nomal" spell type removes the icon altogether (GONE) rather than drawing one.
        click(tap(b.btnChangeSpellType), R.id.btn_spell_type_nomal);
        assertEquals(View.GONE, b.imageViewSpellType.getVisibility());
    }

    @Test
    public void rankOfAnXyzMonster() {
        MainActivity activity = start();
        ActivityMainBinding b = activity.binding;
        click(tap(b.btnChangeCardFrame), R.id.cardViewXyz);
        click(tap(b.btnChangeLevelXyz), R.id.btnLevel3);
        assertEquals(View.VISIBLE, b.level3Xyz.getVisibility());
        assertEquals(View.INVISIBLE, b.level4Xyz.getVisibility());
        // The rank value that would be saved matches the chosen star count.
        assertEquals(3, activity.getRankForSave());
    }

    @Test
    public void cardTextSizeItalicAndManualSize() {
        MainActivity activity = start();
        ActivityMainBinding b = activity.binding;

        Dialog dialog = tap(b.btnMonsterText);
        type(dialog, R.id.editTextMonster, "Draw 2 cards.");
        // After one press of btnTextSizeUp, the auto-size maximum is expected to be 12 dp, which
        // is 24 px here, within half a pixel.
        click(dialog, R.id.btnTextSizeUp);
        check(dialog, R.id.checkBoxItalic, true);
        click(dialog, R.id.btnOK);
        assertEquals("Draw 2 cards.", b.textViewMonsterTextEn.getText().toString());
        assertEquals(View.VISIBLE, b.textViewMonsterTextEn.getVisibility());
        assertEquals(dp(activity, 12), b.textViewMonsterTextEn.getAutoSizeMaxTextSize(), 0.5f);
        // assertSame needs the very same Typeface object that the activity set from this font
        // resource.
        assertSame(ResourcesCompat.getFont(activity, R.font.synolog08), b.textViewMonsterTextEn.getTypeface());

        dialog = tap(b.btnMonsterText);
        // Turning auto size off hands the text to the manual view; one press of btnTextSizeDown2
        // gives 8.9 dp, about 17.8 px.
        check(dialog, R.id.autoSizeSwitch, false);
        click(dialog, R.id.btnTextSizeDown2);
        click(dialog, R.id.btnOK);
        assertEquals(View.INVISIBLE, b.textViewMonsterTextEn.getVisibility());
        assertEquals(View.VISIBLE, b.textViewMonsterTextEnManual.getVisibility());
        assertEquals(dp(activity, 8.9f), b.textViewMonsterTextEnManual.getTextSize(), 0.5f);

        // An empty text is taken as it is.
        dialog = tap(b.btnMonsterText);
        click(dialog, R.id.btnClearAll);
        click(dialog, R.id.btnOK);
        assertEquals("", b.textViewMonsterTextEnManual.getText().toString());
    }

    @Test
    @Config(qualifiers = "ja-rJP-w360dp-h640dp-xhdpi")
    public void pendulumTextAndScales() {
        MainActivity activity = start();
        ActivityMainBinding b = activity.binding;
        click(tap(b.btnChangeCardFrame), R.id.cardViewPendulumEffect);
        assertEquals(View.VISIBLE, b.tvPendulumTextJp.getVisibility());

        // Set directly on the view to show that the dialog opens pre-filled from what the card
        // currently shows.
        b.tvPendulumTextJp.setText("Scale text");
        Dialog dialog = tap(b.btnPendulumText);
        assertEquals("Scale text", ((android.widget.EditText) dialog.findViewById(R.id.editTextMonster)).getText().toString());
        // The pendulum text dialog hides the size buttons that the card text dialog offers.
        assertEquals(View.GONE, dialog.findViewById(R.id.btnTextSizeUp).getVisibility());
        type(dialog, R.id.editTextMonster, "Once per turn: change a scale.");
        click(dialog, R.id.btnOK);
        assertEquals("Once per turn: change a scale.", b.tvPendulumTextJp.getText().toString());

        dialog = tap(b.btnPendulumNum1);
        type(dialog, R.id.editTextAtkDek, "8");
        click(dialog, R.id.btn_OK_atk_def);
        assertEquals("8", b.tvPendulumNum1.getText().toString());
        // One entered scale fills both the left and the right scale number.
        assertEquals("8", b.tvPendulumNum2.getText().toString());
    }

    @Test
    public void atkAndDefWithQuestionMark() {
        MainActivity activity = start();
        ActivityMainBinding b = activity.binding;

        Dialog dialog = tap(b.btnChangeAttack);
        type(dialog, R.id.editTextAtkDek, "2500");
        click(dialog, R.id.btn_OK_atk_def);
        assertEquals("2500", b.textViewAttack.getText().toString());

        dialog = tap(b.btnChangeDefence);
        check(dialog, R.id.question_mark_switch, true);
        click(dialog, R.id.btn_OK_atk_def);
        // With the ? switch on, the number is hidden and the ? image is shown in its place.
        assertEquals(View.INVISIBLE, b.textViewDefence.getVisibility());
        assertEquals(View.VISIBLE, b.imageViewDefQ.getVisibility());

        dialog = tap(b.btnChangeDefence);
        // Reopening the dialog restores the switch from the card's current state.
        assertTrue(((CompoundButton) dialog.findViewById(R.id.question_mark_switch)).isChecked());
        check(dialog, R.id.question_mark_switch, false);
        type(dialog, R.id.editTextAtkDek, "");
        click(dialog, R.id.btn_OK_atk_def);
        assertEquals(View.VISIBLE, b.textViewDefence.getVisibility());
        assertEquals(View.GONE, b.imageViewDefQ.getVisibility());
        // An empty DEF is accepted: the number view comes back showing nothing, and the ? image is
        // removed (GONE).
        assertEquals("", b.textViewDefence.getText().toString());
    }

    @Test
    public void linkRatingAndArrows() {
        MainActivity activity = start();
        ActivityMainBinding b = activity.binding;
        click(tap(b.btnChangeCardFrame), R.id.cardViewLink);

        Dialog dialog = tap(b.btnLinkNum);
        type(dialog, R.id.editTextAtkDek, "4");
        click(dialog, R.id.btn_OK_atk_def);
        assertEquals("4", b.textViewLinkNum.getText().toString());

        // Arrow buttons toggle on each press, and the saved linkAllow flags follow the arrow
        // images.
        b.btnLink1.performClick();
        b.btnLink9.performClick();
        assertEquals(View.VISIBLE, b.imageViewLink1.getVisibility());
        assertEquals(View.VISIBLE, b.imageViewLink9.getVisibility());
        assertEquals(View.INVISIBLE, b.imageViewLink2.getVisibility());
        assertTrue(activity.getLinkAllow1() && activity.getLinkAllow9());
        b.btnLink1.performClick();
        assertEquals(View.INVISIBLE, b.imageViewLink1.getVisibility());
        assertFalse(activity.getLinkAllow1());
    }

    @Test
    public void foilAndLockedSecretFoils() {
        MainActivity activity = start();
        ActivityMainBinding b = activity.binding;

        // The foil picker is opened from inside the image dialog, so it is the latest dialog after
        // that click.
        click(tap(b.btnChangeImage), R.id.btnSelectFoil);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The secret foil button is hidden without the purchase.
        assertEquals(View.GONE, picker.findViewById(R.id.btnFoil4).getVisibility());
        click(picker, R.id.btnFoil1);
        assertTrue(shows(b.ivFoil, R.drawable.foil1));
        assertEquals(1, activity.getNowFoilForSave());

        // Without the remove-ads purchase a secret foil draws nothing and is not kept.
        click(picker, R.id.btnFoil4);
        assertNull(b.ivFoil.getDrawable());
        assertEquals(0, activity.getNowFoilForSave());
    }

    @Test
    public void detailsAndGoldRareHologram() {
        // The purchase is stored before the editor starts, so the editor starts as a purchaser.
        EditorFlowsTest.removeAds();
        MainActivity activity = start();
        ActivityMainBinding b = activity.binding;

        Dialog dialog = tap(b.btnETC);
        type(dialog, R.id.editTextSerial, "12345678");
        check(dialog, R.id.checkBoxSerial, true);
        check(dialog, R.id.checkBoxID, true);
        check(dialog, R.id.checkBoxEdition, true);
        check(dialog, R.id.checkBoxCreator, true);
        ((Spinner) dialog.findViewById(R.id.spinnerEdition)).setSelection(1);
        ((Spinner) dialog.findViewById(R.id.spinnerCreator)).setSelection(1);
        // Idling lets the two spinners' selection callbacks run before OK reads them.
        EditorCardTest.idle();
        click(dialog, R.id.cv_gold_1);
        click(dialog, R.id.btn_OK_ETC);

        assertEquals("12345678", b.textViewSerial.getText().toString());
        assertEquals(View.VISIBLE, b.textViewSerial.getVisibility());
        // The ID field was left empty, so the ID stays.
        assertEquals("LOB-001", b.textViewCardID.getText().toString());
        assertEquals(View.VISIBLE, b.textViewCardID.getVisibility());
        assertEquals(View.VISIBLE, b.layoutEdition.getVisibility());
        // Edition choice 1 shows the limited mark and hides the first-edition mark; creator choice
        // 1 shows imageViewCreator2.
        assertEquals(View.VISIBLE, b.imageViewLimited.getVisibility());
        assertEquals(View.GONE, b.imageViewFirst.getVisibility());
        assertEquals(View.VISIBLE, b.imageViewCreator2.getVisibility());
        // cv_gold_1 puts hologram_1 on the card's gold rare layer.
        assertTrue(shows(b.cardGoldRare, R.drawable.hologram_1));
    }
}
