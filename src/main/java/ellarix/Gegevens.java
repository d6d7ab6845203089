package ellarix;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Panel;

/**
 * Bottom panel of the main window: the step buttons, the step counter and the iterate values.
 */
class Gegevens extends Panel {

	Button but,but2;
	Stap stap;
	Stap2 stap2;

	public Gegevens(Ellarix w) {
		setBackground(Color.lightGray);
		setLayout(new BorderLayout());
		but=new Button("Doorlopen");
		but.addActionListener(new ButAction(w,5));
		but2=new Button("Oplossing");
		but2.addActionListener(new ButAction(w,6));
		stap=new Stap(w);
		stap2=new Stap2(w);
		// The two buttons and the step counter share one row above the iterate values.
		Panel knoppen=new Panel();
		knoppen.add(but);
		knoppen.add(but2);
		knoppen.add(stap);
		// BorderLayout gives Center all space left after North, so Stap2 grows with the panel.
		add("North",knoppen);
		add("Center",stap2);
	}
}
