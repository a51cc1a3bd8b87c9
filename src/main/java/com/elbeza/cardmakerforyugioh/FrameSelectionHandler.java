/*
 * Applies a frame key chosen in the frame dialog to the editor. Each recognised key calls one of
 * MainActivity's setters (setMonster, setLinkMonster, setPendulumMonster, setXyzMonster or
 * setMagicTrap) and swaps the cardFrame image. The activity's binding is read from its field in
 * every branch and must already be initialised, or Kotlin's uninitialized-property exception is
 * thrown. The obelisk, osiris and ra keys depend on isRemoveAd, and spell and trap depend on
 * getCurrentLocale. Whatever the key, the method ends by reapplying the saved foil and refreshing
 * the gold rare image.
 */
package com.elbeza.cardmakerforyugioh;

import android.content.Intent;
import app.ui.binding.ActivityMainBinding;
import kotlin.jvm.internal.Intrinsics;

public final class FrameSelectionHandler implements AttributePickedListener {
    /**
     * Editor activity whose binding and setters every branch uses; it is also the Context for the
     * settings Intent.
     */
    final MainActivity mainActivity;

    public FrameSelectionHandler(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    /**
     * Dispatches on the exact key string, so matching is case-sensitive. An unknown key, such as
     * "Effect", changes neither mode nor frame but still reaches the foil refresh at the end.
     */
    @Override // com.elbeza.cardmakerforyugioh.AttributePickedListener
    public void onClicked(String selectedFrame) {
        // Rejects a null key with Kotlin's null-parameter exception; without this check the string
        // switch would throw NullPointerException anyway.
        Intrinsics.checkNotNullParameter(selectedFrame, "selectedFrame");
        switch (selectedFrame) {
            // For effect, fusion, link, nomal, ritual, synchro, token and xyz, the setter runs
            // before the image is set. The image chosen here is therefore the last one this branch
            // writes to cardFrame.
            case "effect":
                mainActivity.setMonster("effect");
                // The binding is read from the activity each time. If it is still null, the
                // exception naming "binding" is thrown, and the following throw null is never
                // reached because that call always throws.
                ActivityMainBinding activityMainBinding = mainActivity.binding;
                if (activityMainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityMainBinding.cardFrame.setImageResource(R.drawable.card_effect);
                break;
            case "fusion":
                mainActivity.setMonster("fusion");
                ActivityMainBinding activityMainBinding2 = mainActivity.binding;
                if (activityMainBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityMainBinding2.cardFrame.setImageResource(R.drawable.card_fusion);
                break;
            // link uses setLinkMonster instead of setMonster, with the card_link image.
            case "link":
                mainActivity.setLinkMonster("link");
                ActivityMainBinding activityMainBinding3 = mainActivity.binding;
                if (activityMainBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityMainBinding3.cardFrame.setImageResource(R.drawable.card_link);
                break;
            // The key is spelled "nomal" and maps to card_general; the obelisk, osiris and ra
            // branches fall back to this same pair.
            case "nomal":
                mainActivity.setMonster("nomal");
                ActivityMainBinding activityMainBinding4 = mainActivity.binding;
                if (activityMainBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityMainBinding4.cardFrame.setImageResource(R.drawable.card_general);
                break;
            // obelisk is applied only when isRemoveAd returns true. Otherwise the branch writes
            // card_general and setMonster("nomal"), so picking obelisk leaves the same state as
            // picking nomal.
            case "obelisk":
                if (mainActivity.isRemoveAd()) {
                    ActivityMainBinding activityMainBinding5 = mainActivity.binding;
                    if (activityMainBinding5 != null) {
                        activityMainBinding5.cardFrame.setImageResource(R.drawable.card_obelisk);
                        mainActivity.setMonster("obelisk");
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // Fallback path: the image and setter match the nomal case, but here the image
                    // is written before setMonster runs.
                    ActivityMainBinding activityMainBinding6 = mainActivity.binding;
                    if (activityMainBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityMainBinding6.cardFrame.setImageResource(R.drawable.card_general);
                    mainActivity.setMonster("nomal");
                    break;
                }
            // Same gating as obelisk, with card_osiris and setMonster("osiris") when isRemoveAd
            // returns true.
            case "osiris":
                if (mainActivity.isRemoveAd()) {
                    ActivityMainBinding activityMainBinding7 = mainActivity.binding;
                    if (activityMainBinding7 != null) {
                        activityMainBinding7.cardFrame.setImageResource(R.drawable.card_osiris);
                        mainActivity.setMonster("osiris");
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ActivityMainBinding activityMainBinding8 = mainActivity.binding;
                    if (activityMainBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityMainBinding8.cardFrame.setImageResource(R.drawable.card_general);
                    mainActivity.setMonster("nomal");
                    break;
                }
            // Each pendulum key sets the image first and then calls setPendulumMonster with the
            // same key. Plain pendulum uses the card_pendulum_effect image.
            case "pendulum":
                ActivityMainBinding activityMainBinding9 = mainActivity.binding;
                if (activityMainBinding9 != null) {
                    activityMainBinding9.cardFrame.setImageResource(R.drawable.card_pendulum_effect);
                    mainActivity.setPendulumMonster("pendulum");
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case "pendulum_fusion":
                ActivityMainBinding activityMainBinding10 = mainActivity.binding;
                if (activityMainBinding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityMainBinding10.cardFrame.setImageResource(R.drawable.card_pendulum_fusion);
                mainActivity.setPendulumMonster("pendulum_fusion");
                break;
            // pendulum_nomal maps to card_pendulum_general, in the same way that nomal maps to
            // card_general.
            case "pendulum_nomal":
                ActivityMainBinding activityMainBinding11 = mainActivity.binding;
                if (activityMainBinding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityMainBinding11.cardFrame.setImageResource(R.drawable.card_pendulum_general);
                mainActivity.setPendulumMonster("pendulum_nomal");
                break;
            case "pendulum_ritual":
                ActivityMainBinding activityMainBinding12 = mainActivity.binding;
                if (activityMainBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityMainBinding12.cardFrame.setImageResource(R.drawable.card_pendulum_ritual);
                mainActivity.setPendulumMonster("pendulum_ritual");
                break;
            case "pendulum_synchro":
                ActivityMainBinding activityMainBinding13 = mainActivity.binding;
                if (activityMainBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityMainBinding13.cardFrame.setImageResource(R.drawable.card_pendulum_synchro);
                mainActivity.setPendulumMonster("pendulum_synchro");
                break;
            case "pendulum_xyz":
                ActivityMainBinding activityMainBinding14 = mainActivity.binding;
                if (activityMainBinding14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityMainBinding14.cardFrame.setImageResource(R.drawable.card_pendulum_xyz);
                mainActivity.setPendulumMonster("pendulum_xyz");
                break;
            // premium changes neither frame nor mode; it starts SettingActivity from the editor.
            // The foil refresh below still runs at once, without waiting for that screen.
            case "premium":
                Intent intent = new Intent(mainActivity, (Class<?>) com.elbeza.cardmakerforyugioh.SettingActivity.class);
                mainActivity.startActivity(intent);
                break;
            // Same gating as obelisk, with card_ra and setMonster("ra") when isRemoveAd returns
            // true, and the nomal pair otherwise.
            case "ra":
                if (mainActivity.isRemoveAd()) {
                    ActivityMainBinding activityMainBinding15 = mainActivity.binding;
                    if (activityMainBinding15 != null) {
                        activityMainBinding15.cardFrame.setImageResource(R.drawable.card_ra);
                        mainActivity.setMonster("ra");
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ActivityMainBinding activityMainBinding16 = mainActivity.binding;
                    if (activityMainBinding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityMainBinding16.cardFrame.setImageResource(R.drawable.card_general);
                    mainActivity.setMonster("nomal");
                    break;
                }
            case "ritual":
                mainActivity.setMonster("ritual");
                ActivityMainBinding activityMainBinding17 = mainActivity.binding;
                if (activityMainBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityMainBinding17.cardFrame.setImageResource(R.drawable.card_ritual);
                break;
            case "spell":
                // The locale string picks the art: "ko_KR" gives card_magic_korea, "ja_JP" gives
                // card_magic_japan, and anything else gives card_magic_global. That includes
                // "en_US", "ko-KR" or a null locale, since areEqual compares exactly and handles
                // null.
                String currentLocale = mainActivity.getCurrentLocale();
                int i = Intrinsics.areEqual(currentLocale, "ko_KR") ? R.drawable.card_magic_korea : Intrinsics.areEqual(currentLocale, "ja_JP") ? R.drawable.card_magic_japan : R.drawable.card_magic_global;
                ActivityMainBinding activityMainBinding18 = mainActivity.binding;
                if (activityMainBinding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityMainBinding18.cardFrame.setImageResource(i);
                // spell goes through setMagicTrap, the same setter that trap and token_nostats
                // use.
                mainActivity.setMagicTrap("spell");
                break;
            case "synchro":
                mainActivity.setMonster("synchro");
                ActivityMainBinding activityMainBinding19 = mainActivity.binding;
                if (activityMainBinding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityMainBinding19.cardFrame.setImageResource(R.drawable.card_synchro);
                break;
            case "token":
                mainActivity.setMonster("token");
                ActivityMainBinding activityMainBinding20 = mainActivity.binding;
                if (activityMainBinding20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityMainBinding20.cardFrame.setImageResource(R.drawable.card_token);
                break;
            // Unlike token, token_nostats uses the card_token_2 image and setMagicTrap instead of
            // setMonster.
            case "token_nostats":
                ActivityMainBinding activityMainBinding21 = mainActivity.binding;
                if (activityMainBinding21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityMainBinding21.cardFrame.setImageResource(R.drawable.card_token_2);
                mainActivity.setMagicTrap("token_nostats");
                break;
            case "trap":
                // Same exact locale rule as spell: "ko_KR" gives card_trap_korea, "ja_JP" gives
                // card_trap_japan, and anything else gives card_trap_global.
                String currentLocale2 = mainActivity.getCurrentLocale();
                int i2 = Intrinsics.areEqual(currentLocale2, "ko_KR") ? R.drawable.card_trap_korea : Intrinsics.areEqual(currentLocale2, "ja_JP") ? R.drawable.card_trap_japan : R.drawable.card_trap_global;
                ActivityMainBinding activityMainBinding22 = mainActivity.binding;
                if (activityMainBinding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityMainBinding22.cardFrame.setImageResource(i2);
                mainActivity.setMagicTrap("trap");
                break;
            case "xyz":
                // xyz goes through setXyzMonster, with the card_xyz image.
                mainActivity.setXyzMonster("xyz");
                ActivityMainBinding activityMainBinding23 = mainActivity.binding;
                if (activityMainBinding23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                activityMainBinding23.cardFrame.setImageResource(R.drawable.card_xyz);
                break;
        }
        // Runs after every branch, including premium and unknown keys. The value from
        // getNowFoilForSave is passed back to setFoil, so the current foil choice is applied again
        // after the frame change.
        mainActivity.setFoil(mainActivity.getNowFoilForSave());
        // Refreshes the gold rare image last, after both frame and foil are set.
        mainActivity.updateGoldRareImage();
    }
}
