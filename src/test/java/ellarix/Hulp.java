/*
 * Helpers shared by the GUI tests. Every action goes through EventQueue.invokeAndWait, so it has
 * finished on the event thread before the test continues. Work that happens later, such as a
 * window appearing or an animation step, is awaited by polling with a 20 second limit.
 */
package ellarix;

import static org.junit.Assert.assertTrue;

import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.MenuComponent;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.util.function.BooleanSupplier;

import org.junit.After;

/** Drives the real windows through their own listeners, on the event thread as a user would. */
abstract class Hulp {

	@After
	public void allesSluiten() {
		// getFrames also lists hidden and disposed frames; disposing each one means the next
		// test's getoond sees none of them.
		for (Frame f : Frame.getFrames()) f.dispose();
	}

	/** The showing window of the given kind, or null. */
	static <T extends Frame> T getoond(Class<T> soort) {
		for (Frame f : Frame.getFrames()) {
			// isShowing skips frames from earlier tests that getFrames still lists.
			if (soort.isInstance(f) && f.isShowing()) return soort.cast(f);
		}
		return null;
	}

	static Ellarix open() throws Exception {
		Ellarix w = new Ellarix();
		op(() -> w.setVisible(true));
		// Polls until the plot has its PlotCoord, which the tests need for pixel positions.
		wacht(() -> w.figuur.pc != null);
		return w;
	}

	static void op(Runnable r) throws Exception {
		EventQueue.invokeAndWait(r);
	}

	static void stuur(Object bron, AWTEvent e) throws Exception {
		op(() -> {
			// A MenuItem is a MenuComponent, not a Component, so it needs its own dispatchEvent.
			if (bron instanceof MenuComponent) ((MenuComponent)bron).dispatchEvent(e);
			else ((Component)bron).dispatchEvent(e);
		});
	}

	static void klik(Button b) throws Exception {
		stuur(b, new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
	}

	static void kies(MenuItem m) throws Exception {
		stuur(m, new ActionEvent(m, ActionEvent.ACTION_PERFORMED, m.getLabel()));
	}

	static void muis(Component c, int id, int x, int y) throws Exception {
		stuur(c, new MouseEvent(c, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
	}

	/** Doorlopen, then waits until the animation thread has done its step. */
	static void stap(Ellarix w) throws Exception {
		klik(w.gegevens.but);
		// join waits for the step's thread to end, for at most 20 s; the empty invokeAndWait then
		// lets events that thread queued run first.
		w.thread.join(20000);
		op(() -> {});
	}

	static FunctieFrame dialoog(Ellarix w) throws Exception {
		kies(w.menuItem21);
		wacht(() -> w.functieFrame.isShowing());
		return w.functieFrame;
	}

	/** Fills in the dialog; the method is chosen as the Choice reports it, through Listener. */
	static void invullen(FunctieFrame f, int methode, String functie, String punt1, String punt2, String tol, String stappen) throws Exception {
		op(() -> {
			f.methode.select(methode);
			// Choice.select fires no ItemEvent, so the event the Choice would send is dispatched
			// by hand.
			f.methode.dispatchEvent(new ItemEvent(f.methode, ItemEvent.ITEM_STATE_CHANGED, f.methode.getSelectedItem(), ItemEvent.SELECTED));
			f.functie.setText(functie);
			f.punt1.setText(punt1);
			f.punt2.setText(punt2);
			f.tol.setText(tol);
			f.stappen.setText(stappen);
		});
	}

	static void wacht(BooleanSupplier voorwaarde) throws Exception {
		long einde = System.currentTimeMillis() + 20000;
		while (!voorwaarde.getAsBoolean()) {
			// Fails the test instead of hanging when the condition stays false for 20 seconds.
			assertTrue("te lang gewacht", System.currentTimeMillis() < einde);
			Thread.sleep(20);
		}
	}
}
