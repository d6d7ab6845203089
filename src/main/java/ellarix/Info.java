/*
 * Panel holding one label with Ellarix's method name and function text, which veranderen rebuilds.
 */
package ellarix;

import java.awt.Color;
import java.awt.Label;
import java.awt.Panel;

class Info extends Panel {

	Ellarix w;
	Label lab;
	
	public Info(Ellarix wIn) {
		w=wIn;
		setBackground(Color.lightGray);
		veranderen();
		setSize(100,20);
	}

	public int veranderen() {
		removeAll();
		String str="methode: "+w.get_methode()+"   functie: "+w.functieTekst;
		lab=new Label(str);
		// Estimates 6 pixels per character, so 40 characters give 240.
		int lengte=str.length()*6;//pixels
		add(lab);
		validate();
		return(lengte);
	}

}
