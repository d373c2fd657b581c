/*
 * Wraps a selection listener so the wrapped one hears only real changes. lastPosition holds the
 * last position seen, and nothing-selected events always pass through.
 */
package com.teltavo.ww2planeslivewallpaper;

import android.view.View;
import android.widget.AdapterView;

public class OnItemSelectedListenerWrapper implements AdapterView.OnItemSelectedListener {

	private static final int NO_POSITION = -1;

	private int lastPosition = NO_POSITION;
	private AdapterView.OnItemSelectedListener listener;

	public OnItemSelectedListenerWrapper(AdapterView.OnItemSelectedListener aListener) {
		listener = aListener;
	}

	// Skips the first selection and repeated selections of the same position
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		if ((lastPosition != NO_POSITION) && lastPosition != position) {
			listener.onItemSelected(parent, view, position, id);
		}
		// Recorded even when not forwarded, so selections 3, 3, 5 forward only 5.
		lastPosition = position;
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		listener.onNothingSelected(parent);
	}

}
