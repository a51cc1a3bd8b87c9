/*
 * Shows a dialog of twelve buttons for picking a number from 1 to 12. The title and icon match the
 * current "level" or "rank" mode. Each button stores its number, passes it with the mode string to
 * the registered listener, and closes the dialog. Set the mode and the listener before the dialog
 * is first shown, because onCreate reads the mode when it builds the title and every button
 * depends on the listener.
 */
package com.elbeza.cardmakerforyugioh;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import androidx.appcompat.content.res.AppCompatResources;
import android.widget.FrameLayout;

import app.ui.binding.LevelSelectBinding;

public final class LevelRankDialog extends Dialog {

	/**
	 * This stays null until onCreate runs, so setImageNTitle called before the dialog is created
	 * would throw NullPointerException.
	 */
	private LevelSelectBinding binding;

	/**
	 * 输入をレベルかランクにするかを設定
	 */
	private String levelOrRank = "level";
	/**
	 * 戻り値となる選択num
	 */
	private int selectedNum;

	/**
	 * Any button press later overwrites the value stored here.
	 */
	public void setSelectedNum (int recInputNum) {
		selectedNum = recInputNum;
	}

	public int getSelectedNum () {
		return this.selectedNum;
	}

	public LevelRankDialog (Context context) {
		super(context);
	}

	/**
	 * The buttons call this listener without a null check, so a press with no listener set throws
	 * NullPointerException.
	 */
	public void setOnClickedListener(IntStringListener listener) {
		onClickedListener = listener;
	}
	private IntStringListener onClickedListener;

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);

		binding = LevelSelectBinding.inflate(getLayoutInflater());
		FrameLayout view = binding.getRoot();
		this.setContentView(view);
		// The window's default background is swapped for a transparent one, so only the inflated
		// layout is drawn.
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		//レベルかランクかによって変わるところ
		setImageNTitle();

		// Buttons 1 to 4 use inline lambdas and buttons 5 to 12 call static helpers; both forms
		// store the number, report it with the current mode, and then dismiss, in that order.
		binding.btnLevel1.setOnClickListener(v -> {
			selectedNum = 1;
			onClickedListener.onClicked(selectedNum, levelOrRank);
			this.dismiss();
		});
		binding.btnLevel2.setOnClickListener(v -> {
			selectedNum = 2;
			onClickedListener.onClicked(selectedNum, levelOrRank);
			this.dismiss();
		});
		binding.btnLevel3.setOnClickListener(v -> {
			selectedNum = 3;
			onClickedListener.onClicked(selectedNum, levelOrRank);
			this.dismiss();
		});
		binding.btnLevel4.setOnClickListener(v -> {
			selectedNum = 4;
			onClickedListener.onClicked(selectedNum, levelOrRank);
			this.dismiss();
		});

		binding.btnLevel5.setOnClickListener(v -> selectItem5(this, v));

		binding.btnLevel6.setOnClickListener(v -> selectItem6(this, v));

		binding.btnLevel7.setOnClickListener(v -> selectItem7(this, v));
		binding.btnLevel8.setOnClickListener(v -> selectItem8(this, v));

		binding.btnLevel9.setOnClickListener(v -> selectItem9(this, v));

		binding.btnLevel10.setOnClickListener(v -> selectItem10(this, v));

		binding.btnLevel11.setOnClickListener(v -> selectItem11(this, v));

		binding.btnLevel12.setOnClickListener(v -> selectItem12(this, v));
	}

	static void selectItem1(LevelRankDialog this_, View v) {
		this_.selectedNum = 1;
		this_.onClickedListener.onClicked(this_.selectedNum, this_.levelOrRank);
		this_.dismiss();
	}

	static void selectItem2(LevelRankDialog this_, View v) {
		this_.selectedNum = 2;
		this_.onClickedListener.onClicked(this_.selectedNum, this_.levelOrRank);
		this_.dismiss();
	}

	static void selectItem3(LevelRankDialog this_, View v) {
		this_.selectedNum = 3;
		this_.onClickedListener.onClicked(this_.selectedNum, this_.levelOrRank);
		this_.dismiss();
	}

	static void selectItem4(LevelRankDialog this_, View v) {
		this_.selectedNum = 4;
		this_.onClickedListener.onClicked(this_.selectedNum, this_.levelOrRank);
		this_.dismiss();
	}

	/**
	 * Each helper takes the dialog as an explicit argument and writes one fixed number; the View
	 * argument is not read.
	 */
	static void selectItem5(LevelRankDialog this_, View v) {
		this_.selectedNum = 5;
		this_.onClickedListener.onClicked(this_.selectedNum, this_.levelOrRank);
		this_.dismiss();
	}

	static void selectItem6(LevelRankDialog this_, View v) {
		this_.selectedNum = 6;
		this_.onClickedListener.onClicked(this_.selectedNum, this_.levelOrRank);
		this_.dismiss();
	}

	static void selectItem7(LevelRankDialog this_, View v) {
		this_.selectedNum = 7;
		this_.onClickedListener.onClicked(this_.selectedNum, this_.levelOrRank);
		this_.dismiss();
	}

	static void selectItem8(LevelRankDialog this_, View v) {
		this_.selectedNum = 8;
		this_.onClickedListener.onClicked(this_.selectedNum, this_.levelOrRank);
		this_.dismiss();
	}

	static void selectItem9(LevelRankDialog this_, View v) {
		this_.selectedNum = 9;
		this_.onClickedListener.onClicked(this_.selectedNum, this_.levelOrRank);
		this_.dismiss();
	}

	static void selectItem10(LevelRankDialog this_, View v) {
		this_.selectedNum = 10;
		this_.onClickedListener.onClicked(this_.selectedNum, this_.levelOrRank);
		this_.dismiss();
	}

	static void selectItem11(LevelRankDialog this_, View v) {
		this_.selectedNum = 11;
		this_.onClickedListener.onClicked(this_.selectedNum, this_.levelOrRank);
		this_.dismiss();
	}

	static void selectItem12(LevelRankDialog this_, View v) {
		this_.selectedNum = 12;
		this_.onClickedListener.onClicked(this_.selectedNum, this_.levelOrRank);
		this_.dismiss();
	}

	/**
	 * レベルかランクかによって画像とタイトルを変える。
	 */
	public void setImageNTitle() {
		// A mode other than "level" or "rank" leaves the title and image as the layout sets them.
		if (levelOrRank.equals("level")) {
			binding.textViewLevelTitle.setText(R.string.level_label);
			binding.imageViewLevelRank.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.ic_level_24));
		}
		else if (levelOrRank.equals("rank")) {
			binding.textViewLevelTitle.setText(R.string.rank_label);
			binding.imageViewLevelRank.setImageDrawable(AppCompatResources.getDrawable(getContext(), R.drawable.ic_rank_24));
		}
	}

	public String getLevelOrRank () {
		return levelOrRank;
	}

	/**
	 * This only stores the mode. Once onCreate has run, the title and icon change only when
	 * setImageNTitle is called again, but later button presses do report the new mode.
	 */
	public void setLevelOrRank (String levelOrRank) {
		this.levelOrRank = levelOrRank;
	}
}
