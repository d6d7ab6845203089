/*
 * Plots the function in w.expr on an AWT canvas and overlays the state of the current root-finding
 * step. update reads the x and y range from w, builds a PlotCoord for the current canvas size,
 * samples the function at aantal points and joins them in blue. It then draws axes with ticks and
 * a border, calls teken_specifiek, and finally draws the found or not-found box. The other drawing
 * methods reuse pc and minx..maxy from the last update, so they rely on update having run first.
 * puntx, punty and the previous frame v1x..v2y are shared with teken_kader, nieuw_punt and zomen,
 * which turn a mouse drag into a new start point or a zoomed range written back into w.
 */
package ellarix;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;

/******************** Figuur ********************/
/** hierin worden berekeningen en tekeningen uitgevoerd 
 */


public class Figuur extends Canvas{
	Ellarix w;
	/**
	 * Number of sample points. With a range of 0 to 10 the step is 10/499, about 0.02.
	 */
	int aantal = 500;	
	PlotCoord pc;
	public double maxx,maxy,minx,miny;
	public double yaxisPosx, xaxisPosy;
	int tickHalfLen = 2;
 	/**
 	 * Passed to teken_specifiek from update. When true the markers are drawn in XOR mode, so
 	 * drawing them a second time erases them.
 	 */
 	boolean overwrite = false;
 	/**
 	 * Corners of the frame drawn by the last teken_kader call, kept so the next drag event can XOR
 	 * it away.
 	 */
 	int v1x,v2x,v1y,v2y; //vorige kader
	Color kleur1 = new Color(255,131,6); //oranje
	Color kleur2 = Color.red;
	Color kleur3 = Color.magenta; 
	Color kleur4 = new Color(5,145,35);  //groen

	/**
	 * Pixel where the drag started. teken_kader, nieuw_punt and zomen all measure from it.
	 */
	public int puntx = 0, punty = 0;
	/**
	 * When false, teken_kader skips erasing an old frame once and then sets this back to true.
	 */
	boolean drag = true;
	
	/****** constructor ******************************************/

	public Figuur(Ellarix wIn){
		addMouseListener(new Klikken(this) );
		addMouseMotionListener(new Bewegen(this) );
		w=wIn;
		setBackground(Color.white);
	}
	
/******* paint ************************************************************/

	public void paint(Graphics g){
		// Delegates to update so both paths clear and redraw the whole canvas.
		update(g);
	}
 
	public synchronized void update(Graphics g){
		maxx = w.endx; 
		maxy = w.endy;
		minx = w.startx;
		miny = w.starty;
		Dimension d = this.getSize();
		g.clearRect(0,0,d.width,d.height);

        g.setPaintMode();

		// Rebuilt on every repaint from the range in w and the current canvas size, so a zoom or
		// resize takes effect here.
		pc = new PlotCoord(w.endx,w.endy,w.startx,w.starty,
			d.width,d.height,15); 	 

/*** grafiek plotten ************************************************************************************/
		
		double stap =(w.endx-w.startx)/(aantal-1);
		int val = 0;	
		int y = 0;		
		int prevx,prevy = 0;
		// The first point seeds the polyline. If fillInVariable fails at startx, prevy stays 0.
		prevx = pc.xcoord(w.startx);
		if (w.expr.fillInVariable("x",w.startx)){
			prevy = pc.ycoord(w.expr.evaluate());
		}
		g.setColor(Color.blue);
		// All function values are computed before any drawing. The first and last samples are
		// pinned to exactly startx and endx so that rounding in i*dxx cannot shift the ends. A
		// sample whose fillInVariable returns false keeps 0.0.
		double[] hulp = new double[aantal];
		double dxx = (w.endx-w.startx)/(aantal - 1);
		double xx;
		for (int i = 0; i < aantal; i++){
			if (i == 0)        xx = w.startx;
			else{ 
				if (i == aantal-1) xx = w.endx;
				else /*       */ xx = w.startx + i*dxx;
			}
			if (w.expr.fillInVariable("x",xx)){
				hulp[i] = w.expr.evaluate();
			}
		}
		double dx = w.startx;
		// Joins consecutive samples. x is accumulated from stap while y comes from hulp[i], so
		// both walk the same grid of aantal points.
		for (int i = 1; i < aantal; i++){
			dx +=stap;
			val  = pc.xcoord(dx);
			y    = pc.ycoord(hulp[i]);
			g.drawLine(val,y,prevx,prevy);
			prevx = val; prevy = y;
		}
		// we twee assen tekenen
		XenY(g);
		// & een rand
		g.setColor(Color.black);
		// Uses width-1 and height-1 so the right and bottom edges fall inside the canvas.
		g.drawRect(0,0,d.width-1,d.height-1);

/*** specifieke tekeningen (bijv bij herhaling); ************************************************************************************/
	
		teken_specifiek(overwrite);	
        
 /* ***        de hoogst te plaatsen tekenform is (en mag zijn) Gevonden   ******************************************************/       
		if (w.gevonden) gevonden();
		else{
			// Not found and the step count has reached its limit. The failure box is shown and
			// both step buttons of w.gegevens are disabled, so no further step can be requested.
			if (w.stapnummer == w.max_stappen) {
				niet_gevonden();
				w.gegevens.but.setEnabled(false);
				w.gegevens.but2.setEnabled(false);
			}
		}

	} //update (Paint)
	 
/***************************************************************************/
	 
	public synchronized void teken_specifiek(boolean xor){
		// Draws on a fresh Graphics outside the paint cycle and disposes it at the end. Each block
		// below is chosen by w.methode (0 to 4). In XOR mode the marker colour becomes the XOR
		// colour with white as the paint colour, and paint mode is restored after each shape.
		Graphics g = this.getGraphics();
		int val,y1=0,y2=0;
		
		/***************** alle methodes ********************************************************************/
		if (w.methode == 0){ 	// bisectie
			val =  pc.xcoord(w.punt1);
			if (w.expr.fillInVariable("x",w.punt1)){
				y1 = pc.ycoord(w.expr.evaluate());
			}
			if (xor){
				g.setXORMode(kleur1); // kleur 1 = oranje
				g.setColor(Color.white);
			}   
			else    g.setColor(kleur1);
			// The marker is a filled circle 12 pixels wide centred on the point, hence the offset
			// of 6.
			g.fillArc(val-6,y1-6,12,12,0,360);
			g.setPaintMode();	
			val =  pc.xcoord(w.punt2);
			if (w.expr.fillInVariable("x",w.punt2)){
				y2 = pc.ycoord(w.expr.evaluate());
			}
			if (xor){
				g.setXORMode(kleur3); // kleur3 = roze
				g.setColor(Color.white);
			}
			else   g.setColor(kleur3);
			g.fillArc(val-6,y2-6,12,12,0,360);
			g.setPaintMode();	
		} //methode = 0
		
		/***************** twee punten met verbindingslijn ********************************************************/
		
		if (w.methode == 1){ 	// twee punten met verbindingslijn
			// Same two markers as for methode 0, plus a green segment joining them.
			int x1 =  pc.xcoord(w.punt1);
			if (w.expr.fillInVariable("x",w.punt1)){
				y1 = pc.ycoord(w.expr.evaluate());
			}
			if (xor){
				g.setXORMode(kleur1);
				g.setColor(Color.white);
			}	else    g.setColor(kleur1); 
			g.fillArc(x1-6,y1-6,12,12,0,360); 
			g.setPaintMode();	
			int x2 =  pc.xcoord(w.punt2);
			if (w.expr.fillInVariable("x",w.punt2)){
				y2 = pc.ycoord(w.expr.evaluate());
			}
			if (xor){
				g.setXORMode(kleur3);
				g.setColor(Color.white);
			}	    else g.setColor(kleur3);
			g.fillArc(x2-6,y2-6,12,12,0,360);
			g.setPaintMode();	
			if (xor){
				g.setXORMode(kleur4); //kleur 4 = groen
				g.setColor(Color.white);
			} 	else g.setColor(kleur4); 		
			g.drawLine(x1,y1,x2,y2);
			g.setPaintMode();	             
		} // methode = 1
		
		/***************** newton ********************************************************************************/
		
		if (w.methode == 2){ 	// newton
			double y = 0.; 	
			if (w.expr.fillInVariable("x",w.punt1)){
				y = w.expr.evaluate();
			}
			val =  pc.xcoord(w.punt1);
			y1 = pc.ycoord(y);
			if (xor){
				g.setXORMode(kleur1);
				g.setColor(Color.white);
			} 	else   g.setColor(kleur1);
			g.fillArc(val-6,y1-6,12,12,0,360);  // punt
			g.setPaintMode();
			if (xor){
				g.setXORMode(kleur4);
				g.setColor(Color.white);
			}	else g.setColor(kleur4);
			double af = 0.;
			if (w.afgeleide.fillInVariable("x",w.punt1)){
				af = w.afgeleide.evaluate();
			}
			int x1,x2;
			// Tangent at punt1 with slope af, drawn from where it meets y = miny to where it meets
			// y = maxy. For example, y = 2, af = 4 and miny = -2 give x = punt1 - 1. A zero slope
			// instead gives a horizontal line across the full x range, which avoids dividing by
			// zero.
			if (af != 0){
				x1  = pc.xcoord((miny - y)/af + w.punt1);
				x2  = pc.xcoord((maxy - y)/af + w.punt1);
				y1 = pc.ycoord(miny);
				y2 = pc.ycoord(maxy);
			}
			else{
				x1  = pc.xcoord(minx);
				y1  = pc.ycoord(y);
				x2  = pc.xcoord(maxx);
				y2  = y1;
			}
			g.drawLine(x1,y1,x2,y2);
			g.setPaintMode();	
		} //methode = 2;
		
		
		/***************** lijn met de helling in begin1 ***********************************************************************************/
		
		if (w.methode == 3){ 	// lijn met de helling in begin1
			double y = 0.;
			
			if (w.expr.fillInVariable("x",w.punt1)){
				y = w.expr.evaluate();
			}
			val  =  pc.xcoord(w.punt1);
			y1 = pc.ycoord(y);
			if (xor){
				g.setXORMode(kleur1);
				g.setColor(Color.white);
			}
			else  g.setColor(kleur1);
			g.fillArc(val-6,y1-6,12,12,0,360);
			g.setPaintMode();
			if (xor){
				g.setXORMode(kleur4);
				g.setColor(Color.white);
			} else g.setColor(kleur4);
			double af = 0;
			// The slope is taken at begin1 while the line passes through punt1, so each step uses
			// the slope at the same point.
			if (w.afgeleide.fillInVariable("x",w.begin1)){
				af = w.afgeleide.evaluate();
			}
			int x1,x2;
			if (af != 0){
				x1  = pc.xcoord((miny - y)/af + w.punt1);
				x2  = pc.xcoord((maxy - y)/af + w.punt1);
				y1 = pc.ycoord(miny);
				y2 = pc.ycoord(maxy);
			} else{
				x1  = pc.xcoord(minx);
				y1  = pc.ycoord(y);
				x2  = pc.xcoord(maxx);
				y2  = y1;
			}
			g.drawLine(x1,y1,x2,y2);
			g.setPaintMode();	             
		} //methode = 3;
		
		/***************** lijn door de twee punten ********************************************************************************/

		if (w.methode == 4){ // lijn door de twee punten
			val =  pc.xcoord(w.punt1);
			y1 =0;
			if (w.expr.fillInVariable("x",w.punt1)){
				y1 = pc.ycoord(w.expr.evaluate());
			}			
			Color k1,k2;
			// The colours swap on every step, so the orange and magenta markers alternate between
			// punt1 and punt2.
			if ( (w.stapnummer %2) == 0){
				k1 = kleur1;
				k2 = kleur3;
			}
			else{
				k1 = kleur3;
				k2 = kleur1;
			}
			if (xor) {
				g.setXORMode(k1);
				g.setColor(Color.white);
			} else      
				g.setColor(k1);
			g.fillArc(val-6,y1-6,12,12,0,360);
			g.setPaintMode();	
			val =  pc.xcoord(w.punt2);
			if (w.expr.fillInVariable("x",w.punt2)){
				y2 = pc.ycoord(w.expr.evaluate());
			}			
			if (xor) {
				g.setXORMode(k2);
				g.setColor(Color.white);
			} else      g.setColor(k2);
			g.fillArc(val-6,y2-6,12,12,0,360);
			g.setPaintMode();
			double t1= 0.,t2= 0.; 
			if (w.expr.fillInVariable("x",w.punt1)){	      
				t1 = w.expr.evaluate();
			}
			if (w.expr.fillInVariable("x",w.punt2)){	      
				t2 = w.expr.evaluate();
			}
			// Secant slope. With punt1 = 1, t1 = 2, punt2 = 3 and t2 = 6 this gives T = 2, and
			// lijn then extends the line to the plot edges.
			double T = t2-t1; //helling tussen de twee punten
			T /= (w.punt2-w.punt1);
			lijn(w.punt1,t1,T,kleur4,xor); 
		} //methode = 4
		// Disposes only this method's Graphics. lijn obtains and disposes its own.
		g.dispose();
															   
	} //teken_specifiek
	
	/***************************************************************************/
	
	public synchronized void cirkel(double x1, double y1, Color color){
		// Always drawn in XOR mode, so calling it twice with the same arguments removes the
		// circle.
		Graphics g=this.getGraphics();
		int x = pc.xcoord(x1);
		int y = pc.ycoord(y1);
		g.setXORMode(color);
		g.setColor(Color.white);
		g.fillArc(x-6,y-6,12,12,0,360);  
		g.setPaintMode();
		g.dispose();
	}
	/***************************************************************************/
	 
	public synchronized void lijny(double x1, Color color){
		// Vertical line at x1 spanning the whole y range, also in XOR mode so a second call erases
		// it.
		Graphics g=this.getGraphics();
		int x = pc.xcoord(x1);
		int y1 = pc.ycoord(miny);
		int y2 = pc.ycoord(maxy);
		g.setXORMode(color);
		g.setColor(Color.white);
		g.drawLine(x,y1,x, y2);
		g.setPaintMode();
		g.dispose();
	}
	 
	public synchronized void lijn(double x,double y,double T,Color color, boolean xor){
		int x1,y1,x2,y2;
		Graphics g=this.getGraphics();
		double hulp;		 
		// For a non-zero slope, each end is first tried at the left or right border. If the line's
		// value there lies outside [miny, maxy], that end moves to where the line crosses the
		// exceeded bound. Example: x = 0, y = 0, T = 2, minx = -5 and miny = -4 give hulp = -10,
		// below miny, so the left end moves to x = -2 on y = -4.
		if (T != 0){
			hulp = T*(minx-x)+y;
			if (hulp < miny)   {  
				y1 = pc.ycoord(miny);
				x1 = pc.xcoord((miny-y)/T + x);
			}
			else{
				if (hulp > maxy)   {
					y1 = pc.ycoord(maxy);
					x1 = pc.xcoord((maxy-y)/T + x);
				}	 
				else{
					x1 = pc.xcoord(minx);
					y1 = pc.ycoord(hulp);
				}
			}
			hulp = T*(maxx-x)+y;
			if (hulp > maxy)   {  
				y2 = pc.ycoord(maxy);
				x2 = pc.xcoord((maxy-y)/T + x);
			}
			else {
				if (hulp < miny)   {
					y2 = pc.ycoord(miny);
					x2 = pc.xcoord((miny-y)/T + x);
				}
				else{
					x2 = pc.xcoord(maxx);
					y2 = pc.ycoord(hulp);
				}
			}
		} //t != 0
		else{ 
			// A flat line simply spans the x range at height y.
			x1  = pc.xcoord(minx);
			y1  = pc.ycoord(y);
			x2  = pc.xcoord(maxx);
			y2  = y1;
		}
		if (xor){
			g.setXORMode(color);
			g.setColor(Color.white);
		}
		else g.setColor(color);
		g.drawLine(x1,y1,x2,y2);	
		g.dispose();
	}
	
	 /*************************************************************************************/
	 
	public void teken_kader(int x2, int y2){
		// Rubber-band frame in XOR mode. The previous frame is redrawn to erase it, then the new
		// frame from the press point to (x2, y2) is drawn and remembered for the next call.
		Graphics g=this.getGraphics();
		g.setXORMode(Color.cyan);
		if (drag){
			kader(v1x,v1y,v2x,v2y,g); // om te gummen
		} else  drag = true;
		kader(puntx,punty,x2,y2,g);   //vanaf het punt waar de muisknop werd ingedrukt
		v1x=puntx;v1y=punty;v2x=x2;v2y=y2;
		g.setPaintMode();
		g.dispose();
	}

	/*************************************************************************************/

	synchronized void kader(int x1, int y1, int x2, int y2, Graphics g){
		// Draws the four edges. The corners may come in any order.
		g.drawLine(x1,y1,x1,y2);
		g.drawLine(x1,y2,x2,y2);
		g.drawLine(x2,y2,x2,y1);
		g.drawLine(x2,y1,x1,y1);
	}
	
	/*************************************************************************************/

	public void nieuw_punt(){
		// Only the x of the press point is used as the new point.
		double punt1 = pc.coordToX(puntx);
		w.nieuw_punt(punt1);
	}

	/*************************************************************************************/
		
	public void zomen (int x2, int y2){
		// Each pair of corners is sorted so that startx < endx and starty < endy, so a drag in any
		// direction gives the same range. repaint then redraws everything with the new range.
		double start = pc.coordToX(puntx);
		double end = pc.coordToX(x2);
		if (end < start) {
			w.startx = end;
			w.endx = start;
		} else {
			w.startx = start;
			w.endx = end;
		}
		start = pc.coordToY(punty);
		end = pc.coordToY(y2);
		if (end < start) { 
			w.starty = end;
			w.endy = start;
		} else {
			w.starty = start;
			w.endy = end;
		}
		repaint();
	}	

	/*************************************************************************************/
	public void gevonden(){
		Graphics g = this.getGraphics();
		this.getSize();
		g.setColor(Color.white);
		// Box in the top-left corner, 180 by 65 pixels, with three text lines at heights 20, 40
		// and 60.
		g.fillRect(0,0,180,65);
		g.setColor(Color.red);
		g.drawRect(0,0,180,65);
		g.drawString("De ellarix is gevonden na",5,20); 
		// The singular form is used only for step 1 (or a negative count). Zero steps prints "0
		// stappen.".
		if ( w.stapnummer <= 1 && w.stapnummer != 0){
			g.drawString("1 stap.",5,40);
		}else {
			g.drawString(String.valueOf(w.stapnummer)+
				" stappen.",5,40);
		}
		g.drawString("Met tolerantie "+w.tolerantie+".", 5,60);
		
		double x1 = 0., x2 = 0.;	  
		// The marked point depends on methode: midden/fmidden for 0 and 1, punt1/fpunt1 for 2 and
		// 3, and punt2/fpunt2 for 4. The second value of each pair is used as the y coordinate.
		if (w.methode < 2){ 
			x1 = w.midden;
			x2 = w.fmidden;
		}
		if (w.methode == 2 || w.methode == 3) {
			x1 = w.punt1;
			x2 = w.fpunt1;
		}
		if (w.methode == 4){
			x1 = w.punt2;
			x2 = w.fpunt2;
		}
		int x = pc.xcoord(x1);
		int y = pc.ycoord(x2); 
		g.fillArc(x-6,y-6,12,12,0,360);
		g.dispose();
	}
	public void niet_gevonden(){
		Graphics g = this.getGraphics();
		this.getSize();
		g.setColor(Color.white);
		g.fillRect(0,0,180,65);
		g.setColor(Color.red);
		g.drawRect(0,0,180,65);
		g.drawString("De ellarix is niet gevonden na",5,20); 
		g.drawString(String.valueOf(w.stapnummer)+
				" stappen.",5,40);
		g.drawString("Met tolerantie "+w.tolerantie+".", 5,60);
		g.dispose();
	}
	
	
	
	/*** XenY ********************************************************************/

	/*argument: de grafiek van de functie is er al => x en y beter zichtbaar maken*/

	public void XenY(Graphics g){
		// Saves the caller's colour and restores it at the end.
		Color prevColor = g.getColor();
		g.setColor(Color.black);
		double xaxisStart = maxx;
		double xaxisEnd = minx;
		double yaxisStart = maxy;
		double yaxisEnd = miny;
		// An axis passes through 0 when the range contains it, and otherwise lies along the left
		// or bottom edge. For example, x from 2 to 8 puts the y axis at x = 2. The positions are
		// kept in fields for the tick methods.
		if ((minx < 0.0) && (maxx > 0.0))
			yaxisPosx = 0.0;
		else
			yaxisPosx = minx;
		
		if ((miny  < 0.0)&& (maxy > 0)) 
			xaxisPosy = 0.0;
		else
			xaxisPosy = miny;
		
		 g.drawLine(pc.xcoord(xaxisStart),pc.ycoord(xaxisPosy),
		   pc.xcoord(xaxisEnd),pc.ycoord(xaxisPosy));
		g.drawLine(pc.xcoord(yaxisPosx),pc.ycoord(yaxisStart),
		   pc.xcoord(yaxisPosx),pc.ycoord(yaxisEnd));
		   

		Font f = new Font("Dialog",Font.PLAIN,10);
		g.setFont(f);
		drawAllTicks(g);
		g.setColor(prevColor);
	}
	/*****************************************************************************/

	public void drawAllTicks(Graphics g){
	 	double logNum = 0.0;
		int i = 0;
		double dif = maxx - minx;
		try {
			logNum = Math.log(dif)/Math.log(10.0);
		} catch ( ArithmeticException ae ) {
			System.out.println(
				"Got an arithmetic exception in ticks");
		}
		// The major tick spacing is the power of ten at or below the range width, and mini ticks
		// split it into five. Example: minx = -3.3 and maxx = 3.7 give dif = 7, mult = 1 and
		// multPart = 0.2. The majors then start at lwr = -3, with a mini tick near -3.2 before it.
		logNum = Math.floor(logNum);
		double mult = Math.pow(10.0,logNum);
		double multPart = mult/5.0;
		
		double lwrMiniticks = minx/multPart;
		lwrMiniticks = Math.ceil(lwrMiniticks);
		lwrMiniticks *= multPart;
		double lwr = minx/mult;
		lwr = Math.ceil(lwr);
		lwr *= mult;
		double curTick = 0.0;
		
		/** miniticks voor de eerste tick **/
		curTick = lwrMiniticks;
		i = 0;
		// Draws the mini ticks from the first one at or above minx up to the first major tick. i
		// stays 0 here.
		while (curTick < lwr) {
			drawXMiniTick(curTick + i*multPart,g);
			curTick += multPart;
		}
		
		/************/
		curTick = lwr;
		while(curTick <= maxx) {
			drawXTick(curTick,g);
			// Draws up to four mini ticks after each major tick, never past maxx.
			for (i = 1; (i < 5) &&
				(curTick+i*multPart <= maxx); i++) {
				drawXMiniTick(
				  curTick+i*multPart,g);
			}
			curTick += mult;
		}
		
		// Repeats the same procedure for the y axis using miny and maxy.
		dif = maxy - miny;
		try {
			logNum = Math.log(dif)/Math.log(10.0);
			} catch ( ArithmeticException ae ) {
				System.out.println(
					"Got an arithmetic exception in ticks");
			}
			logNum = Math.floor(logNum);
			mult = Math.pow(10.0,logNum);
			multPart = mult/5.0;
		
			lwrMiniticks = miny/multPart;
		lwrMiniticks = Math.ceil(lwrMiniticks);
		lwrMiniticks *= multPart;
		lwr = miny/mult;
		lwr = Math.ceil(lwr);
		lwr *= mult;
		curTick = 0.0;
		curTick = lwrMiniticks;
		i = 0;
		while (curTick < lwr) {
			drawYMiniTick(curTick + i*multPart,g);
			curTick += multPart;
		}
		curTick = lwr;
		while(curTick <= maxy) {
			drawYTick(curTick,g);
			for (i = 1; (i < 5) &&
			   (curTick+i*multPart <= maxy); i++) {
				drawYMiniTick(
				  curTick+i*multPart,g);
			}
			curTick += mult;
		}
	}
	
	/*****************************************************************************/
	public void drawYTick(double y, Graphics g){
		int ycoord = pc.ycoord(y);
		int xcoord = pc.xcoord(yaxisPosx);
		int offset;
		// The label of y = 0 is moved further down, 10 pixels instead of 5.
		if (y == 0.0)   offset = 10;
		else /*      */ offset = 5;
		g.drawLine(xcoord+tickHalfLen,ycoord,
		 xcoord-tickHalfLen,ycoord);
		// Labels go through Float, so they print with float precision.
		g.drawString((new Float(y)).toString(),
		 xcoord+5,ycoord+offset);
	}
	
	/*****************************************************************************/

	public void drawYMiniTick(double y, Graphics g){
		int ycoord = pc.ycoord(y);
		int xcoord = pc.xcoord(yaxisPosx);
		// tickHalfLen / 2 is integer division, so with tickHalfLen = 2 the mini ticks are 2 pixels
		// long against 4 for the major ticks.
		g.drawLine(xcoord+tickHalfLen / 2,ycoord,
		 xcoord-tickHalfLen / 2,ycoord);
	}

	/*******************************************************************************/

	public void drawXTick( double x, Graphics g ) {
		int xcoord = pc.xcoord( x );
		int ycoord = pc.ycoord( xaxisPosy );
		g.drawLine( xcoord, ycoord + tickHalfLen, xcoord, 
		  ycoord - tickHalfLen );
		// The label sits 15 pixels below the x axis, left-aligned at the tick.
		g.drawString( ( new Float( x ) ).toString(), xcoord, 
		  ycoord + 15 );
	}

	/*******************************************************************************/

	public void drawXMiniTick( double x, Graphics g ) {
		int xcoord = pc.xcoord( x );
		int ycoord = pc.ycoord( xaxisPosy );
		g.drawLine( xcoord, ycoord + tickHalfLen / 2,
		  xcoord, ycoord - tickHalfLen / 2);
	}

	/*******************************************************************************/
} //Figuur
