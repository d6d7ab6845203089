/*
 * Turns mouse use on a Figuur into actions: a press records the position and clears drag, and a
 * release at that same pixel calls nieuw_punt, while a release anywhere else calls zomen.
 */
package ellarix;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class Klikken implements MouseListener {

	Figuur f;

	public Klikken(Figuur fIn) {
		f=fIn;
	}

	public void mouseClicked(MouseEvent e) {
	}
	public void mouseEntered(MouseEvent e) {
	}
	public void mousePressed(MouseEvent e) {
		f.puntx=e.getX();
		f.punty=e.getY();
		f.drag=false;
	}
	public void mouseExited(MouseEvent e) {
	}
	public void mouseReleased(MouseEvent e) {
		if ((f.puntx==e.getX())&&(f.punty==e.getY())) f.nieuw_punt();
		else f.zomen(e.getX(),e.getY());
	}

}
