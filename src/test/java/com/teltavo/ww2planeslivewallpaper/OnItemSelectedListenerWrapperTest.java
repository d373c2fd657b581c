/*
 * Checks that the wrapper passes on a selection only when its position differs from the last one
 * seen, with the first call used only to record a position.
 */
package com.teltavo.ww2planeslivewallpaper;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class OnItemSelectedListenerWrapperTest {

	@Test
	public void forwardsOnlyNewPositionsAfterTheFirst() {
		final List<String> calls = new ArrayList<String>();
		OnItemSelectedListenerWrapper wrapper = new OnItemSelectedListenerWrapper(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				calls.add("item " + position);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				calls.add("nothing");
			}
		});
		// The first call, position 0, is not forwarded.
		wrapper.onItemSelected(null, null, 0, 0);
		wrapper.onItemSelected(null, null, 2, 2);
		wrapper.onItemSelected(null, null, 2, 2);
		wrapper.onNothingSelected(null);
		// Position 2 is still dropped after onNothingSelected, so the remembered position survives
		// that callback.
		wrapper.onItemSelected(null, null, 2, 2);
		assertEquals("[item 2, nothing]", calls.toString());
	}
}
