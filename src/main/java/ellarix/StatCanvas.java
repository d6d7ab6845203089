/*
 * Draws convergence plots for the iteration whose results are held in an Ellarix instance. Each
 * repaint reads w.type, w.index, w.ellarix, w.convergentie and the arrays w.xas and w.yas,
 * rebuilds the value arrays, and scales them through a fresh PlotCoord stored in pc. paint picks
 * one of three drawing methods, and each plot that gets drawn calls XenY, which draws the axes and
 * leaves tick placement to drawAllTicks and the three tick helpers. Those helpers read pc, so they
 * depend on the current drawing method having built it earlier in the same paint.
 */
package ellarix;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * Bar and line plots of how an iteration from Ellarix converges; paint picks the plot from w.type.
 */
class StatCanvas extends Canvas {

  /**
   * Width in pixels of one bar, recomputed on every bar plot from the gap between successive x
   * positions.
   */
  private int dikte = 2;
    double[] x ,y  ,f;
    private  PlotCoord pc;
    private int aantal;
    /**
     * Copied from w.ellarix on each plot; the x(n) errors are measured against it.
     */
    private double ellarix;
    /**
     * Major ticks reach 2 pixels either side of the axis; minor ticks use half of this, which is 1
     * pixel by integer division.
     */
    int tickHalfLen = 2;
    double xaxisPosy;
    double yaxisPosx;
    /**
     * Colour of both bar plots and of the |alpha-x(n)| curve.
     */
    Color kleur1 = new Color(0,165,0);

    /**
     * Supplies all plotted data, read afresh on every paint.
     */
    Ellarix w;

    StatCanvas(Ellarix wIn)   {
        w = wIn;
        setBackground(Color.white);
        setForeground(Color.green);
        setSize(100,359);
   }

  public void paint(Graphics g)  {
      // Type 0 draws |xas[i] - ellarix| as bars, type 1 draws |yas[i]| as bars, any other value
      // draws both as lines.
      switch (w.type){
          case 0:                   ;
                tekenx(g);
                break;

          case 1:
                tekenf(g);
                break;

          default:
                tekenxf(g);
                break;
      }
  }

    /**
     * Plots |xas[i] - ellarix| for i from 0 to index-1 as adjacent bars. When w.convergentie is
     * false it draws only a red frame and a message, with no axes. It needs index of at least 1,
     * since y[0] seeds the maximum.
     */
    public void tekenx(Graphics g)  {
         setBackground(Color.white);
         ellarix = w.ellarix;
         aantal = w.index;
         x =  new double[aantal];
         y = new double[aantal];

         Dimension d = getSize();

         if (w.convergentie == false) {
           g.setColor(Color.red);
           g.drawRect(0,0,d.width-1, d.height-1);
           g.drawString("Geen convergentie",20,50);
         }
         else {

            g.setColor(Color.green);

            for (int i=0; i < aantal; i++)
                y[i] = Math.abs(w.xas[i] - ellarix);

            x[0] = 0.0;
            // The x range runs half a step past the last index and is raised to 10.5 when shorter.
            // For example, index 4 gives 4.5, then 10.5, so short runs still get a ten-step axis.
            double maxx = aantal + 0.5;
            double maxy = y[0];
            double minx = 0.0;
            double miny = 0.0;
            int coxprev;

            for (int i = 1; i < aantal; i++) {
                x[i] = i;
                if (y[i] > maxy)
                    maxy = y[i];
            }
            if (maxx < 10)
                maxx = 10.5;


            if (aantal < 10)
                dikte = 10;
            else
                dikte = 90 / aantal;



            g.setColor(Color.black);
            g.drawRect(0,0,d.width-1, d.height-1);

            pc = new PlotCoord(maxx,maxy,minx,miny,d.width,d.height,20);

            g.setColor(kleur1);
            g.drawString("|alpha-x(n)|",pc.xcoord(maxx)-60, pc.ycoord(maxy)) ;

              coxprev = pc.xcoord(0.0);
              // Set here as well as in the loop because with index 1 the loop does not run, and
              // the final bar still needs this one-step width.
              dikte = pc.xcoord(1.0) - coxprev;

              // The bar for y[j-1] spans from the x position of j-1 to that of j. Starting one
              // pixel in and one pixel narrower leaves a gap between neighbours, and its height is
              // the distance between the value's y position and zero's.
              for (int j = 1; j < aantal; j++) {
                int cox = pc.xcoord(j);
                int coy = pc.ycoord(y[j-1]);
                int diepte = Math.abs(coy - pc.ycoord(0.0));
                 //minste dikte die past
                dikte = (cox - coxprev);
                 //balkjes
                g.fillRect(coxprev+1, coy,  dikte-1, diepte);
                coxprev = cox;
               }

               // The last value has no following x position, so its bar starts at xcoord(index-1)
               // and reuses the previous width.
               int coy = pc.ycoord(y[aantal-1]);
                int diepte = Math.abs(coy - pc.ycoord(0.0));
                 //balkjes

                 g.setColor(kleur1);
                g.fillRect(coxprev+1, coy, dikte-1, diepte);


             //assen
             XenY(g,maxx,maxy);
           }
   }

    /**
     * Same bar layout as tekenx, but for |yas[i]|, and drawn whatever w.convergentie holds.
     */
    public void tekenf(Graphics g)  {
         setBackground(Color.white);
         ellarix = w.ellarix;
         aantal = w.index;
         x =  new double[aantal];
         y = new double[aantal];

         Dimension d = getSize();


            g.setColor(Color.green);

            for (int i=0; i < aantal; i++)
                y[i] = Math.abs(w.yas[i]);

            x[0] = 0.0;
            double maxx = aantal + 0.5;
            double maxy = y[0];
            double minx = 0.0;
            double miny = 0.0;
            int coxprev;

            for (int i = 1; i < aantal; i++) {
                x[i] = i;
                if (y[i] > maxy)
                    maxy = y[i];
            }
            if (maxx < 10)
                maxx = 10.5;



            g.setColor(Color.black);
            g.drawRect(0,0,d.width-1, d.height-1);

            pc = new PlotCoord(maxx,maxy,minx,miny,d.width,d.height,20);

            g.setColor(kleur1);
            g.drawString("|f(x(n))|",pc.xcoord(maxx)-40, pc.ycoord(maxy)) ;

              coxprev = pc.xcoord(0.0);
              dikte = pc.xcoord(1.0) - coxprev;

              for (int j = 1; j < aantal; j++) {
                int cox = pc.xcoord(j);
                int coy = pc.ycoord(y[j-1]);
                int diepte = Math.abs(coy - pc.ycoord(0.0));
                 //minste dikte die past
                dikte = (cox - coxprev);
                 //balkjes
                g.fillRect(coxprev+1, coy,  dikte-1, diepte);
                coxprev = cox;
               }

               int coy = pc.ycoord(y[aantal-1]);
                int diepte = Math.abs(coy - pc.ycoord(0.0));
                 //balkjes

                 g.setColor(kleur1);
                g.fillRect(coxprev+1, coy, dikte-1, diepte);


             //assen
             XenY(g,maxx,maxy);
           }

     /**
      * Plots both series as dot-and-line curves on one shared scale. When w.convergentie is false,
      * the |alpha-x(n)| curve is neither drawn nor counted in the y range, so the f values set the
      * scale alone.
      */
     public void tekenxf(Graphics g)  {
         setBackground(Color.white);
         ellarix = w.ellarix;
         aantal = w.index;
         x =  new double[aantal];
         y = new double[aantal];
         f = new double[aantal];

         Dimension d = getSize();
         g.setColor(Color.green);

         for (int i=0; i < aantal; i++){
            y[i] = Math.abs(w.xas[i] - ellarix);
            f[i] = Math.abs(w.yas[i]);
         }
            x[0] = 0.0;
            // Here the x range goes one full step past the last index, with a floor of 11.
            double maxx = aantal + 1.0;
            double maxy;
            if ((y[0]>f[0]) && (w.convergentie))
                maxy = y[0];
            else
                maxy = f[0];
            double minx = 0.0;
            double miny = 0.0;
            int coxprev1;
            int coxprev2;

            for (int i = 1; i < aantal; i++) {
                x[i] = i;
                if ((y[i] > maxy) && (w.convergentie))
                    maxy = y[i];
                if (f[i]> maxy)
                    maxy = f[i];
            }
            if (maxx < 10)
                maxx = 11;


            if (aantal < 10)
                dikte = 20;
            else
                dikte = 180 / aantal;



            g.setColor(Color.black);
            g.drawRect(0,0,d.width-1, d.height-1);
            maxx = Math.ceil(maxx);
            pc = new PlotCoord(maxx,maxy,minx,miny,d.width,d.height,20);

            //assen
            XenY(g,maxx,maxy);

            Color kleur2 = new Color(0,0,255);
            g.setColor(kleur1);
            g.drawString("|alpha-x(n)|",pc.xcoord(maxx)-60, pc.ycoord(maxy)) ;
            g.setColor(kleur2);
            g.drawString("|f(x(n))|",pc.xcoord(maxx)-60, pc.ycoord(maxy)+15) ;

              coxprev1 = pc.xcoord(0.0);
              coxprev2 = pc.xcoord(0.0);
              // Both curves start at index 0. Each loop step draws a segment from the previous
              // point to index j and a dot on the previous point, and the dots after the loop mark
              // the last points, so every drawn point gets one dot.
              int coyprev1 = pc.ycoord(y[0]);
              int coyprev2 = pc.ycoord(f[0]);

              for (int j = 1; j < aantal; j++) {
                int cox = pc.xcoord(j);
                int coy1 = 0;
                int coy2 = pc.ycoord(f[j]);
                if (w.convergentie) {
                     coy1 = pc.ycoord(y[j]);
                     //mooie lijn
                     g.setColor(kleur1);
                     g.drawLine(coxprev1,coyprev1, cox, coy1);

                     //grote punt ertussen
                    circle(g,coxprev1,coyprev1,kleur1);

                 }
                 g.setColor(kleur2);
                 g.drawLine(coxprev2,coyprev2, cox, coy2);
                 //grote punt ertussen
                  circle(g,coxprev2,coyprev2,kleur2);

                 coxprev1 = cox;
                 coxprev2 = cox;
                 // coy1 stays 0 without convergence, but it is only drawn from when w.convergentie
                 // is true.
                 coyprev1 = coy1;
                 coyprev2 = coy2;
               }

                 if (w.convergentie)
                  circle(g, coxprev1, coyprev1,kleur1);

                 circle(g,coxprev2,coyprev2,kleur2);
     }



    /**
     * The 4-by-4 box starts 2 pixels up and to the left, which centres the filled circle on (x,
     * y).
     */
    public void circle(Graphics g,int x, int y, Color c) {
     g.setColor(c);
        int cox = x-2;
        int coy = y-2;
        g.fillArc(cox,coy,4,4,0,360);
    }

    /**
     * Both axes start at pc's position for zero: the vertical one runs up to y and the horizontal
     * one out to x.
     */
    public void XenY(Graphics g, double x, double y){
         g.setColor(Color.black);
         g.drawLine(pc.xcoord(0.0), pc.ycoord(0.0), pc.xcoord(0.0), pc.ycoord(y));
         g.drawLine(pc.xcoord(0.0), pc.ycoord(0.0), pc.xcoord(x), pc.ycoord(0.0));
         drawAllTicks(g,x,y);

     }

    /**
     * The x tick step is 10 to the power floor(log10(xmax)), or a fifth of that when xmax is under
     * three times that power. xmax 10.5 gives power 1, ratio 1.05, step 2 and ticks 0 to 10; xmax
     * 41 gives ratio 4.1, step 10 and ticks 0 to 40.
     */
    void drawAllTicks(Graphics g, double xmax, double ymax) {
	double logNum = 0;
	int i=0;
	double fineTicks=0;

	double dif = xmax;
	try {
        	logNum = Math.log(dif)/Math.log(10);
	} catch (ArithmeticException ae) {
		System.out.println("Got an arithmetic exception in ticks");
	}
	logNum=Math.floor(logNum);

	if ((dif/(Math.pow(10,logNum)))<3) {
		fineTicks=2;
	}

	double mult;
	if (fineTicks==0)
		mult = Math.pow(10,logNum);
	else
		mult = 2*Math.pow(10,logNum-1);

	double lwr = 0;

	// Rounds the lower bound up to a multiple of the step; starting from 0 it stays 0, so ticks
	// begin at the origin.
	lwr = lwr/mult;
	lwr = Math.ceil(lwr);
	lwr = lwr*mult;


	double curTick;
	for (curTick = lwr; curTick<= xmax; curTick = curTick+mult)
		drawXTick(curTick,g);

	dif = ymax;
	try {
        	logNum = Math.log(dif)/Math.log(10);
	} catch (ArithmeticException ae) {
		System.out.println("Got an arithmetic exception in ticks");
	}
	logNum=Math.floor(logNum);

	// The y axis always labels powers-of-ten steps and splits each into five minor steps. ymax
	// 0.37 gives mult 0.1 and multPart 0.02, labelled ticks 0, 0.1, 0.2, 0.3, and minor ticks
	// between them up to 0.36.
	mult = Math.pow(10,logNum);
	double multPart = mult /5;

	//ondergrens voor de kleine streepjes
	double lwrMiniticks = 0;

	lwrMiniticks = lwrMiniticks/multPart;
	lwrMiniticks = Math.ceil(lwrMiniticks);
	lwrMiniticks = lwrMiniticks*multPart;

	//ondergrens voor de gewone streepjes
	lwr = 0;

	lwr = lwr/mult;
	lwr = Math.ceil(lwr);
	lwr = lwr*mult;

	curTick = 0;
	curTick = lwrMiniticks;
	i=0;
//vanaf nul naar ene kant
	for (curTick = lwrMiniticks; curTick < lwr; curTick = curTick + multPart )
		drawYMiniTick(curTick+(i*multPart),g);

	//lwr is bekend
	for (curTick = lwr; curTick<= ymax; curTick = curTick+mult) {
		drawYTick(curTick,g);
	//kleine streepjes tussen de gehele streepjes

		for (i=1;i<5;i++)
	  		if (curTick+i*multPart<= ymax)
		    		drawYMiniTick(curTick+i*multPart,g);
	}

   }

//voor de assen
    void drawYTick(double y, Graphics g) {
        int ycoord = pc.ycoord(y);
        int xcoord = pc.xcoord(yaxisPosx);
	int offset;
	// The zero label sits 10 pixels below its tick rather than 5.
	if (y==0)
		offset=10;
	else
		offset=5;
        g.drawLine(xcoord+tickHalfLen,ycoord,xcoord-tickHalfLen,ycoord);
	// Float formatting shortens accumulated doubles: three steps of 0.1 sum to
	// 0.30000000000000004, which prints as 0.3.
	String ycoordStr = new Float(y).toString();
	g.drawString(ycoordStr,xcoord+5,ycoord+offset);
    }

    void drawYMiniTick(double y, Graphics g) {
	int ycoord = pc.ycoord(y);
        int xcoord = pc.xcoord(yaxisPosx);
        g.drawLine(xcoord+tickHalfLen/2,ycoord,xcoord-tickHalfLen/2,ycoord);
    }

    void drawXTick(double x, Graphics g) {
	int xcoord = pc.xcoord(x);
        // X ticks sit at the height of xaxisPosy on pc's scale, with labels 15 pixels lower and
        // shifted 5 pixels left.
        int ycoord = pc.ycoord(xaxisPosy);
        g.drawLine(xcoord,ycoord+tickHalfLen,xcoord,ycoord-tickHalfLen);
	String xcoordStr = new Float(x).toString();
	g.drawString(xcoordStr,xcoord-5,ycoord+15);
    }

}
