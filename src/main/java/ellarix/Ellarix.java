/*
 * Animates and records iterative root finding for a user-entered function f(x) in an AWT window,
 * and compares each run with a reference root computed up front. New settings arrive through
 * veranderen_waarden, or a chosen point arrives through nieuw_punt. Both update the shared fields
 * (method number, points punt1/punt2, next iterate midden, tolerance) and call initialiseer, which
 * resets the step count and iterate arrays and computes the first iterate. Each later step goes
 * through lopen, which starts a thread running run() to draw one step and compute the next
 * iterate, or through oplossing, which runs the remaining steps at once. The panels are told to
 * repaint after each change.
 */
package ellarix;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.event.WindowEvent;

import parser.Expression;

/**<strong>Ellarix</strong> is a program that searches roots of functions in one variable using various methods.<br> <br>Several calculation methods are implemented:
bisection, regula falsi, Newton-Raphson, pseudo-Newton-Raphson and secant.<br> <br>A maximum of 100 iterations is allowed
 for the reference root calculations.
 */
public class Ellarix extends Frame implements Runnable  {

  //alle gebruikte variabelen
  Color kleur1 = new Color(255,131,6);
  /**
   * kleur2 marks each new iterate and its vertical line; kleur1 (above) colours an animated move
   * of punt1 and even secant steps, kleur3 a move of punt2 and odd secant steps.
   */
  Color kleur2 = Color.red;
  Color kleur3 = Color.magenta;

  /**
   * Method number: 0 bisection, 1 regula falsi, 2 Newton-Raphson, 3 pseudo-Newton-Raphson with the
   * slope fixed at begin1, 4 secant, matching the names from get_methode.
   */
  int methode = 0;
  String functieTekst = new String("x^2-2");
  /**
   * Current pair of points: the bracket ends for methods 0 and 1, the current and previous iterate
   * for 2 and 3, and the two most recent secant points for 4.
   */
  double punt1 = 0;
  double punt2 = 2;
  /**
   * Start points of the run; the reference root in ellarix is computed from them, and for methods
   * 0 and 1 veranderen_waarden orders them so that f(begin1) <= f(begin2).
   */
  double begin1 = 0;
  double begin2 = 2;

  double startx = -3;
  double endx = 3;
  double starty = -3;
  double endy = 3;

  /**
   * Six strings replaced together by bewaren; their defaults match the starting values of startx,
   * endx, starty, endy, begin1 and begin2.
   */
  String str1 = new String("-3.0");
  String str2 = new String("3.0");
  String str3 = new String("-3.0");
  String str4 = new String("3.0");
  String str5 = new String("0.0");
  String str6 = new String("2.0");

  /**
   * The parser is given the function text with a trailing ';'; x^2-2 has the positive root √2 that
   * ellarix starts with.
   */
  Expression expr = new Expression(functieTekst+";");
  /**
   * Derivative of expr, used by methods 2 and 3; it stays null until veranderen_waarden supplies
   * it, so those methods need that call first.
   */
  Expression afgeleide;

  /**
   * Steps taken since the last initialiseer; run and oplossing each add one per step, and
   * oplossing stops at max_stappen.
   */
  int stapnummer = 0;
  /**
   * Statistics kind last passed to statistieken; a change repaints an open StatCalc canvas.
   */
  int type = 0;
  double ellarix = Math.sqrt(2);
  /**
   * Set by the reference solvers: false when they gave up and returned 0, so a 0 in ellarix is
   * then no root.
   */
  boolean convergentie = true;
  /**
   * True once controleer_tol finds the current step within tolerance; it keeps the step buttons
   * disabled.
   */
  boolean gevonden = false ;
  /**
   * Number of filled entries in xas/yas, which hold the iterates and their function values in the
   * order they were found.
   */
  int index = 0;
  int max_punten = 100;
  double[] xas = new double[max_punten];
  double[] yas = new double[max_punten];

  double midden =0;
  double fmidden=0;
  double fpunt1=0;
  double fpunt2=0;
  /**
   * Set to 10^tolint by every initialiseer; tolint -15 gives 1e-15.
   */
  double tolerantie = Math.pow(10,-15);
  int tolint = -15;
  /**
   * Step limit for oplossing; initialiseer also sizes xas/yas from it.
   */
  int max_stappen = 20;
  /**
   * Copies taken in veranderen_waarden: s1=startx, s2=starty, t1=endx, t2=endy, b1=begin1,
   * b2=begin2.
   */
  double s1 = -3;
  double s2 = -3;
  double t1 = 3;
  double t2 = 3;
  double b1 = 0;
  double b2 = 2;

  Menu menu1,menu2,menu3;
  MenuItem menuItem11,menuItem21,menuItem31,menuItem32,menuItem33;
  MenuBar menuBar;

  Figuur figuur;
  Info  info;
  FunctieFrame functieFrame;
  Message message;
  Gegevens gegevens;
  StatCalc statCalc;
  /**
   * Thread for one animated step; stop clears it so that start builds a fresh one, since a Thread
   * object can be started only once.
   */
  Thread thread= null;
  /**
   * Closing is allowed only while true; methode_openen and statistieken clear it when they open
   * another window.
   */
  boolean sluiten = true;

public static void main(String[] arg) {
  	Ellarix w = new Ellarix();
  	w.setVisible(true);          
	}

public Ellarix() {
	// Needed so that processWindowEvent receives window events and can react to a close request.
	enableEvents(AWTEvent.WINDOW_EVENT_MASK);
	// Runs before the panels exist; with the default method 0 it reads only expr and the points,
	// not afgeleide or any panel, giving midden 1 and fmidden -1 for x^2-2 on [0,2].
	initialiseer();
	setLayout(new BorderLayout());
	info  = new Info(this);
	add("North", info);
	figuur = new Figuur(this);	
	add("Center", figuur);
	gegevens = new Gegevens(this);
	add("South", gegevens);

	//menu
	menuBar = new MenuBar();
	menu1 = new Menu("Venster");
	menuItem11 = new MenuItem("sluiten");
	menuItem11.addActionListener(new ButAction(this,0));

	menu2 =  new Menu("Wijzigen");
	menuItem21 = new MenuItem("Methode, functie en interval");
	menuItem21.addActionListener(new ButAction(this,1));

	menu3 = new Menu("Statistieken");
	menuItem31 = new MenuItem("|alpha-x(n)|");
	menuItem31.addActionListener(new ButAction(this,2));
	menuItem32 = new MenuItem("|f(x)|");
	menuItem32.addActionListener(new ButAction(this,3));
	menuItem33 = new MenuItem("beide");
	menuItem33.addActionListener(new ButAction(this,4));
	menu1.add(menuItem11);
	menu2.add(menuItem21);
	menu3.add(menuItem31);
	menu3.add(menuItem32);
	menu3.add(menuItem33);
	menuBar.add(menu1);
	menuBar.add(menu2);
	menuBar.add(menu3);
	setMenuBar(menuBar);
	setTitle("Wortelbepaling");
	setSize(650,480);
	
	//knoppen en velden
	if (gevonden) {
		gegevens.but.setEnabled(false);
		gegevens.but2.setEnabled(false);
	}
}

/**
 * Runs one animated step: stop interrupts any earlier step thread and clears the field, then start
 * launches a new thread running run(). Because run() is synchronized, the new step begins only
 * after the previous one finishes.
 */
public void lopen() {
	stop();
	start();
}

public void bewaren(String str1In,String str2In,String str3In,String str4In,String str5In,String str6In) {
	str1 = str1In;
	str2 = str2In;
	str3 = str3In;
	str4 = str4In;
	str5 = str5In;
	str6 = str6In;
}

/**
 * Runs the remaining steps without animation, from stapnummer up to max_stappen, with the same
 * update rules as run() for each method. It breaks as soon as controleer_tol reports the tolerance
 * met. It does not re-enable the step buttons; nieuw_punt and veranderen_waarden do.
 */
public void oplossing() {
  //indien oplossing moet gevonden worden
  gegevens.but.setEnabled(false);
  gegevens.but2.setEnabled(false);
  double y=0;
  double x;

  for (int i =stapnummer;i<max_stappen;i++){
    if (methode == 0){
      // Bisection: if f(midden) has the sign of f(punt1), the root lies between midden and punt2,
      // so punt1 moves; otherwise punt2 moves. For x^2-2 on [0,2], midden 1 has f -1 like f(0) =
      // -2, so punt1 becomes 1 and the next midden is 1.5.
      if (fmidden*fpunt1 > 0){
          punt1= midden;
      }else{
          punt2 = midden;
      }

      if (expr.fillInVariable("x",punt1)) {
        fpunt1 = expr.evaluate();
      } 
      midden = (punt1+punt2)/2;
      if (expr.fillInVariable("x",midden)) {
        fmidden = expr.evaluate();
      } 
      // xas and yas hold max_punten entries, which initialiseer() keeps at max_stappen+2 or more;
      // index grows by one per step and is only reset there.
      xas[index] = midden;
      yas[index] = fmidden;
      index++;
    }
    if (methode == 1){
      if (fmidden*fpunt1 > 0){
          punt1= midden;
      }else{
          punt2 = midden;
      }
      if (expr.fillInVariable("x",punt1)) {
        fpunt1 = expr.evaluate();
      } 
      if (expr.fillInVariable("x",punt2)) {
        y = expr.evaluate();
      } 
      // Regula falsi: midden is where the chord through (punt1,f(punt1)) and (punt2,f(punt2))
      // crosses zero, punt1 + (punt1-punt2)f(punt1)/(f(punt2)-f(punt1)). With punt1 1 and punt2 2
      // for x^2-2, that is 1 + (-1)(-1)/3 = 1.333.
      double prevx = y-fpunt1;
      double prevy = (punt1-punt2)*fpunt1;
      midden = prevy/prevx+punt1;
      if (expr.fillInVariable("x",midden)) {
        fmidden = expr.evaluate();
      } 
      xas[index] = midden;
      yas[index] = fmidden;
      index++;
    }
    if (methode == 2){
      double af = 0;
      if (afgeleide.fillInVariable("x",punt1)){
  			af = afgeleide.evaluate();
  	  }
  	  // Newton: the shown point moves to punt2 as the previous iterate, so controleer_tol can
  	  // compare successive iterates, and punt1 takes the computed next iterate midden.
  	  punt2 = punt1;
  		if (expr.fillInVariable("x",punt2)) {
  			fpunt2 = expr.evaluate();
  		}
  		punt1 = midden;
  		if (expr.fillInVariable("x",punt1)) {
  			fpunt1 = expr.evaluate();
  		}
  		if (afgeleide.fillInVariable("x",punt1)) {
  			af = afgeleide.evaluate();
  		}
  		// Next iterate from the tangent at punt1: for x^2-2 at punt1 1.5, f = 0.25 and f' = 3 give
  		// 1.5 - 0.0833 = 1.4167.
  		midden = punt1-fpunt1/af;
  	  xas[index]=punt1;
      yas[index]=fpunt1;
      index++;
    }
    if (methode == 3){
      double af = 0;
      // Pseudo-Newton keeps the slope f'(begin1) for every step; with begin1 1 for x^2-2 the slope
      // stays 2, so from 1.5 the next point is 1.5 - 0.25/2 = 1.375.
      if (afgeleide.fillInVariable("x",begin1)){
  			af = afgeleide.evaluate();
  	  }
  		punt2 = punt1;
  		if (expr.fillInVariable("x",punt2)) {
  			fpunt2 = expr.evaluate();
  		}
  		punt1 = midden;
  		if (expr.fillInVariable("x",punt1)) {
  			fpunt1 = expr.evaluate();
  		}
      midden = punt1-fpunt1/af;
  	  xas[index]=punt1;
      yas[index]=fpunt1;
      index++;
    }
    if (methode == 4){
      double af = (fpunt2-fpunt1)/(punt2-punt1);
      x = punt1;
      // Secant: the pair shifts, so punt1 takes the older point punt2 and punt2 takes the last
      // iterate midden, and the new midden is where the line through them crosses zero. From 0 and
      // 2 for x^2-2: midden 1, then the points 2 and 1 with slope 3 give 2 - 2/3 = 1.333.
      punt1 = punt2;
      punt2 = midden;
  		if (expr.fillInVariable("x",punt2)) {
  			fpunt2 = expr.evaluate();
  		}
  		if (expr.fillInVariable("x",punt1)) {
  			fpunt1 = expr.evaluate();
  		}
      af = (fpunt2-fpunt1)/(punt2-punt1);
      midden = punt1-fpunt1/af;
      if (expr.fillInVariable("x",midden)) {
        fmidden = expr.evaluate();
      } 
  	  // Method 4 records the newest point punt2, while methods 2 and 3 record punt1.
  	  xas[index]=punt2;
      yas[index]=fpunt2;
      index++;
    }
    // Tolerance is checked after the step's values are updated, and stapnummer is counted before
    // the break so that it includes the final step.
    gevonden= controleer_tol();
    stapnummer++;
    if (gevonden) break;
  }
  figuur.overwrite = false;
  figuur.repaint();
  gegevens.stap.repaint();
  gegevens.stap2.repaint();
}

//start een thread
public void start(){
	if (thread == null){
    	thread = new Thread(this);
 	}
  thread.start();
}

/**
 * Interrupts the previous animation thread, which only cuts its current pause short; run() is
 * synchronized, so a new step waits until that one is done.
 */
public void stop(){
  	if (thread != null){
    	thread.interrupt();
    }
  thread = null;
}

/**
 * Animates one step of the chosen method, then advances the shared state with the same update
 * rules as oplossing. Moving points are traced along the curve, chord, tangent or secant in 100
 * frames of 8 ms, and a vertical line marks the new point. It disables the step buttons while it
 * works and enables them again only if controleer_tol does not yet report the tolerance met.
 */
public synchronized void run(){
  //animatie
  //verschillende methodes

   int aantal_stappen = 100;
   double prevx;
   double x;
   double y =0;
   double prevy; 
   double stap =0;
   Color color = Color.red;
   gegevens.but.setEnabled(false);
   gegevens.but2.setEnabled(false);
   figuur.overwrite = true;
	 figuur.repaint();
   try{
     // sleep and yield are static Thread methods, so they act on the running thread even after
     // stop() has cleared the field.
     thread.sleep(10);
     thread.yield();
    }catch(InterruptedException e ){}
   if (methode == 0){
     figuur.cirkel(midden,fmidden,kleur2);
     // The end whose function value shares the sign of f(midden) is replaced by midden; that end
     // is animated in kleur1 when it is punt1, or in kleur3 when it is punt2.
     if (fmidden*fpunt1 > 0){
       // stap is one 99th of the distance, so frames i = 0..99 run from the old endpoint exactly
       // to midden.
       stap = (midden-punt1)/(aantal_stappen-1);
       color = kleur1;
       x = punt1;
       y = fpunt1;
       punt1 = midden;
     }else{
       stap = (midden-punt2)/(aantal_stappen-1);
       color = kleur3;
       x = punt2;
       if (expr.fillInVariable("x",punt2)) {
        y = expr.evaluate();
       } 
       punt2 = midden;
      }
     prevx = x;
     prevy = y;

     for (int i = 0; i<aantal_stappen; i++){
       figuur.cirkel(prevx,prevy,color);
       prevx = x+i*stap;
       if (expr.fillInVariable("x",prevx)) {
        prevy = expr.evaluate();
       } 
       figuur.cirkel(prevx,prevy,color);
       try{
         thread.sleep(8);
         thread.yield();
       }catch(InterruptedException e ){}
     }
     figuur.cirkel(prevx,prevy,kleur2);
     if (expr.fillInVariable("x",punt1)) {
        fpunt1 = expr.evaluate();
     } 
     midden = (punt1+punt2)/2;
     if (expr.fillInVariable("x",midden)) {
        fmidden = expr.evaluate();
     } 
     xas[index] = midden;
     yas[index] = fmidden;
     index++;
   }
   if (methode == 1){
     figuur.lijny(midden,kleur2);
     try{
       thread.sleep(100);
       thread.yield();
     }catch(InterruptedException e ){}
     if (fmidden*fpunt1 > 0){
       stap = (midden-punt1)/(aantal_stappen-1);
       color = kleur1;
       x = punt1;
       y = fpunt1;
       punt1 = midden;
     }else{
       stap = (midden-punt2)/(aantal_stappen-1);
       color = kleur3;
       x = punt2;
       if (expr.fillInVariable("x",punt2)) {
        y = expr.evaluate();
       } 
       punt2 = midden;
      }
     prevx = x;
     prevy = y;

     for (int i = 0; i<aantal_stappen; i++){
       figuur.cirkel(prevx,prevy,color);
       prevx = x+i*stap;
       // Straight line from (x,y) to (midden,0): prevx = x gives y and prevx = midden gives 0,
       // tracing the chord down to the axis.
       prevy = y/(midden-x)*(x-prevx)+y;
       figuur.cirkel(prevx,prevy,color);
       try{
         thread.sleep(8);
         thread.yield();
       }catch(InterruptedException e ){}
     }
     // Second leg: a vertical rise at midden from 0 to f(midden), again in 100 frames.
     stap = (fmidden)/(aantal_stappen-1);
     for (int i =0; i<aantal_stappen;i++){
       figuur.cirkel(prevx,prevy,color);
       prevy = 0+i*stap;
       prevx = midden;
       figuur.cirkel(prevx,prevy,color);
       try{
         thread.sleep(8);
         thread.yield();
       }catch(InterruptedException e ){}
     }
     figuur.lijny(midden,kleur2);
     if (expr.fillInVariable("x",punt1)) {
        fpunt1 = expr.evaluate();
     } 
     if (expr.fillInVariable("x",punt2)) {
        y = expr.evaluate();
     } 
     // x is reused here for the difference f(punt2)-f(punt1) in the chord formula.
     x = y-fpunt1;
     prevy = (punt1-punt2)*fpunt1;
     midden = prevy/x+punt1;
     if (expr.fillInVariable("x",midden)) {
        fmidden = expr.evaluate();
     } 
     xas[index] = midden;
     yas[index] = fmidden;
     index++;
   }
   if (methode == 2){
    stap = (midden-punt1)/(aantal_stappen-1);
    color = kleur1;
    double af = 0;
    if (afgeleide.fillInVariable("x",punt1)){
  		af = afgeleide.evaluate();
  	}
    prevx = punt1;
    punt2 = punt1;
  	if (expr.fillInVariable("x",punt2)) {
  		fpunt2 = expr.evaluate();
  	}
    prevy = fpunt1;
    for (int i = 0; i<aantal_stappen; i++){
       figuur.cirkel(prevx,prevy,color);
       prevx = punt1+i*stap;
       // Tangent leg: the line with slope f'(punt1) through (punt1,f(punt1)) reaches zero at
       // midden, because midden = punt1 - f(punt1)/f'(punt1).
       prevy = af*(prevx-punt1)+fpunt1;
       figuur.cirkel(prevx,prevy,color);
       try{
         thread.sleep(8);
         thread.yield();
       }catch(InterruptedException e ){}
    }
    // punt1 becomes the new iterate before its function value is drawn as a vertical line; punt2
    // already holds the old point for controleer_tol.
    punt1 = midden;
    figuur.lijny(punt1,kleur2);
    try{
         thread.sleep(200);
         thread.yield();
    }catch(InterruptedException e ){}
    if (expr.fillInVariable("x",punt1)) {
        fpunt1 = expr.evaluate();
    } 
    stap = (fpunt1)/(aantal_stappen-1);
    for (int i =0; i<aantal_stappen;i++){
      figuur.cirkel(prevx,prevy,color);
       prevx = punt1;
       prevy = i*stap;
       figuur.cirkel(prevx,prevy,color);
       try{
         thread.sleep(8);
         thread.yield();
       }catch(InterruptedException e ){}
     }
     figuur.lijny(punt1,kleur2);
     punt1 = midden;
  	 if (expr.fillInVariable("x",punt1)) {
  			fpunt1 = expr.evaluate();
     	}
     if (afgeleide.fillInVariable("x",punt1)) {
  			af = afgeleide.evaluate();
     }
     midden = punt1-fpunt1/af;
  	 xas[index]=punt1;
     yas[index]=fpunt1;
     index++;
   }

   if (methode == 3){
    stap = (midden-punt1)/(aantal_stappen-1);
    color = kleur1;
    double af = 0;
    // Same legs as Newton, but the drawn line uses the fixed slope f'(begin1), matching how midden
    // was computed.
    if (afgeleide.fillInVariable("x",begin1)){
  		af = afgeleide.evaluate();
  	}
    prevx = punt1;
    prevy = fpunt1;
    punt2 = punt1;
  	if (expr.fillInVariable("x",punt2)) {
  		fpunt2 = expr.evaluate();
  	}
    for (int i = 0; i<aantal_stappen; i++){
       figuur.cirkel(prevx,prevy,color);
       prevx = punt1+i*stap;
       prevy = af*(prevx-punt1)+fpunt1;
       figuur.cirkel(prevx,prevy,color);
       try{
         thread.sleep(8);
         thread.yield();
       }catch(InterruptedException e ){}
    }
    punt1 = midden;
    figuur.lijny(punt1,kleur2);
    try{
         thread.sleep(200);
         thread.yield();
    }catch(InterruptedException e ){}
    if (expr.fillInVariable("x",punt1)) {
        fpunt1 = expr.evaluate();
    } 
    stap = (fpunt1)/(aantal_stappen-1);
    for (int i =0; i<aantal_stappen;i++){
      figuur.cirkel(prevx,prevy,color);
       prevx = punt1;
       prevy = i*stap;
       figuur.cirkel(prevx,prevy,color);
       try{
         thread.sleep(8);
         thread.yield();
       }catch(InterruptedException e ){}
     }
   	 figuur.lijny(punt1,kleur2);
     punt1 = midden;
  	 if (expr.fillInVariable("x",punt1)) {
  			fpunt1 = expr.evaluate();
     	}
     midden = punt1-fpunt1/af;
  	 xas[index]=punt1;
     yas[index]=fpunt1;
     index++;
   }

   if (methode == 4){
      double af = (fpunt2-fpunt1)/(punt2-punt1);
      x = punt1;
      prevx = punt1;
      prevy = fpunt1;
      stap = (midden-punt1)/(aantal_stappen-1);
      // Secant lines alternate colour by step parity: kleur1 on even steps, kleur3 on odd steps.
      if (stapnummer%2==0){
        color = kleur1;
      }else{
        color = kleur3;
      }

      for (int i = 0; i<aantal_stappen; i++){
       figuur.cirkel(prevx,prevy,color);
       prevx = x+i*stap;
       // The secant through (punt1,f(punt1)) with slope af reaches zero at midden, which
       // initialiseer or the previous step computed from the same two points.
       prevy = af*(prevx-punt1)+fpunt1;
       figuur.cirkel(prevx,prevy,color);
       try{
         thread.sleep(8);
         thread.yield();
       }catch(InterruptedException e ){}
      }
      figuur.lijny(midden,kleur2);
      try{
         thread.sleep(200);
         thread.yield();
      }catch(InterruptedException e ){}
      stap = (fmidden)/(aantal_stappen-1);
      for (int i =0; i<aantal_stappen;i++){
        figuur.cirkel(prevx,prevy,color);
        prevy = 0+i*stap;
        prevx = midden;
        figuur.cirkel(prevx,prevy,color);
        try{
          thread.sleep(8);
          thread.yield();
        }catch(InterruptedException e ){}
     }
     figuur.lijny(midden,kleur2);
     punt1 = punt2;
     punt2 = midden;
  	 if (expr.fillInVariable("x",punt2)) {
  			fpunt2 = expr.evaluate();
     	}
     if (expr.fillInVariable("x",punt1)) {
  			fpunt1 = expr.evaluate();
     }
     af = (fpunt2-fpunt1)/(punt2-punt1);
     midden = punt1-fpunt1/af;
  	 if (expr.fillInVariable("x",midden)) {
        fmidden = expr.evaluate();
     } 
  	 xas[index]=punt2;
     yas[index]=fpunt2;
     index++;
    }
    stapnummer++;
    gegevens.stap.repaint();
    figuur.overwrite = false;
    // An open statistics window is refreshed with the new entry; statCalc is null until
    // statistieken first runs.
    if (statCalc != null && statCalc.isVisible()) statCalc.statCanvas.repaint();
   	gevonden= controleer_tol();
   	figuur.repaint();
    // Step buttons come back only while the tolerance is not yet met, so a finished run cannot be
    // stepped further.
    if (!gevonden){
			gegevens.but.setEnabled(true);
			gegevens.but2.setEnabled(true);
		}
   	gegevens.stap2.repaint();
 }

/**
 * Replaces one start point with a chosen x and restarts the run through initialiseer, also
 * updating begin1/begin2 so that the reference root follows the new start. For methods 0 and 1, a
 * point whose f has the opposite sign to f(punt1) replaces punt2; otherwise, including f exactly
 * 0, it replaces punt1. For x^2-2 with punt1 0, the point 1.8 (f 1.24) replaces punt2 and 1 (f -1)
 * replaces punt1. Methods 2 and 3 replace punt1; method 4 replaces the nearer point, or punt1 on a
 * tie.
 */
public void nieuw_punt(double puntIn){
    //nieuw punt onder alles voorbehoud
    double tussen = 0;
     if (methode < 2){
      if (expr.fillInVariable("x",puntIn)) {
        tussen = expr.evaluate();
      }
      if(fpunt1*tussen < 0){
        punt2 = puntIn;
        begin2 = punt2;
      }else{
        punt1 = puntIn;
        begin1 = punt1;
      }
    }
    if (methode == 2 || methode == 3){
      punt1 = puntIn;
      begin1 = punt1;
    }
    if (methode == 4){
      double afstand1 = Math.abs(punt1-puntIn);
      double afstand2 = Math.abs(punt2-puntIn);
      if (afstand1 > afstand2){
        punt2 = puntIn;
        begin2 = punt2;
      }else{
        punt1 = puntIn;
        begin1 = punt1;
      }
    }
    initialiseer();
    if (gevonden) {
      gegevens.but.setEnabled(false);
      gegevens.but2.setEnabled(false);
    }else {
      gegevens.but.setEnabled(true);
      gegevens.but2.setEnabled(true);
    }
    figuur.repaint();
   	gegevens.stap2.repaint();
    gegevens.stap.repaint();
}

/**
 * Display name for methode; any value outside 0 to 4 gives null.
 */
public String get_methode(){
    switch (methode){
      case 0: return "Halveringsmethode";
      case 1: return "Regula-Falsi";
      case 2: return "Newton-Raphson";
      case 3: return "Pseudo-Newton-Raphson";
      case 4: return "Secans";
    }
    return null;
  }

/**
 * Closes and disposes the frame only while sluiten is true; otherwise the request is ignored.
 */
public void sluiten() {
  if (sluiten) {
    setVisible(false);
  	dispose();
  }
}

/**
 * Opens the settings frame, clears sluiten so that the main window cannot close, and disables the
 * Venster and Wijzigen menus.
 */
public void methode_openen() {
	functieFrame = new FunctieFrame(this);
	sluiten = false;
	menu1.setEnabled(false);
	menu2.setEnabled(false);
}

/**
 * A new StatCalc is made when none exists or the old one is hidden; a visible one is kept and
 * repainted only if the kind changed. Closing the main window is then blocked and the Venster menu
 * disabled.
 */
public void statistieken(int typeIn){
	int vorig = type;
	type = typeIn;
	if (statCalc ==null) {
		statCalc = new StatCalc(this);
	}else if (!statCalc.isVisible()) {
		statCalc = new StatCalc(this);
	}else {
		if (vorig != type) statCalc.statCanvas.repaint();
	}
	statCalc.setVisible(true);
	sluiten = false;
	menu1.setEnabled(false);
}

/**
 * Applies new settings and restarts the run. punt2 is taken only for methods 0, 1 and 4; the
 * Newton methods keep their previous punt2. For methods 0 and 1, begin1/begin2 are swapped when
 * f(punt1) > f(punt2), leaving punt1 and punt2 unchanged: punt1 2 and punt2 0 for x^2-2 give
 * begin1 0 and begin2 2. initialiseer runs last because it reads expr, afgeleide, the points and
 * tolint.
 */
public void veranderen_waarden(int methodeIn,String functieTekstIn,Expression exprIn,Expression afgeleideIn,double punt1In,
		double punt2In,double startxIn,double endxIn,double startyIn,double endyIn,int tolintIn,int max_stappenIn) {
	gegevens.but2.setEnabled(true);
	gegevens.but.setEnabled(true);
	figuur.teken_specifiek(true);

	methode = methodeIn;
	functieTekst = functieTekstIn;
	afgeleide = afgeleideIn;
	expr = exprIn;
	punt1 = punt1In;
	if (methode <2 || methode == 4) {
		punt2 = punt2In;
		begin2 = punt2;
	}
	startx = startxIn;
	endx = endxIn;
	starty = startyIn;
	endy = endyIn;
	tolint = tolintIn;
	max_stappen = max_stappenIn;

	begin1 = punt1;
	double tussen1 = 0, tussen2 = 0;

	if (methode < 2) {
		if (expr.fillInVariable("x",punt1)) {
    		tussen1 = expr.evaluate();
    	}
    	if (expr.fillInVariable("x",punt2)) {
    		tussen2 = expr.evaluate();
    	}
    	if (tussen1 > tussen2) {
    		begin1 = punt2;
    		begin2 = punt1;
    	}
	}

	s1 = startx;
    s2 = starty;
    t1 = endx;
    t2 = endy;
    b1 = begin1;
    b2 = begin2;
	initialiseer();

	gegevens.stap.repaint();
	gegevens.stap2.repaint();
	figuur.repaint();
	info.veranderen();

}

/**
 * Resets the run for the current settings and computes its first iterate. Methods 0 and 1 get the
 * midpoint or the chord crossing (one stored entry). Methods 2 and 3 get the start point and its
 * first step. Method 4 gets both secant start points and their crossing (two entries). It then
 * recomputes the reference root and checks the tolerance, so a start already at a root is reported
 * as found.
 */
public void initialiseer(){
  gevonden = false;
  tolerantie = Math.pow(10,tolint);
  stapnummer=0;
  index = 0;
  // One entry per step, after at most two for the start points.
  if (max_stappen+2 > max_punten) {
    // The arrays only grow; entries past index are left in place and overwritten as the run
    // proceeds.
    max_punten = max_stappen+2;
    xas = new double[max_punten];
    yas = new double[max_punten];
  }
  // Every method's first step uses f(punt1).
  if (expr.fillInVariable("x",punt1)) {
    fpunt1 = expr.evaluate();
  } 
  if (methode < 2){
    if (methode == 0){
      midden = (punt1+punt2)/2;
    }else{
      if (expr.fillInVariable("x",punt2)) {
        fpunt2 = expr.evaluate();
      } 
      double prevx = fpunt2-fpunt1;
      double prevy = (punt1-punt2)*fpunt1;
      midden = prevy/prevx+punt1;
    }
    xas[index]=midden;
    if (expr.fillInVariable("x",midden)) {
      fmidden = expr.evaluate();
    } 
    yas[index]=fmidden;
    index++;
  }
	if (methode == 2 || methode == 3){
  		xas[index]=punt1;
  		yas[index]=fpunt1;
  		index++;
  		if (methode == 2){
  			double af = 0;
  			if (afgeleide.fillInVariable("x",punt1)){
  				af = afgeleide.evaluate();
  			}
  			midden = punt1-fpunt1/af;
  		}else {
  			double af = 0;
  			// The fixed slope is taken at begin1, which equals punt1 after veranderen_waarden or
  			// after nieuw_punt in a Newton method.
  			if (afgeleide.fillInVariable("x",begin1)){
  				af = afgeleide.evaluate();
  			}
  			if (expr.fillInVariable("x",punt1)) {
  				fpunt1 = expr.evaluate();
  			}
  			midden = punt1-fpunt1/af;
  		}
  	}

    if (methode == 4){
 		if (expr.fillInVariable("x",punt2)) {
 			fpunt2 = expr.evaluate();
 		}
 		xas[index]=punt1;
 		yas[index]=fpunt1;
 		index++;
 		xas[index]=punt2;
 		if (expr.fillInVariable("x",punt2)) {
 			fpunt2 = expr.evaluate();
 		}
 		yas[index]=fpunt2;
 		index++;
 		// For 0 and 2 with x^2-2: slope (2 - (-2))/2 = 2, so midden = 0 - (-2)/2 = 1.
 		double af = (fpunt2-fpunt1)/(punt2-punt1);
 		midden = punt1-fpunt1/af;
 		if (expr.fillInVariable("x",midden)) {
 			fmidden = expr.evaluate();
 		}
 	}
 	// Reference root from begin1/begin2; this call also sets convergentie.
 	ellarix = ellarix_bepalen();
  gevonden= controleer_tol();
}

/**
 * Applies one test per method against tolerantie. Bisection passes on |f(midden)| or the bracket
 * width, and regula falsi only on |f(midden)|. The Newton variants pass on |f(punt1)| or, after
 * step 0, the gap to the previous iterate. Secant passes on either function value or the gap
 * between the two points. At step 0 the Newton gap test is skipped because punt2 does not yet hold
 * a previous iterate.
 */
public boolean controleer_tol(){
   if (methode == 0 && (Math.abs(fmidden) < tolerantie || Math.abs(punt1-punt2) < tolerantie)) return true;
   if (methode == 1 && Math.abs(fmidden)< tolerantie) return true;
   if (methode == 2 || methode == 3){
     if (Math.abs(fpunt1) < tolerantie) return true;
     if (stapnummer>0 && Math.abs(punt1-punt2)<tolerantie) return true;
   }
   if (methode == 4 && (Math.abs(fpunt1) < tolerantie || Math.abs(punt1-punt2)< tolerantie
   						|| Math.abs(fpunt2)<tolerantie)) return true;
  return false;
}

/**
 * Picks the reference solver by method; both Newton variants use ellarix_NEWTON from begin1, and
 * an unknown method number gives 0.
 */
public double ellarix_bepalen(){
    double hulp = 0;
    if (methode == 0) hulp = ellarix_BISECTION(begin1,begin2);
    if (methode == 1) hulp = ellarix_REGULA(begin1,begin2);
    if (methode == 2) hulp = ellarix_NEWTON(begin1);
    if (methode == 3) hulp = ellarix_NEWTON(begin1);
    if (methode == 4) hulp = ellarix_SECANS(begin1,begin2);
    return hulp;
}

/**
 * Newton iteration from startpunt for up to 100 steps. It returns the root with convergentie true,
 * or 0 with convergentie false when the derivative is exactly 0 or no test succeeds. The start
 * check and the step-size test use tolerantie; the residual test uses a fixed 1e-15 on the point
 * before the update, while the updated point is returned. For x^2-2 from 1: 1.5, 1.4167, 1.41422,
 * and so on.
 */
double ellarix_NEWTON(double startpunt){
        double ellarix=startpunt;
        double prev = ellarix;
        double afgeleide2;
        int stappen = 100;
        double tol = Math.pow(10,-15);
        double tussen = 0;
        //eerst controleren
        if (expr.fillInVariable("x",startpunt)) {
            tussen = expr.evaluate();
        }
        if (Math.abs(tussen) < tolerantie) {
            convergentie = true;
            return startpunt;
        }
        for (int i =0;i<stappen;i++){
            afgeleide2 = 0;
            if (afgeleide.fillInVariable("x",ellarix)) {
                afgeleide2 = afgeleide.evaluate();
            }
            if (Math.abs(afgeleide2) == 0){
                convergentie = false;
                return 0;
            }
            if (expr.fillInVariable("x",ellarix)){
                tussen = expr.evaluate();
            }
            ellarix = ellarix-tussen/afgeleide2;
            if (Math.abs(tussen) <=tol){
                convergentie = true;
                return ellarix;
            }
            if (i>0 && Math.abs(prev-ellarix)<tolerantie) {
            	convergentie = true;
                return ellarix;
            }
            prev = ellarix;
        }
        convergentie = false;
        return 0;
    }


    /**
     * Variant that evaluates the derivative once at startpunt and keeps that slope for every step.
     * It returns 0 with convergentie false if the slope is within 1e-15 of zero, or if 100 steps
     * pass without a stopping test succeeding.
     */
    double ellarix_NEWTON2(double startpunt){
        double ellarix=startpunt;
        double prev = ellarix;
        double startafgeleide;
        int stappen = 100;
        double tol = Math.pow(10,-15);
        double tussen = 0;

        if (expr.fillInVariable("x",startpunt)) {
            tussen = expr.evaluate();
        }
        if (Math.abs(tussen) < tolerantie) {
            convergentie = true;
            return startpunt;
        }

        startafgeleide =0;
        if (afgeleide.fillInVariable("x",ellarix)) {
            startafgeleide = afgeleide.evaluate();
        }
        if (Math.abs(startafgeleide) <= tol){
            convergentie = false;
            return 0;
        }
        if (expr.fillInVariable("x",ellarix)) {
            tussen = expr.evaluate();
        }
        for (int i =0; i<stappen;i++){
            ellarix = ellarix-tussen/startafgeleide;
            if (expr.fillInVariable("x",ellarix)) {
                tussen = expr.evaluate();
            }
            if (Math.abs(tussen) <=tol){
                convergentie = true;
                return ellarix;
            }
            if (i>0 && Math.abs(ellarix-prev) <= tol){
                convergentie = true;
                return ellarix;
            }
        }
        convergentie = false;
        return 0;
    }


    /**
     * Called as ellarix_SECANS(begin1, begin2), so begin1 is the older point and iteration starts
     * from begin2. hulp2 is the inverse slope Δx/Δf, and each step drops the older point. It stops
     * when |f| <= 1e-15 or two consecutive points are closer than 1e-10, returning the newer
     * point; after 100 steps it returns 0 with convergentie false. For x^2-2 from 0 and 2: 1, then
     * 1.333.
     */
    double ellarix_SECANS(double startpunt2,double startpunt1){
        double ellarix = startpunt1;
        double prevy = 0;
        if (expr.fillInVariable("x",startpunt2)) {
            prevy = expr.evaluate();
        }
        double prevx =startpunt2;
        int stappen = 100;
        double tol = Math.pow(10,-15);
        double tussen = 0;
        if (expr.fillInVariable("x",ellarix)) {
            tussen = expr.evaluate();
        }
        if (Math.abs(tussen) <=tol) {
            convergentie = true;
            return ellarix;
        }
        double hulp1,hulp2;
        for (int i =0; i<stappen;i++){
            hulp1 = tussen;
            hulp2 = (ellarix-prevx)/(hulp1-prevy);
            if (Math.abs(ellarix-prevx)<Math.pow(10,-10)) {
            	convergentie = true;
            	return ellarix;
            }
            prevx = ellarix; prevy = hulp1;
            ellarix = ellarix-hulp1*hulp2;
            if (expr.fillInVariable("x",ellarix)) {
                tussen = expr.evaluate();
            }
            if (Math.abs(tussen) <=tol){
                convergentie = true;
                return ellarix;
            }
        }
        convergentie = false;
        return 0;
    }

    /**
     * Bisection on the ordered interval between the start points, for up to 100 halvings. It
     * returns the midpoint once the interval is narrower than 1e-15 or |f(midpoint)| is below
     * 1e-15, and otherwise 0 with convergentie false. For x^2-2 on [0,2]: 1, then 1.5, then 1.25.
     */
    double ellarix_BISECTION(double startpunt1, double startpunt2){
        double ellarix =0;
        double tussen1,tussen2;
        tussen1=0;
// start interval = [a,b]
        double a,b;
        tussen2=0;
        if (startpunt1 < startpunt2) {
            a= startpunt1;
            b= startpunt2;
        }else {
            a = startpunt2;
            b = startpunt1;
        }
        ellarix = a+(b-a)/2;
        int stappen = 100;
        double tol = Math.pow(10,-15);
        for (int i =0;i<stappen;i++){
            if (expr.fillInVariable("x",a)) {
                tussen1 = expr.evaluate();
            }
            if (expr.fillInVariable("x",ellarix)) {
                tussen2 = expr.evaluate();
            }
            // A sign change in [a,ellarix] means the root lies there, so b moves; otherwise a
            // moves.
            if (tussen1*tussen2 <0)  {
                b=ellarix;
            }else {
                a= ellarix;
            }
            if (Math.abs(a-b) <tol) {
            	convergentie = true;
            	return ellarix;
            }
            if (expr.fillInVariable("x",ellarix)) {
                tussen1 = expr.evaluate();
            }
            if (Math.abs(tussen1) <tol){
                convergentie = true;
                return ellarix;
            }
            ellarix = a+(b-a)/2;
        }
        convergentie = false;
        return 0;
    }

    /**
     * Same loop as ellarix_BISECTION, with the chord crossing from regula(a,b) in place of the
     * midpoint. One end can stay fixed: for x^2-2 on [0,2], b stays 2 while a goes 1, 1.333 and so
     * on. In that case the width test never passes, and only |f| < 1e-15 ends the loop.
     */
    double ellarix_REGULA(double startpunt1,double startpunt2){
        double ellarix=0;
        double tussen1,tussen2;
        tussen1=0; tussen2=0;
        double a,b;
        if (startpunt1-startpunt2 < 0){
            a = startpunt1;
            b = startpunt2;
        }else {
            a = startpunt2;
            b = startpunt1;
        }
        ellarix = regula(a,b);
        int stappen = 100;
        double tol = Math.pow(10,-15);
        for (int i =0;i<stappen;i++){
            if (expr.fillInVariable("x",a)) {
                tussen1 = expr.evaluate();
            }
            if (expr.fillInVariable("x",ellarix)) {
                tussen2 = expr.evaluate();
            }
            if (tussen1*tussen2 <0) b= ellarix;
            else a= ellarix;
            if ( Math.abs(a-b)<tol) {
            	convergentie = true;
            	return ellarix;
            }
            if (expr.fillInVariable("x",ellarix)) {
                tussen1 = expr.evaluate();
            }
            if (Math.abs(tussen1) <tol){
                convergentie = true;
                return ellarix;
            }
            ellarix = regula(a,b);
        }
        convergentie = false;
        return 0;
    }

    /**
     * Returns the x-axis crossing of the chord through (x1,f(x1)) and (x2,f(x2)): x1 +
     * (x2-x1)f(x1)/(f(x1)-f(x2)). For x^2-2, regula(0,2) = 0 + 2(-2)/(-4) = 1. Equal function
     * values give a zero divisor.
     */
    double regula(double x1,double x2){
        double result1=0;
        double result2 =0;
        if (expr.fillInVariable("x",x1)) {
            result1=expr.evaluate();
        }
        if (expr.fillInVariable("x",x2)) {
            result2= expr.evaluate();
        }
        result2 = result1-result2;
        result1 = (x2-x1)*result1;
        result1 = result1/result2+x1;
        return result1;
    }

/**
 * Reached because the constructor enabled window events; a close request goes through sluiten,
 * which ignores it while sluiten is false.
 */
@Override protected void processWindowEvent(WindowEvent e) {
	super.processWindowEvent(e);
	if (e.getID() == WindowEvent.WINDOW_CLOSING) {
		sluiten();
	}
}

}
