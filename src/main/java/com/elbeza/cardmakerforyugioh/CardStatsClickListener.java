/*
 * Applies a stat value chosen in a dialog to the main card preview and saves it. The first
 * argument picks the stat. For "atk" and "def" it sets the value and switches between the number
 * and a question-mark image. For "link" it sets the link number. Any other value is treated as the
 * pendulum scale and written to both scale views. Each branch stores values on the activity,
 * updates the binding views, then writes them to SharedPreferences under "AS…" keys through the
 * shared editor.
 */
package com.elbeza.cardmakerforyugioh;

import android.content.SharedPreferences;
import android.view.View;

import app.ui.binding.ActivityMainBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CardStatsClickListener implements StatsChoiceListener {

    /**
     * Holds the card state through its setters and getters. The values that get saved are read
     * back through the getters, so they are whatever the setters stored.
     */
    final MainActivity activity;
    /**
     * Editor shared with the caller. Every putString is followed by its own apply(), so each key
     * is committed as a separate asynchronous write.
     */
    final SharedPreferences.Editor edit;

    public CardStatsClickListener(MainActivity activity, SharedPreferences.Editor edit) {
        this.activity = activity;
        this.edit = edit;
    }

    /**
     * recInputValue is shown and saved as given, with no parsing or range check. questionMarkOnOff
     * is read only in the atk and def branches.
     */
    @Override
    public void onClicked(String recAtkOrDef, String recInputValue, String questionMarkOnOff) {
        Intrinsics.checkNotNullParameter(recAtkOrDef, "recAtkOrDef");
        Intrinsics.checkNotNullParameter(recInputValue, "recInputValue");
        Intrinsics.checkNotNullParameter(questionMarkOnOff, "questionMarkOnOff");
        switch (recAtkOrDef) {
            case "atk":
                activity.setAtkForSave(recInputValue);
                {
                    // If the activity's binding is still null, this throws
                    // UninitializedPropertyAccessException naming "binding" instead of a
                    // NullPointerException. The same guard repeats before every binding access
                    // below.
                    ActivityMainBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.textViewAttack.setText(recInputValue);
                }
                activity.setQuestionMarkOnOffAtk(questionMarkOnOff);
                {
                    // Only the exact string "on" shows the question mark. The flag is read back
                    // from the activity, so the choice follows what its setter stored.
                    if (Intrinsics.areEqual(activity.getQuestionMarkOnOffAtk(), "on")) {
                        {
                            ActivityMainBinding binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // INVISIBLE, not GONE, keeps the attack text's space in the layout
                            // while it is hidden.
                            binding.textViewAttack.setVisibility(View.INVISIBLE);
                        }
                        {
                            ActivityMainBinding binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.imageViewAtkQ.setVisibility(View.VISIBLE);
                        }
                    } else {
                        {
                            ActivityMainBinding binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.textViewAttack.setVisibility(View.VISIBLE);
                        }
                        {
                            ActivityMainBinding binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // When the flag is off, the image is removed from the layout and the
                            // number returns. For example, flag "off" with value "2500" shows 2500
                            // and no question mark.
                            binding.imageViewAtkQ.setVisibility(View.GONE);
                        }
                    }
                }
                // The value and the question-mark state go under separate keys, so both are
                // persisted on every atk change.
                edit.putString("ASAtk", activity.getAtkForSave()).apply();
                edit.putString("ASQuestionMarkOnOffAtk", activity.getQuestionMarkOnOffAtk()).apply();
                break;
            // Mirrors the atk branch using the defence views and ASDef keys. A change to one
            // branch needs the matching change in the other.
            case "def":
                activity.setDefForSave(recInputValue);
                {
                    ActivityMainBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.textViewDefence.setText(recInputValue);
                }
                activity.setQuestionMarkOnOffDef(questionMarkOnOff);
                {
                    if (Intrinsics.areEqual(activity.getQuestionMarkOnOffDef(), "on")) {
                        {
                            ActivityMainBinding binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.textViewDefence.setVisibility(View.INVISIBLE);
                        }
                        {
                            ActivityMainBinding binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.imageViewDefQ.setVisibility(View.VISIBLE);
                        }
                    } else {
                        {
                            ActivityMainBinding binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.textViewDefence.setVisibility(View.VISIBLE);
                        }
                        {
                            ActivityMainBinding binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.imageViewDefQ.setVisibility(View.GONE);
                        }
                    }
                }
                edit.putString("ASDef", activity.getDefForSave()).apply();
                edit.putString("ASQuestionMarkOnOffDef", activity.getQuestionMarkOnOffDef()).apply();
                break;
            // Ignores questionMarkOnOff and changes only the link number view and ASLinkPoint.
            case "link":
                activity.setLinkPointForSave(recInputValue);
                {
                    ActivityMainBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.textViewLinkNum.setText(recInputValue);
                }
                edit.putString("ASLinkPoint", activity.getLinkPointForSave()).apply();

                break;
            // The string switch is case-sensitive, so any other name, including "ATK" or a typo,
            // lands here. For example, ("ATK", "4") sets the pendulum scale to 4.
            default:
                activity.setPendulumPointFS(recInputValue);
                {
                    ActivityMainBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.tvPendulumNum1.setText(recInputValue);
                }
                {
                    ActivityMainBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Writes the same value to both scale views, so this path leaves the two
                    // scales equal.
                    binding.tvPendulumNum2.setText(recInputValue);
                }
                // Saves only the one pendulum value under ASPendulumPoint.
                edit.putString("ASPendulumPoint", activity.getPendulumPointFS()).apply();

                break;
        }
    }
}
