/*
 * End-to-end tests of the main window, each opening a real Ellarix through Hulp and driving it
 * with events on the event thread. They check the iteration fields (stapnummer, punt1, punt2,
 * midden, gevonden) and the plot range the window keeps. Hulp disposes every frame after each
 * test, so no window carries over.
 */
package ellarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class EllarixTest extends Hulp {

	/**
	 * Expected value of ellarix and of the found point for x^3-2*x-5 with the start points used
	 * below.
	 */
	static final double WORTEL = 2.0945514815423265;

	@Test
	public void startToontHetVensterMetInfoPlotEnGegevens() throws Exception {
		Ellarix.main(new String[0]);
		// main hands back no window, so the test polls until one shows and its plot has built its
		// PlotCoord.
		wacht(() -> getoond(Ellarix.class) != null && getoond(Ellarix.class).figuur.pc != null);
		Ellarix w = getoond(Ellarix.class);
		assertEquals("Wortelbepaling", w.getTitle());
		assertEquals("methode: Halveringsmethode   functie: x^2-2", w.info.lab.getText());
		Rectangle binnen = new Rectangle(w.getSize());
		// Each component must be showing, and its bounds, moved into window coordinates, must fit
		// inside the window's size.
		for (Component c : new Component[] { w.figuur, w.gegevens.but, w.gegevens.but2, w.gegevens.stap, w.gegevens.stap2 }) {
			assertTrue(c.isShowing());
			Rectangle r = new Rectangle(c.getLocationOnScreen(), c.getSize());
			r.translate(-w.getLocationOnScreen().x, -w.getLocationOnScreen().y);
			assertTrue(c + " valt buiten het venster", binnen.contains(r));
		}
	}

	@Test
	public void doorlopenZetEenGeanimeerdeStap() throws Exception {
		Ellarix w = open();
		stap(w);
		assertEquals(1, w.stapnummer);
		assertEquals(1.0, w.punt1, 0);
		assertEquals(1.5, w.midden, 0);
		assertTrue(w.gegevens.but.isEnabled());
		// the middle (red) column of Stap2 shows f(midden) on its y line
		BufferedImage beeld = new BufferedImage(510, 80, BufferedImage.TYPE_INT_RGB);
		w.gegevens.stap2.paint(beeld.getGraphics());
		boolean rood = false;
		for (int x = 170; x < 330; x++) {
			for (int y = 48; y < 64; y++) rood |= beeld.getRGB(x, y) == 0xFFFF0000;
		}
		assertTrue(rood);
		// a second click while a step still runs: both steps are done
		klik(w.gegevens.but);
		klik(w.gegevens.but);
		// stap already made step 1, so the two clicks must give steps 2 and 3; join limits the
		// wait to 20 seconds.
		w.thread.join(20000);
		assertEquals(3, w.stapnummer);
	}

	@Test
	public void oplossingVindtDeWortelMetElkeMethode() throws Exception {
		for (int methode = 0; methode < 5; methode++) {
			Ellarix w = open();
			FunctieFrame f = dialoog(w);
			String begin = methode == 2 || methode == 3 ? "2" : "1";
			// Tolerance -10 becomes 1e-10 (see FunctieFrameTest), close enough to compare the
			// result with WORTEL within 1e-9; 50 is the step limit, which must not be reached.
			invullen(f, methode, "x^3-2*x-5", begin, "3", "-10", "50");
			klik(f.but);
			assertFalse(f.isShowing());
			assertEquals(WORTEL, w.ellarix, 1e-9);
			klik(w.gegevens.but2);
			assertTrue(w.get_methode(), w.gevonden);
			assertTrue(w.stapnummer < 50);
			double x = methode < 2 ? w.midden : methode == 4 ? w.punt2 : w.punt1;
			assertEquals(w.get_methode(), WORTEL, x, 1e-9);
			assertFalse(w.gegevens.but.isEnabled());
			w.dispose();
		}
	}

	@Test
	public void oplossingStoptNaHetAantalStappenZonderWortel() throws Exception {
		Ellarix w = open();
		klik(w.gegevens.but2);
		// With the default settings the run ends at its step limit, not at the tolerance.
		assertFalse(w.gevonden);
		assertEquals(20, w.stapnummer);
		assertEquals(Math.sqrt(2), w.midden, 1e-5);
		// more steps than the 100 entries the point history starts with
		invullen(dialoog(w), 2, "x^2+1", "0.5", "", "-10", "150");
		klik(w.functieFrame.but);
		klik(w.gegevens.but2);
		assertFalse(w.gevonden);
		// x^2+1 has no real root, so Newton (method 2) uses up all 150 steps.
		assertEquals(150, w.stapnummer);
	}

	@Test
	public void klikOpDePlotZetEenNieuwStartpunt() throws Exception {
		Ellarix w = open();
		stap(w);
		int x = w.figuur.pc.xcoord(1.7);
		// Press and release at the same pixel count as a click, not as a drag.
		muis(w.figuur, MouseEvent.MOUSE_PRESSED, x, 100);
		muis(w.figuur, MouseEvent.MOUSE_RELEASED, x, 100);
		// f(1.7) > 0 has the other sign than f(punt1), so it replaces the end point
		assertEquals(1.7, w.punt2, 0.02);
		assertEquals(1.0, w.punt1, 0);
		// Choosing a new point restarts the iteration, so the step count goes back to 0.
		assertEquals(0, w.stapnummer);
	}

	@Test
	public void slepenTekentEenKaderEnZoomtErOp() throws Exception {
		Ellarix w = open();
		PlotCoord pc = w.figuur.pc;
		// Drag from data point (-1,2) through (0,0) to (1,-1); v2x and v2y follow the latest drag
		// position.
		muis(w.figuur, MouseEvent.MOUSE_PRESSED, pc.xcoord(-1), pc.ycoord(2));
		muis(w.figuur, MouseEvent.MOUSE_DRAGGED, pc.xcoord(0), pc.ycoord(0));
		muis(w.figuur, MouseEvent.MOUSE_DRAGGED, pc.xcoord(1), pc.ycoord(-1));
		assertEquals(pc.xcoord(1), w.figuur.v2x);
		assertEquals(pc.ycoord(-1), w.figuur.v2y);
		muis(w.figuur, MouseEvent.MOUSE_RELEASED, pc.xcoord(1), pc.ycoord(-1));
		// On release the zoom covers the box the corners span, whatever their order: y goes from 2
		// at the press to -1 at the release, yet starty is -1 and endy 2; 0.02 allows for pixel
		// rounding.
		assertEquals(-1, w.startx, 0.02);
		assertEquals(1, w.endx, 0.02);
		assertEquals(-1, w.starty, 0.02);
		assertEquals(2, w.endy, 0.02);
	}

	@Test
	public void sluitenWordtGeweigerdZolangDeDialoogOpenIs() throws Exception {
		Ellarix w = open();
		FunctieFrame f = dialoog(w);
		// With FunctieFrame open, both menuItem11 and the close box are refused; once the dialog's
		// own menu item has closed it, the close box disposes the window.
		kies(w.menuItem11);
		stuur(w, new WindowEvent(w, WindowEvent.WINDOW_CLOSING));
		assertTrue(w.isShowing());
		kies(f.menuItem);
		assertFalse(f.isShowing());
		stuur(w, new WindowEvent(w, WindowEvent.WINDOW_CLOSING));
		assertFalse(w.isDisplayable());
	}

	@Test
	public void appletToontHetEllarixVenster() throws Exception {
		// init and start run on the event thread; the window they open is found by polling,
		// because the applet gives the test no reference to it.
		op(() -> {
			EllarixApplet applet = new EllarixApplet();
			applet.init();
			applet.start();
		});
		wacht(() -> getoond(Ellarix.class) != null);
		assertEquals("Wortelbepaling", getoond(Ellarix.class).getTitle());
	}
}
