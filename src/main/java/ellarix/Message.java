/*
 * The OK button is wired to ButAction with code 20, and the close box reaches sluiten through
 * processWindowEvent. sluiten disposes the window and hands back FunctieFrame's button, menu and
 * sluiten flag.
 */
package ellarix;

import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.WindowEvent;

/**
 * Shows the two lines of an error from FunctieFrame; closing it unlocks the dialog again.
 */
class Message extends Frame {

	FunctieFrame f;
	Button but;

	public Message(FunctieFrame fIn, String tekst, String str) {
		// Without this mask processWindowEvent would not get the closing event, since no
		// WindowListener is added.
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		f=fIn;
		setTitle("Fout");
		setLayout(new GridLayout(3,1));
		add(new Label(tekst));
		add(new Label(str));
		but=new Button("OK");
		but.addActionListener(new ButAction(this,20));
		Panel knop=new Panel();
		knop.add(but);
		add(knop);
		pack();
	}

	public void sluiten() {
		setVisible(false);
		dispose();
		f.sluiten=true;
		f.but.setEnabled(true);
		f.menu.setEnabled(true);
	}

	protected void processWindowEvent(WindowEvent e) {
		super.processWindowEvent(e);
		if (e.getID()==WindowEvent.WINDOW_CLOSING) sluiten();
	}
}
