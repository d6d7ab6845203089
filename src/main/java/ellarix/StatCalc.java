/*
 * Frame that places a StatCanvas for Ellarix in its centre and offers a Sluiten menu item, which
 * reaches ButAction with code 30. Closing by that item or by the title bar hides and disposes the
 * frame and then checks the function dialog before Ellarix's flag and menu are restored.
 */
package ellarix;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.event.WindowEvent;

/**
 * Window with statistics. Closing it enables Ellarix's menu1 again only when the function dialog is
 * closed or was never opened.
 */
public class StatCalc extends Frame {
	StatCanvas statCanvas;
	Ellarix w;
	Menu menu;
	MenuItem menuItem;
	MenuBar menuBar;


	public StatCalc(Ellarix wIn) {
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		setTitle("Statistieken");
		w=wIn;
		statCanvas=new StatCanvas(w);

		setLayout(new BorderLayout());
		add("Center",statCanvas);

		menu=new Menu("Bestand");
		menuItem=new MenuItem("Sluiten");
		menuItem.addActionListener(new ButAction(this,30));
		menu.add(menuItem);
		menuBar=new MenuBar();
		menuBar.add(menu);
		setMenuBar(menuBar);
		
		// The constructor only sizes the window and never calls setVisible.
		setSize(250,350);
	}

	public void sluiten() {
		setVisible(false);
		dispose();
		if (w.functieFrame==null) {
			w.sluiten=true;
			w.menu1.setEnabled(true);
		}
		else if (!w.functieFrame.isVisible()) {
			w.sluiten=true;
			w.menu1.setEnabled(true);
		}
	}

	/**
	 * A title-bar close takes the same sluiten path as the menu item.
	 */
	protected void processWindowEvent(WindowEvent e) {
		super.processWindowEvent(e);
		if (e.getID()==WindowEvent.WINDOW_CLOSING) sluiten();
	}

}
