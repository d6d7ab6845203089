// Does a browser's part for the applet and no more: creates EllarixApplet and calls init() and start().
public class AppletHost {
	public static void main(String[] args) {
		// Same order a browser uses: init() once, then start().
		ellarix.EllarixApplet applet = new ellarix.EllarixApplet();
		applet.init();
		applet.start();
	}
}
