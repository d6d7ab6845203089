package ellarix;

import javax.swing.JApplet;

/**
 * The window itself is the Ellarix frame; the applet only creates it.
 */
@SuppressWarnings("serial")
public class EllarixApplet extends JApplet {
	
	Ellarix w;
	
    //Called when this applet is loaded into the browser.
    public void init() {
    	w = new Ellarix();
    	showFrame();
    }

  public void showFrame(){
      w.setVisible(true);
  }
  
}
