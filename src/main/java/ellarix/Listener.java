/*
 * Forwards every selection change in FunctieFrame's method list to wijzigen.
 */
package ellarix;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class Listener implements ItemListener {

	FunctieFrame f;

	public Listener(FunctieFrame fIn) {
		f=fIn;
	}

	public void itemStateChanged(ItemEvent e) {
		f.wijzigen();
	}

}
