package ellarix;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

class Stap extends Canvas {

	Ellarix w;

	public Stap(Ellarix wIn) {
		w=wIn;
		setBackground(Color.lightGray);
		setSize(200,25);
	}

	/**
	 * Redraws the current iteration count from Ellarix each time it paints.
	 */
	public void paint(Graphics g) {
		g.drawString("aantal iteratiestappen: "+String.valueOf(w.stapnummer),10,15);
	}
}
