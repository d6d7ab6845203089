/*
 * Tests the statistics window StatCalc opened from the menu. It must compute a reference root and
 * a convergence flag, and lock the main window's menu and close box while open. One instance
 * serves all three statistic types, and it must redraw after a step, which is checked by comparing
 * screen captures.
 */
package ellarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.Test;

public class StatistiekenTest extends Hulp {

	static int[] beeld(StatCanvas c) throws Exception {
		// sync flushes pending drawing so the Robot captures what is on screen; this needs a real,
		// non-headless display.
		Toolkit.getDefaultToolkit().sync();
		BufferedImage b = new Robot().createScreenCapture(new Rectangle(c.getLocationOnScreen(), c.getSize()));
		return b.getRGB(0, 0, b.getWidth(), b.getHeight(), null, 0, b.getWidth());
	}

	@Test
	public void statistiekenTonenDeReferentiewortelEnVolgenElkeStap() throws Exception {
		Ellarix w = open();
		kies(w.menuItem31);
		StatCalc s = w.statCalc;
		wacht(() -> s.isShowing());
		assertEquals(0, w.type);
		assertEquals(Math.sqrt(2), w.ellarix, 1e-15);
		assertTrue(w.convergentie);
		assertFalse(w.menu1.isEnabled());
		stuur(w, new WindowEvent(w, WindowEvent.WINDOW_CLOSING));
		assertTrue(w.isShowing());

		kies(w.menuItem32);
		assertEquals(1, w.type);
		kies(w.menuItem33);
		assertEquals(2, w.type);
		assertSame(s, w.statCalc);
		// The pauses give the canvas time to repaint before each capture.
		Thread.sleep(300);
		int[] voor = beeld(s.statCanvas);
		stap(w);
		Thread.sleep(300);
		assertFalse(Arrays.equals(voor, beeld(s.statCanvas)));

		kies(s.menuItem);
		assertFalse(s.isShowing());
		assertTrue(w.menu1.isEnabled());
		kies(w.menuItem11);
		assertFalse(w.isDisplayable());
	}

	@Test
	public void referentiewortelBlijftIngeslotenOfGeeftGeenConvergentie() throws Exception {
		Ellarix w = open();
		// regula falsi keeps the root 0 of sin(x) on [-1,3] between its ends
		invullen(dialoog(w), 1, "sin(x)", "-1", "3", "-10", "20");
		klik(w.functieFrame.but);
		assertTrue(w.convergentie);
		assertEquals(0, w.ellarix, 1e-12);
		// Newton stops when the derivative becomes zero
		invullen(dialoog(w), 2, "x^2+1", "0", "", "-10", "20");
		klik(w.functieFrame.but);
		assertFalse(w.convergentie);
	}
}
