package ellarix;

import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

/**
 * Drag listener for the plot canvas; every drag event redraws the zoom rectangle on the shared
 * Figuur.
 */
class Bewegen implements MouseMotionListener{
	Figuur f;
	public Bewegen(Figuur fIn){
		f = fIn;
	}
	public void mouseDragged( MouseEvent e ){ //laat een rechthoek zien waaruit kan worden gezoomd
		f.teken_kader( e.getX(), e.getY() );
	}
 
	public void mouseMoved( MouseEvent e ) {} 
	
} //Bewegen
