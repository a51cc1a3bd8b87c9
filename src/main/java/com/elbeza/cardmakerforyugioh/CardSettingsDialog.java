/*
 * Shows a settings dialog for a card's serial, ID, edition and creator marks and a three-way gold
 * rare choice, then reports the result. Every setting is held in a String field, with check boxes
 * stored as "ON" or "OFF". onCreate inflates the binding, builds the help balloon, fills both
 * spinners and routes five buttons through DialogButtonListener by index. reflashData copies the
 * fields into the views. OK copies the views back into the fields, passes all nine values to the
 * CardInfoListener and closes the dialog. The dialog must be shown so that onCreate has run before
 * reflashData or setGoldBtn is called, and the listener must be set before OK is pressed.
 */
package com.elbeza.cardmakerforyugioh;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;
import com.skydoves.balloon.BalloonSizeSpec;
import androidx.core.content.ContextCompat;
import app.ui.binding.GoldRareBinding;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.view.Gravity;

public final class CardSettingsDialog extends Dialog {
    /**
     * Built in onCreate; the help button throws if pressed before that.
     */
    private Balloon balloon;
    private GoldRareBinding binding;
    /**
     * Gates gold options "1" and "2" and starts false, so the caller must call setRemoveAd(true)
     * to unlock them.
     */
    private boolean isRemoveAd;
    /**
     * Only set through setOnClickedListener; pressing OK while it is still null throws.
     */
    private CardInfoListener onClickedListener;
    /**
     * Default values apply until a setter or OK changes them; serial and id are shown as hints and
     * kept when their text field is left empty.
     */
    private String serial = "89631139";
    /**
     * Check-box flags hold "ON" or "OFF"; reflashData leaves the box untouched for any other
     * string.
     */
    private String serialIsChecked = "ON";
    private String id = "LOB-K001";
    private String idIsChecked = "ON";

    private String first = "ON";
    private String creator = "ON";
    /**
     * Holds "first" or "limited" as written by EditionSelectListener; reflashData maps "first" to
     * spinner position 0 and anything else to 1.
     */
    private String selectedEdition = "first";
    /**
     * Holds "1996" or "2020" as written by CreatorSelectListener, mapped to spinner positions 0
     * and 1 the same way.
     */
    private String selectedCreator = "1996";
    /**
     * One of "off", "1" or "2"; setGoldBtn highlights only these three values.
     */
    private String goldRare = "off";

    public CardSettingsDialog(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Static entry points that DialogButtonListener calls with the owning dialog; each one
     * forwards straight to its private handler.
     */
    public static void onGoldOffClicked(CardSettingsDialog dialog, View view) {
        applyGoldOff(dialog, view);
    }

    public static void onGold1Clicked(CardSettingsDialog dialog, View view) {
        applyGold1(dialog, view);
    }

    public static void onGold2Clicked(CardSettingsDialog dialog, View view) {
        applyGold2(dialog, view);
    }

    public static void onHelpClicked(CardSettingsDialog dialog, View view) {
        showHelpBalloon(dialog, view);
    }

    public static void onOkClicked(CardSettingsDialog dialog, View view) {
        saveAndDismiss(dialog, view);
    }

    /**
     * Turning gold rare off is always allowed, whatever isRemoveAd holds.
     */
    private static final void applyGoldOff(CardSettingsDialog cardSettingsDialog, View view) {
        Intrinsics.checkNotNullParameter(cardSettingsDialog, "this$0");
        cardSettingsDialog.goldRare = "off";
        cardSettingsDialog.setGoldBtn();
    }

    private static final void applyGold1(CardSettingsDialog cardSettingsDialog, View view) {
        Intrinsics.checkNotNullParameter(cardSettingsDialog, "this$0");
        // Without isRemoveAd the choice is refused with a toast, and both goldRare and the
        // highlighted button stay as they were.
        if (cardSettingsDialog.isRemoveAd) {
            cardSettingsDialog.goldRare = "1";
            cardSettingsDialog.setGoldBtn();
        } else {
            Toast.makeText(cardSettingsDialog.getContext(), cardSettingsDialog.getContext().getString(R.string.message_ad_remove), Toast.LENGTH_SHORT).show();
        }
    }

    private static final void applyGold2(CardSettingsDialog cardSettingsDialog, View view) {
        Intrinsics.checkNotNullParameter(cardSettingsDialog, "this$0");
        if (cardSettingsDialog.isRemoveAd) {
            cardSettingsDialog.goldRare = "2";
            cardSettingsDialog.setGoldBtn();
        } else {
            Toast.makeText(cardSettingsDialog.getContext(), cardSettingsDialog.getContext().getString(R.string.message_ad_remove), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The balloon is anchored below imageViewHelp, even though btnGoldRareHelp is the view that
     * triggers it.
     */
    private static final void showHelpBalloon(CardSettingsDialog dialog, View view) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Balloon balloon = dialog.balloon;
        if (balloon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("balloon");
            throw null;
        }
        GoldRareBinding dialogCardSettingsBinding = dialog.binding;
        if (dialogCardSettingsBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageView imageViewHelp = dialogCardSettingsBinding.imageViewHelp;
        Intrinsics.checkNotNullExpressionValue(imageViewHelp, "imageViewHelp");
        balloon.showAlignBottom(imageViewHelp);
    }

    /**
     * Reads the text fields and check boxes into the fields, hands every value to the listener,
     * then closes the dialog.
     */
    private static final void saveAndDismiss(CardSettingsDialog cardSettingsDialog, View view) {
        Intrinsics.checkNotNullParameter(cardSettingsDialog, "this$0");
        // An empty field keeps the previous value: if the user types nothing while the hint shows
        // "89631139", the serial stays "89631139".
        if (!Intrinsics.areEqual(cardSettingsDialog.binding.editTextSerial.getText().toString(), "")) {
            cardSettingsDialog.serial = cardSettingsDialog.binding.editTextSerial.getText().toString();
        }
        if (cardSettingsDialog.binding.checkBoxSerial.isChecked()) {
            cardSettingsDialog.serialIsChecked = "ON";
        } else {
            cardSettingsDialog.serialIsChecked = "OFF";
        }
        if (!Intrinsics.areEqual(cardSettingsDialog.binding.editTextID.getText().toString(), "")) {
            cardSettingsDialog.id = cardSettingsDialog.binding.editTextID.getText().toString();
        }
        if (cardSettingsDialog.binding.checkBoxID.isChecked()) {
            cardSettingsDialog.idIsChecked = "ON";
        } else {
            cardSettingsDialog.idIsChecked = "OFF";
        }
        // Check boxes always overwrite their flag, so the listener receives only "ON" or "OFF" for
        // these four.
        if (cardSettingsDialog.binding.checkBoxEdition.isChecked()) {
            cardSettingsDialog.first = "ON";
        } else {
            cardSettingsDialog.first = "OFF";
        }
        if (cardSettingsDialog.binding.checkBoxCreator.isChecked()) {
            cardSettingsDialog.creator = "ON";
        } else {
            cardSettingsDialog.creator = "OFF";
        }
        CardInfoListener cardInfoListener = cardSettingsDialog.onClickedListener;
        if (cardInfoListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("onClickedListener");
            throw null;
        }
        // The edition, creator and gold values are not read from views here; they come from the
        // fields that the spinner listeners and gold buttons already updated.
        cardInfoListener.onClicked(cardSettingsDialog.serial, cardSettingsDialog.serialIsChecked, cardSettingsDialog.id, cardSettingsDialog.idIsChecked, cardSettingsDialog.first, cardSettingsDialog.creator, cardSettingsDialog.selectedEdition, cardSettingsDialog.selectedCreator, cardSettingsDialog.goldRare);
        // Dismissal comes after the callback, so the listener can still read the dialog's getters
        // while it runs.
        cardSettingsDialog.dismiss();
    }

    public final String getCreator() {
        return this.creator;
    }

    public final String getFirst() {
        return this.first;
    }

    public final String getGoldRare() {
        return this.goldRare;
    }

    public final String getId() {
        return this.id;
    }

    public final String getIdIsChecked() {
        return this.idIsChecked;
    }

    public final String getSelectedCreator() {
        return this.selectedCreator;
    }

    public final String getSelectedEdition() {
        return this.selectedEdition;
    }

    public final String getSerial() {
        return this.serial;
    }

    public final String getSerialIsChecked() {
        return this.serialIsChecked;
    }

    public final boolean isRemoveAd() {
        return this.isRemoveAd;
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GoldRareBinding inflate = GoldRareBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        this.binding = inflate;
        setContentView(inflate.getRoot());

        Window window = getWindow();
        Intrinsics.checkNotNull(window);
        // A transparent window background leaves only the inflated layout visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        Balloon.Builder balloonBuilder = new Balloon.Builder(context);
        balloonBuilder.setWidth(BalloonSizeSpec.WRAP);
        balloonBuilder.setHeight(BalloonSizeSpec.WRAP);
        String helpText = getContext().getString(R.string.card_settings_help);
        Intrinsics.checkNotNullExpressionValue(helpText, "getString(...)");
        balloonBuilder.setText(helpText);
        balloonBuilder.setTextColor(ContextCompat.getColor(context, R.color.white));
        balloonBuilder.setTextGravity(Gravity.CENTER);
        balloonBuilder.setTextSize(15.0f);
        // The arrow sits on the start edge at its midpoint (0.5).
        balloonBuilder.setArrowOrientation(ArrowOrientation.START);
        balloonBuilder.setArrowSize(10);
        balloonBuilder.setArrowPosition(0.5f);
        balloonBuilder.setPadding(2);
        balloonBuilder.setCornerRadius(8f);
        balloonBuilder.setBackgroundColor(ContextCompat.getColor(context, R.color.teal_360));
        balloonBuilder.setBalloonAnimation(BalloonAnimation.FADE);
        balloonBuilder.build();
        this.balloon = balloonBuilder.build();

        // Spinner positions 0 and 1 must match the order in R.array.edition and R.array.creator,
        // because the select listeners turn positions into fixed strings.
        View editionView = findViewById(R.id.spinnerEdition);
        Intrinsics.checkNotNullExpressionValue(editionView, "findViewById(...)");
        Spinner editionSpinner = (Spinner) editionView;
        ArrayAdapter<CharSequence> editionAdapter = ArrayAdapter.createFromResource(getContext(), R.array.edition, R.layout.support_simple_spinner_dropdown_item);
        editionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        editionSpinner.setAdapter(editionAdapter);

        View creatorView = findViewById(R.id.spinnerCreator);
        Intrinsics.checkNotNullExpressionValue(creatorView, "findViewById(...)");
        Spinner creatorSpinner = (Spinner) creatorView;
        ArrayAdapter<CharSequence> creatorAdapter = ArrayAdapter.createFromResource(getContext(), R.array.creator, R.layout.support_simple_spinner_dropdown_item);
        creatorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        creatorSpinner.setAdapter(creatorAdapter);

        // A spinner selection writes straight into selectedEdition or selectedCreator, so OK
        // reports the spinner state without reading the spinners.
        editionSpinner.setOnItemSelectedListener(new EditionSelectListener(this));
        creatorSpinner.setOnItemSelectedListener(new CreatorSelectListener(this));

        // Indices 0 to 4 match the switch in DialogButtonListener; any index other than 0 to 3
        // falls through to OK.
        binding.cvGoldOff.setOnClickListener(new DialogButtonListener(this, 0));
        binding.cvGold1.setOnClickListener(new DialogButtonListener(this, 1));
        binding.cvGold2.setOnClickListener(new DialogButtonListener(this, 2));
        binding.btnGoldRareHelp.setOnClickListener(new DialogButtonListener(this, 3));
        binding.btnOKETC.setOnClickListener(new DialogButtonListener(this, 4));
    }

    /**
     * Pushes the stored fields into the views; it needs the binding, so call it only after the
     * dialog has been shown.
     */
    public final void reflashData() {
        // Serial and ID are set as hints, not text, so the fields stay empty and OK keeps the old
        // values unless the user types new ones.
        binding.editTextSerial.setHint(serial);
        if (Intrinsics.areEqual(serialIsChecked, "ON")) {
            binding.checkBoxSerial.setChecked(true);
        } else if (Intrinsics.areEqual(serialIsChecked, "OFF")) {
            binding.checkBoxSerial.setChecked(false);
        }
        binding.editTextID.setHint(id);
        if (Intrinsics.areEqual(idIsChecked, "ON")) {
            binding.checkBoxID.setChecked(true);
        } else if (Intrinsics.areEqual(idIsChecked, "OFF")) {
            binding.checkBoxID.setChecked(false);
        }
        if (Intrinsics.areEqual(first, "ON")) {
            binding.checkBoxEdition.setChecked(true);
        } else if (Intrinsics.areEqual(first, "OFF")) {
            binding.checkBoxEdition.setChecked(false);
        }
        if (Intrinsics.areEqual(creator, "ON")) {
            binding.checkBoxCreator.setChecked(true);
        } else if (Intrinsics.areEqual(creator, "OFF")) {
            binding.checkBoxCreator.setChecked(false);
        }
        // Changing the selection here can fire the spinner listeners, which store the matching
        // string again.
        if (Intrinsics.areEqual(selectedEdition, "first")) {
            binding.spinnerEdition.setSelection(0);
        } else {
            binding.spinnerEdition.setSelection(1);
        }
        if (Intrinsics.areEqual(selectedCreator, "1996")) {
            binding.spinnerCreator.setSelection(0);
        } else {
            binding.spinnerCreator.setSelection(1);
        }
        setGoldBtn();
    }

    /**
     * Setters reject null and only store the value; the views change on the next reflashData or
     * setGoldBtn call.
     */
    public final void setCreator(String creator) {
        Intrinsics.checkNotNullParameter(creator, "<set-?>");
        this.creator = creator;
    }

    public final void setFirst(String first) {
        Intrinsics.checkNotNullParameter(first, "<set-?>");
        this.first = first;
    }

    /**
     * First resets all three gold labels to a transparent background and the reversebutton text
     * colour, then highlights the one that matches goldRare with the round drawable and teal text.
     */
    public final void setGoldBtn() {
        binding.tvGoldOff.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        binding.tvGold1.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        binding.tvGold2.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        binding.tvGoldOff.setTextColor(ContextCompat.getColor(getContext(), R.color.reversebutton));
        binding.tvGold1.setTextColor(ContextCompat.getColor(getContext(), R.color.reversebutton));
        binding.tvGold2.setTextColor(ContextCompat.getColor(getContext(), R.color.reversebutton));
        String goldRare = this.goldRare;
        // Switches on String.hashCode and then confirms with equals: 49 is "1", 50 is "2", and
        // 109935 is "off" (111·31² + 102·31 + 102); any other value leaves no label highlighted.
        int hashCode = goldRare.hashCode();
        if (hashCode != 49) {
            if (hashCode != 50) {
                if (hashCode == 109935 && goldRare.equals("off")) {
                    binding.tvGoldOff.setBackgroundResource(R.drawable.round);
                    binding.tvGoldOff.setTextColor(ContextCompat.getColor(getContext(), R.color.teal_360));
                    return;
                }
                return;
            } else if (goldRare.equals("2")) {
                binding.tvGold2.setBackgroundResource(R.drawable.round);
                binding.tvGold2.setTextColor(ContextCompat.getColor(getContext(), R.color.teal_360));
                return;
            } else {
                return;
            }
        } else if (goldRare.equals("1")) {
            binding.tvGold1.setBackgroundResource(R.drawable.round);
            binding.tvGold1.setTextColor(ContextCompat.getColor(getContext(), R.color.teal_360));
            return;
        } else {
            return;
        }
    }

    public final void setGoldRare(String goldRare) {
        Intrinsics.checkNotNullParameter(goldRare, "<set-?>");
        this.goldRare = goldRare;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setIdIsChecked(String idIsChecked) {
        Intrinsics.checkNotNullParameter(idIsChecked, "<set-?>");
        this.idIsChecked = idIsChecked;
    }

    /**
     * Must be called before the user presses OK.
     */
    public final void setOnClickedListener(CardInfoListener cardInfoListener) {
        Intrinsics.checkNotNullParameter(cardInfoListener, "listener");
        this.onClickedListener = cardInfoListener;
    }

    /**
     * Only changes what later gold clicks allow; a goldRare already set to "1" or "2" is left as
     * it is.
     */
    public final void setRemoveAd(boolean isRemoveAd) {
        this.isRemoveAd = isRemoveAd;
    }

    public final void setSelectedCreator(String selectedCreator) {
        Intrinsics.checkNotNullParameter(selectedCreator, "<set-?>");
        this.selectedCreator = selectedCreator;
    }

    public final void setSelectedEdition(String selectedEdition) {
        Intrinsics.checkNotNullParameter(selectedEdition, "<set-?>");
        this.selectedEdition = selectedEdition;
    }

    public final void setSerial(String serial) {
        Intrinsics.checkNotNullParameter(serial, "<set-?>");
        this.serial = serial;
    }

    public final void setSerialIsChecked(String serialIsChecked) {
        Intrinsics.checkNotNullParameter(serialIsChecked, "<set-?>");
        this.serialIsChecked = serialIsChecked;
    }
}
