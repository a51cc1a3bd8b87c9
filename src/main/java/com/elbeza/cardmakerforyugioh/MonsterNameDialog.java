/*
 * Drives a dialog for editing a card's name along with its color, text effect and font choices,
 * and hands all four back through a CardDetailsListener when the user confirms. The setters only
 * store state, and setData copies that state onto the inflated views, so setData needs onCreate to
 * have run. After that, the static click handlers keep the fields and the visible selection in
 * step. Color is shown by a single visible check image, while effect and font work as radio-like
 * button groups whose backgrounds cross-fade between off and on drawables.
 */
package com.elbeza.cardmakerforyugioh;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import app.ui.binding.CustomizeBinding;
import android.graphics.Color;

public final class MonsterNameDialog extends Dialog {
  /**
   * Assigned only in onCreate, and every handler and setData dereference it, so none of them may
   * run before the dialog's onCreate (Dialog runs it on the first show).
   */
  private CustomizeBinding binding;

  /**
   * Initial name that setData places in the edit box; confirming does not read this field back but
   * sends the edit box contents instead.
   */
  private String text = "";
  /**
   * Selected color key, one of the nine strings the color handlers store; the empty start value
   * matches no case in setData, which then shows no check mark.
   */
  private String nowColor = "";
  /**
   * Effect key, "nomal", "down" or "up"; the empty start value matches no handler branch, so the
   * first effect click only fades its own button on and has nothing to fade off.
   */
  private String nowTextEffect = "";
  /**
   * Font key "1" or "2"; because it starts at "1", clicking font 1 does nothing until font 2 has
   * been chosen once.
   */
  private String nowNameFont = "1";
  private boolean nowLangIsKr;
  /**
   * Must be set through setOnClickedListener before confirm is pressed, since onConfirmNameClick
   * calls it directly.
   */
  private CardDetailsListener onClickedListener;

  public MonsterNameDialog(Context context) {
    super(context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = CustomizeBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    Window window = getWindow();
    // A transparent window background lets the layout's own shape show instead of the default
    // dialog frame colour.
    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    // Each of the sixteen buttons gets its own EditorClickRouter holding this dialog and a
    // distinct code from 0 to 15, so the code is what tells the clicks apart.
    binding.btnOKName.setOnClickListener(new EditorClickRouter(this, 7));
    binding.btnClearAll.setOnClickListener(new EditorClickRouter(this, 14));
    binding.btnBlack.setOnClickListener(new EditorClickRouter(this, 15));
    binding.btnWhite.setOnClickListener(new EditorClickRouter(this, 0));
    binding.btnGold.setOnClickListener(new EditorClickRouter(this, 1));
    binding.btnRed.setOnClickListener(new EditorClickRouter(this, 2));
    binding.btnSecret1.setOnClickListener(new EditorClickRouter(this, 3));
    binding.btnSecret2.setOnClickListener(new EditorClickRouter(this, 4));
    binding.btnEmerald.setOnClickListener(new EditorClickRouter(this, 5));
    binding.btnBlue.setOnClickListener(new EditorClickRouter(this, 6));
    binding.btnPurple.setOnClickListener(new EditorClickRouter(this, 8));
    binding.btnEffectNormal.setOnClickListener(new EditorClickRouter(this, 9));
    binding.btnEffectEngraved.setOnClickListener(new EditorClickRouter(this, 10));
    binding.btnEffectEmbossed.setOnClickListener(new EditorClickRouter(this, 11));
    binding.btnFont1.setOnClickListener(new EditorClickRouter(this, 12));
    binding.btnFont2.setOnClickListener(new EditorClickRouter(this, 13));
  }

  /**
   * Sends the edit box text plus the current color, effect and font keys as they stand, then
   * closes the dialog; a color never picked goes out as the empty string.
   */
  public static final void onConfirmNameClick(MonsterNameDialog dialog, View view) {
    dialog.onClickedListener.onClicked(dialog.binding.editTextName.getText().toString(), dialog.nowColor, dialog.nowTextEffect, dialog.nowNameFont);
    dialog.dismiss();
  }

  /**
   * Clears only the typed name; the color, effect and font selections stay as they are.
   */
  public static final void onClearNameClick(MonsterNameDialog dialog, View view) {
    dialog.binding.editTextName.setText("");
  }

  /**
   * Each color handler hides all nine check marks first, so at most one stays visible, then shows
   * its own mark and stores its key.
   */
  public static final void onWhiteColorClick(MonsterNameDialog dialog, View view) {
    dialog.resetColorCheckSign();
    dialog.binding.ivWhite.setVisibility(View.VISIBLE);
    dialog.nowColor = "white";
  }

  public static final void onBlackColorClick(MonsterNameDialog dialog, View view) {
    dialog.resetColorCheckSign();
    dialog.binding.ivBlack.setVisibility(View.VISIBLE);
    dialog.nowColor = "black";
  }

  public static final void onGoldColorClick(MonsterNameDialog dialog, View view) {
    dialog.resetColorCheckSign();
    dialog.binding.ivGold.setVisibility(View.VISIBLE);
    dialog.nowColor = "gold";
  }

  public static final void onRedColorClick(MonsterNameDialog dialog, View view) {
    dialog.resetColorCheckSign();
    dialog.binding.ivRed.setVisibility(View.VISIBLE);
    dialog.nowColor = "red";
  }

  /**
   * This button stores "secret", not "secret1", and setData maps "secret" back to ivSecret1, so
   * the two places must change together.
   */
  public static final void onSecret1ColorClick(MonsterNameDialog dialog, View view) {
    dialog.resetColorCheckSign();
    dialog.binding.ivSecret1.setVisibility(View.VISIBLE);
    dialog.nowColor = "secret";
  }

  public static final void onSecret2ColorClick(MonsterNameDialog dialog, View view) {
    dialog.resetColorCheckSign();
    dialog.binding.ivSecret2.setVisibility(View.VISIBLE);
    dialog.nowColor = "secret2";
  }

  public static final void onEmeraldColorClick(MonsterNameDialog dialog, View view) {
    dialog.resetColorCheckSign();
    dialog.binding.ivEmerald.setVisibility(View.VISIBLE);
    dialog.nowColor = "emerald";
  }

  public static final void onBlueColorClick(MonsterNameDialog dialog, View view) {
    dialog.resetColorCheckSign();
    dialog.binding.ivBlue.setVisibility(View.VISIBLE);
    dialog.nowColor = "blue";
  }

  public static final void onPurpleColorClick(MonsterNameDialog dialog, View view) {
    dialog.resetColorCheckSign();
    dialog.binding.ivPurple.setVisibility(View.VISIBLE);
    dialog.nowColor = "purple";
  }

  /**
   * Does nothing if normal is already selected. Otherwise it fades the previously selected button
   * from on to off and greys its label, then fades normal from off to on with a white label.
   * Example: from "down", engraved fades on to off with blue_grey, the key becomes "nomal", and
   * normal fades off to on.
   */
  public static final void onNormalEffectClick(MonsterNameDialog dialog, View view) {
    if (!"nomal".equals(dialog.nowTextEffect)) {
      String previousEffect = dialog.nowTextEffect;
      if ("down".equals(previousEffect)) {
        Drawable engravedCheck = dialog.getContext().getDrawable(R.drawable.effect_engraved_on);
        Drawable engravedUncheck = dialog.getContext().getDrawable(R.drawable.effect_engraved_off);
        dialog.applyOverlapAnimation(dialog.binding.btnEffectEngraved, engravedCheck, engravedUncheck);
        EditorHelpers.setTextColor(dialog, R.color.blue_grey, dialog.binding.tvEffectEngraved);
      } else if ("up".equals(previousEffect)) {
        Drawable embossedCheck = dialog.getContext().getDrawable(R.drawable.effect_embossed_on);
        Drawable embossedUncheck = dialog.getContext().getDrawable(R.drawable.effect_embossed_off);
        dialog.applyOverlapAnimation(dialog.binding.btnEffectEmbossed, embossedCheck, embossedUncheck);
        EditorHelpers.setTextColor(dialog, R.color.blue_grey, dialog.binding.tvEffectEmbossed);
      }

      // The three effect handlers and setData all compare against this exact spelling, so the key
      // must stay identical everywhere.
      dialog.nowTextEffect = "nomal";
      Drawable normalUncheck = dialog.getContext().getDrawable(R.drawable.effect_normal_off);
      Drawable normalCheck = dialog.getContext().getDrawable(R.drawable.effect_normal_on);
      dialog.applyOverlapAnimation(dialog.binding.btnEffectNormal, normalUncheck, normalCheck);
      EditorHelpers.setTextColor(dialog, R.color.white, dialog.binding.tvEffectNormal);
    }
  }

  /**
   * Same pattern for the engraved key "down": a previous "nomal" or "up" is faded off, and an
   * empty previous key skips that step.
   */
  public static final void onEngravedEffectClick(MonsterNameDialog dialog, View view) {
    if (!"down".equals(dialog.nowTextEffect)) {
      String previousEffect = dialog.nowTextEffect;
      if ("nomal".equals(previousEffect)) {
        Drawable normalCheck = dialog.getContext().getDrawable(R.drawable.effect_normal_on);
        Drawable normalUncheck = dialog.getContext().getDrawable(R.drawable.effect_normal_off);
        dialog.applyOverlapAnimation(dialog.binding.btnEffectNormal, normalCheck, normalUncheck);
        EditorHelpers.setTextColor(dialog, R.color.blue_grey, dialog.binding.tvEffectNormal);
      } else if ("up".equals(previousEffect)) {
        Drawable embossedCheck = dialog.getContext().getDrawable(R.drawable.effect_embossed_on);
        Drawable embossedUncheck = dialog.getContext().getDrawable(R.drawable.effect_embossed_off);
        dialog.applyOverlapAnimation(dialog.binding.btnEffectEmbossed, embossedCheck, embossedUncheck);
        EditorHelpers.setTextColor(dialog, R.color.blue_grey, dialog.binding.tvEffectEmbossed);
      }

      dialog.nowTextEffect = "down";
      Drawable engravedUncheck = dialog.getContext().getDrawable(R.drawable.effect_engraved_off);
      Drawable engravedCheck = dialog.getContext().getDrawable(R.drawable.effect_engraved_on);
      dialog.applyOverlapAnimation(dialog.binding.btnEffectEngraved, engravedUncheck, engravedCheck);
      EditorHelpers.setTextColor(dialog, R.color.white, dialog.binding.tvEffectEngraved);
    }
  }

  /**
   * Mirror of the engraved handler for "up"; the three handlers must agree on the key strings so
   * that only the old selection is faded off.
   */
  public static final void onEmbossedEffectClick(MonsterNameDialog dialog, View view) {
    if (!"up".equals(dialog.nowTextEffect)) {
      String previousEffect = dialog.nowTextEffect;
      if ("nomal".equals(previousEffect)) {
        Drawable normalCheck = dialog.getContext().getDrawable(R.drawable.effect_normal_on);
        Drawable normalUncheck = dialog.getContext().getDrawable(R.drawable.effect_normal_off);
        dialog.applyOverlapAnimation(dialog.binding.btnEffectNormal, normalCheck, normalUncheck);
        EditorHelpers.setTextColor(dialog, R.color.blue_grey, dialog.binding.tvEffectNormal);
      } else if ("down".equals(previousEffect)) {
        Drawable engravedCheck = dialog.getContext().getDrawable(R.drawable.effect_engraved_on);
        Drawable engravedUncheck = dialog.getContext().getDrawable(R.drawable.effect_engraved_off);
        dialog.applyOverlapAnimation(dialog.binding.btnEffectEngraved, engravedCheck, engravedUncheck);
        EditorHelpers.setTextColor(dialog, R.color.blue_grey, dialog.binding.tvEffectEngraved);
      }

      dialog.nowTextEffect = "up";
      Drawable embossedUncheck = dialog.getContext().getDrawable(R.drawable.effect_embossed_off);
      Drawable embossedCheck = dialog.getContext().getDrawable(R.drawable.effect_embossed_on);
      dialog.applyOverlapAnimation(dialog.binding.btnEffectEmbossed, embossedUncheck, embossedCheck);
      EditorHelpers.setTextColor(dialog, R.color.white, dialog.binding.tvEffectEmbossed);
    }
  }

  /**
   * Font 1 and font 2 reuse the normal and embossed effect drawables. With only two choices there
   * is no lookup of the previous key: any value other than "1" is treated as font 2 being on, so
   * font 2 is faded off.
   */
  public static final void onFont1Click(MonsterNameDialog dialog, View view) {
    if (!"1".equals(dialog.nowNameFont)) {
      Drawable font2Check = dialog.getContext().getDrawable(R.drawable.effect_embossed_on);
      Drawable font2UnCheck = dialog.getContext().getDrawable(R.drawable.effect_embossed_off);
      dialog.applyOverlapAnimation(dialog.binding.btnFont2, font2Check, font2UnCheck);
      EditorHelpers.setTextColor(dialog, R.color.blue_grey, dialog.binding.tvFont2);
      dialog.nowNameFont = "1";
      Drawable font1UnCheck = dialog.getContext().getDrawable(R.drawable.effect_normal_off);
      Drawable font1Check = dialog.getContext().getDrawable(R.drawable.effect_normal_on);
      dialog.applyOverlapAnimation(dialog.binding.btnFont1, font1UnCheck, font1Check);
      EditorHelpers.setTextColor(dialog, R.color.white, dialog.binding.tvFont1);
    }
  }

  /**
   * Inverse of onFont1Click: font 1 fades from on to off with blue_grey, the key becomes "2", and
   * font 2 fades from off to on with white.
   */
  public static final void onFont2Click(MonsterNameDialog dialog, View view) {
    if (!"2".equals(dialog.nowNameFont)) {
      Drawable font1Check = dialog.getContext().getDrawable(R.drawable.effect_normal_on);
      Drawable font1UnCheck = dialog.getContext().getDrawable(R.drawable.effect_normal_off);
      dialog.applyOverlapAnimation(dialog.binding.btnFont1, font1Check, font1UnCheck);
      EditorHelpers.setTextColor(dialog, R.color.blue_grey, dialog.binding.tvFont1);
      dialog.nowNameFont = "2";
      Drawable font2UnCheck = dialog.getContext().getDrawable(R.drawable.effect_embossed_off);
      Drawable font2Check = dialog.getContext().getDrawable(R.drawable.effect_embossed_on);
      dialog.applyOverlapAnimation(dialog.binding.btnFont2, font2UnCheck, font2Check);
      EditorHelpers.setTextColor(dialog, R.color.white, dialog.binding.tvFont2);
    }
  }

  // Cross-fades the view's background from the start drawable to the end drawable.
  private final void applyOverlapAnimation(View view, Drawable startDrawable, Drawable endDrawable) {
    // TransitionDrawable draws the first layer, and startTransition(150) fades to the second over
    // 150 milliseconds; with cross-fade on, the first layer also fades out, so the off and on
    // images do not show through each other.
    Drawable[] array = new Drawable[] {startDrawable, endDrawable};
    TransitionDrawable transition = new TransitionDrawable(array);
    transition.setCrossFadeEnabled(true);
    // A new TransitionDrawable replaces the background on every call, so a click during a running
    // fade starts again from the passed start drawable.
    view.setBackground(transition);
    transition.startTransition(150);
  }

  /**
   * Uses INVISIBLE rather than GONE, so the color row keeps its layout while the marks switch.
   */
  private final void resetColorCheckSign() {
    binding.ivBlack.setVisibility(View.INVISIBLE);
    binding.ivWhite.setVisibility(View.INVISIBLE);
    binding.ivGold.setVisibility(View.INVISIBLE);
    binding.ivRed.setVisibility(View.INVISIBLE);
    binding.ivPurple.setVisibility(View.INVISIBLE);
    binding.ivBlue.setVisibility(View.INVISIBLE);
    binding.ivEmerald.setVisibility(View.INVISIBLE);
    binding.ivSecret1.setVisibility(View.INVISIBLE);
    binding.ivSecret2.setVisibility(View.INVISIBLE);
  }

  /**
   * Puts all three effect buttons back to their off drawable with teal_200 labels and no
   * animation; setData then lights the stored choice. Unselected labels stay teal_200 until a
   * click fades them to blue_grey.
   */
  private final void resetRadiosEffect() {
    binding.btnEffectNormal.setBackground(getContext().getDrawable(R.drawable.effect_normal_off));
    binding.btnEffectEngraved.setBackground(getContext().getDrawable(R.drawable.effect_engraved_off));
    binding.btnEffectEmbossed.setBackground(getContext().getDrawable(R.drawable.effect_embossed_off));
    EditorHelpers.setTextColor(this, R.color.teal_200, binding.tvEffectNormal);
    EditorHelpers.setTextColor(this, R.color.teal_200, binding.tvEffectEngraved);
    EditorHelpers.setTextColor(this, R.color.teal_200, binding.tvEffectEmbossed);
  }

  /**
   * Same reset for the two font buttons, again without animation and with teal_200 labels.
   */
  private final void resetRadiosFont() {
    binding.btnFont1.setBackground(getContext().getDrawable(R.drawable.effect_normal_off));
    binding.btnFont2.setBackground(getContext().getDrawable(R.drawable.effect_embossed_off));
    EditorHelpers.setTextColor(this, R.color.teal_200, binding.tvFont1);
    EditorHelpers.setTextColor(this, R.color.teal_200, binding.tvFont2);
  }

  public final String getText() {
    return text;
  }

  /**
   * The setters only store values; nothing reaches the views until setData runs.
   */
  public final void setText(String text) {
    this.text = text;
  }

  public final String getNowColor() {
    return nowColor;
  }

  public final void setNowColor(String nowColor) {
    this.nowColor = nowColor;
  }

  public final String getNowTextEffect() {
    return nowTextEffect;
  }

  public final void setNowTextEffect(String nowTextEffect) {
    this.nowTextEffect = nowTextEffect;
  }

  public final String getNowNameFont() {
    return nowNameFont;
  }

  public final void setNowNameFont(String nowNameFont) {
    this.nowNameFont = nowNameFont;
  }

  public final boolean getNowLangIsKr() {
    return nowLangIsKr;
  }

  public final void setNowLangIsKr(boolean nowLangIsKr) {
    this.nowLangIsKr = nowLangIsKr;
  }

  /**
   * Copies the stored fields onto the views: the name text, a single color check, the effect and
   * font highlights, and the font row's visibility. Each group is reset first, so calling it again
   * with new values leaves no stale highlight.
   */
  public final void setData() {
    binding.editTextName.setText(text);
    resetColorCheckSign();
    // A switch on a String throws NullPointerException for null, so nowColor and nowTextEffect
    // must never be set to null. An unknown or empty key falls to default and leaves every mark
    // hidden.
    switch (nowColor) {
      case "emerald":
        binding.ivEmerald.setVisibility(View.VISIBLE);
        break;
      case "purple":
        binding.ivPurple.setVisibility(View.VISIBLE);
        break;
      case "secret":
        binding.ivSecret1.setVisibility(View.VISIBLE);
        break;
      case "red":
        binding.ivRed.setVisibility(View.VISIBLE);
        break;
      case "blue":
        binding.ivBlue.setVisibility(View.VISIBLE);
        break;
      case "gold":
        binding.ivGold.setVisibility(View.VISIBLE);
        break;
      case "black":
        binding.ivBlack.setVisibility(View.VISIBLE);
        break;
      case "white":
        binding.ivWhite.setVisibility(View.VISIBLE);
        break;
      case "secret2":
        binding.ivSecret2.setVisibility(View.VISIBLE);
        break;
      default:
        break;
    }
    resetRadiosEffect();
    String textEffect = nowTextEffect;
    // An empty or unknown effect key leaves all three effect buttons in the off state set by
    // resetRadiosEffect.
    switch (textEffect) {
      case "down":
        binding.btnEffectEngraved.setBackground(getContext().getDrawable(R.drawable.effect_engraved_on));
        EditorHelpers.setTextColor(this, R.color.white, binding.tvEffectEngraved);
        break;
      case "up":
        binding.btnEffectEmbossed.setBackground(getContext().getDrawable(R.drawable.effect_embossed_on));
        EditorHelpers.setTextColor(this, R.color.white, binding.tvEffectEmbossed);
        break;
      case "nomal":
        binding.btnEffectNormal.setBackground(getContext().getDrawable(R.drawable.effect_normal_on));
        EditorHelpers.setTextColor(this, R.color.white, binding.tvEffectNormal);
        break;
      default:
        break;
    }
    // Font keys other than "1" or "2" leave both font buttons off.
    resetRadiosFont();
    String nameFont = nowNameFont;
    if ("1".equals(nameFont)) {
      binding.btnFont1.setBackground(getContext().getDrawable(R.drawable.effect_normal_on));
      EditorHelpers.setTextColor(this, R.color.white, binding.tvFont1);
    } else if ("2".equals(nameFont)) {
      binding.btnFont2.setBackground(getContext().getDrawable(R.drawable.effect_embossed_on));
      EditorHelpers.setTextColor(this, R.color.white, binding.tvFont2);
    }

    // The font row appears only when nowLangIsKr is true; GONE also removes its space from the
    // layout.
    if (nowLangIsKr) {
      binding.layoutFonts.setVisibility(View.VISIBLE);
    } else {
      binding.layoutFonts.setVisibility(View.GONE);
    }
  }

  public final void setOnClickedListener(CardDetailsListener listener) {
    onClickedListener = listener;
  }
}
