/*
 * Sends a click to one of four SortDialog handlers, chosen by an index fixed at construction.
 * Index 0 goes to onIdDescClick, 1 to onIdAscClick, 2 to onNameAscClick, and any other index,
 * including negative ones, goes to onNameDescClick.
 */
package com.elbeza.cardmakerforyugioh;

import android.view.View;

public final class ClickIndexListener implements View.OnClickListener {
	public final int caseIndex;
	public final SortDialog owner;
	public ClickIndexListener(SortDialog owner, int caseIndex) {
		this.caseIndex = caseIndex;
		this.owner = owner;
	}

	@Override
	public final void onClick(View it) {
		switch (caseIndex) {
			case 0: SortDialog.onIdDescClick(owner, it); break;
			case 1: SortDialog.onIdAscClick(owner, it);  break;
			case 2: SortDialog.onNameAscClick(owner, it); break;
			default: SortDialog.onNameDescClick(owner, it); break;
		}
	}
}
