/*
 * Canvas that prints point and function values in colour, reading Ellarix's points, method, step
 * number and found flag on each paint. Methods 0 and 1 show both interval ends and the new middle
 * point, 2 and 3 the single iterate, and 4 the two secant points.
 */
package ellarix;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;

class Stap2 extends Canvas {

	Color kleur1=new Color(255,131,6);
	Color kleur2 = Color.red;
	Color kleur3=Color.magenta;
	
	Ellarix w;

	public Stap2(Ellarix wIn) {
		w=wIn;
		setSize(510,80);
	}
	
	public void paint(Graphics g) {
		double fpunt1=0;
		double fpunt2;
		double y=0;
		double tussen=0;
		double midden;
		double x;
		double prevy;

		if (w.expr.fillInVariable("x",w.punt1)) fpunt1=w.expr.evaluate();
		if (w.methode<2) {
			// Halving takes the midpoint, while regula falsi uses
			// (punt1-punt2)*f(punt1)/(f(punt2)-f(punt1))+punt1; punt1=0 and punt2=2 with f values
			// -1 and 3 give 2/4+0=0.5.
			if (w.methode==0) midden=(w.punt1+w.punt2)/2;
			else {
				if (w.expr.fillInVariable("x",w.punt2)) y=w.expr.evaluate();
				x=y-fpunt1;
				prevy=(w.punt1-w.punt2)*fpunt1;
				midden=prevy/x+w.punt1;
			}
			g.setColor(kleur1);
			g.drawString("Negatief punt",0,20);
			g.drawString("x:"+String.valueOf(w.punt1),0,40);
			if (w.expr.fillInVariable("x",w.punt1)) tussen=w.expr.evaluate();
			g.drawString("y:"+String.valueOf(tussen),0,60);
			g.setColor(kleur2);
			g.drawString("x:"+String.valueOf(midden),170,40);
			if (w.expr.fillInVariable("x",midden)) tussen=w.expr.evaluate();
			g.drawString("y:"+String.valueOf(tussen),170,60);
			g.setColor(kleur3);
			g.drawString("positief punt",340,20);
			g.drawString("x:"+String.valueOf(w.punt2),340,40);
			if (w.expr.fillInVariable("x",w.punt2)) tussen=w.expr.evaluate();
			g.drawString("y:"+String.valueOf(tussen),340,60);
		}
		if ((w.methode>1)&&(w.methode!=4)) {
			if (w.gevonden) {
				g.setColor(Color.red);
			}
			else g.setColor(kleur1);
			g.drawString("x(n)",140,20);
			g.drawString("x:"+String.valueOf(w.punt1),140,40);
			if (w.expr.fillInVariable("x",w.punt1)) tussen=w.expr.evaluate();
			g.drawString("y:"+String.valueOf(tussen),140,60);
		}
		if (w.methode==4) {
			if (w.expr.fillInVariable("x",w.punt2)) fpunt2=w.expr.evaluate();
			else fpunt2=0;
			Color k1,k2;
			// The colours of the two secant points swap on every other step number.
			if ((w.stapnummer%2)==0) {
				k1=kleur1;
				k2=kleur3;
			}
			else {
				k1=kleur3;
				k2=kleur1;
			}
			// Once gevonden is set, the first point is drawn in red.
			if (w.gevonden) g.setColor(Color.red);
			else g.setColor(k1);
			g.drawString("x(n-1)",85,20);
			g.drawString("x:"+String.valueOf(w.punt1),85,40);
			g.drawString("y:"+String.valueOf(fpunt1),85,60);
			g.setColor(k2);
			g.drawString("x(n)",255,20);
			g.drawString("x:"+String.valueOf(w.punt2),255,40);
			g.drawString("y:"+String.valueOf(fpunt2),255,60);
		}
	}
}
