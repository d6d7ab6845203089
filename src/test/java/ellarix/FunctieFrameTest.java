/*
 * Tests the dialog for method, function, points, tolerance and step limit. Valid input must close
 * it and be copied into the Ellarix window. Each kind of wrong input must open a Message, mark the
 * faulty field yellow and lock the dialog until that message is closed.
 */
package ellarix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.WindowEvent;

import org.junit.Test;

public class FunctieFrameTest extends Hulp {

	@Test
	public void wijzigenPastMethodeFunctieEnIntervalAan() throws Exception {
		Ellarix w = open();
		FunctieFrame f = dialoog(w);
		invullen(f, 2, "x^2-2", "1", "", "-15", "20");
		assertEquals("punt 1", f.label1.getText());
		assertFalse(f.punt2.isEditable());
		invullen(f, 4, "x^2-2", "1", "", "-15", "20");
		assertTrue(f.punt2.isEditable());
		invullen(f, 1, "sin(x)", "2", "PI+1", "-10", "60");
		assertEquals("startpunt", f.label1.getText());
		// startx and endx accept expressions, so 2*PI arrives as 2π.
		op(() -> {
			f.startx.setText("-1");
			f.endx.setText("2*PI");
		});
		klik(f.but);
		assertFalse(f.isShowing());
		assertTrue(w.menu1.isEnabled() && w.menu2.isEnabled());
		assertEquals("methode: Regula-Falsi   functie: sin(x)", w.info.lab.getText());
		assertEquals(Math.PI + 1, w.punt2, 1e-15);
		assertEquals(2 * Math.PI, w.endx, 1e-15);
		assertEquals(-1, w.startx, 0);
		assertEquals(60, w.max_stappen);
		// Tolerance -10 becomes 10^-10.
		assertEquals(1e-10, w.tolerantie, 1e-25);
		klik(w.gegevens.but2);
		assertTrue(w.gevonden);
		// sin(2) > 0 and sin(PI+1) < 0, so regula falsi from 2 to PI+1 brackets only the root PI.
		assertEquals(Math.PI, w.midden, 1e-9);
	}

	@Test
	public void elkeFouteWaardeOpentEenMeldingDieDeDialoogVergrendelt() throws Exception {
		Ellarix w = open();
		FunctieFrame f = dialoog(w);
		// Each row holds method, function, punt1, punt2, tolerance and steps, then the field that
		// must turn yellow and the first line of the message.
		Object[][] fouten = {
			{ 0, "x^2-2", "2", "0", "-15", "20", f.punt1, "Het startpunt van het interval moet voor het" },
			{ 0, "x^2-2", "2", "3", "-15", "20", f.punt2, "De functiewaarde in het startpunt en het eindpunt moet" },
			{ 0, "x^2-", "0", "2", "-15", "20", f.functie, "Er is een probleem met de syntax van de functie." },
			{ 0, "1/x", "0", "2", "-15", "20", f.punt1, "De functie is niet continu in het startpunt." },
			{ 4, "x^2-2", "1", "1", "-15", "20", f.punt1, "Punt1 en punt2 moeten verschillend zijn." },
			{ 0, "x^2-2", "0", "2", "-1.5", "20", f.tol, "De tolerantie moet een geheel getal zijn." },
			{ 0, "x^2-2", "0", "2", "-16", "20", f.tol, "De tolerantie moet een geheel getal zijn tussen -15 en 15," },
			{ 0, "x^2-2", "0", "2", "-15", "veel", f.stappen, "Het aantal stappen moet een geheel getal zijn." },
		};
		for (int i = 0; i < fouten.length; i++) {
			Object[] fout = fouten[i];
			invullen(f, (Integer)fout[0], (String)fout[1], (String)fout[2], (String)fout[3], (String)fout[4], (String)fout[5]);
			klik(f.but);
			Message m = getoond(Message.class);
			assertEquals(fout[7], ((Label)m.getComponent(0)).getText());
			assertEquals(Color.yellow, ((TextField)fout[6]).getBackground());
			assertFalse(f.but.isEnabled() || f.menu.isEnabled() || f.sluiten);
			// Even rows close the message with OK and odd rows with the close box, so both routes
			// are checked to unlock the dialog.
			if (i % 2 == 0) klik(m.but);
			else stuur(m, new WindowEvent(m, WindowEvent.WINDOW_CLOSING));
			assertFalse(m.isShowing());
			assertTrue(f.but.isEnabled() && f.menu.isEnabled() && f.sluiten);
		}
		// None of the rejected inputs reached the main window: method and function keep their
		// defaults.
		assertEquals(0, w.methode);
		assertEquals("x^2-2", w.functieTekst);
	}
}
