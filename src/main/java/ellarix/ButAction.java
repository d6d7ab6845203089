/*
 * Routes a button press to one of four frame types by the action code actie, so one listener class
 * serves the buttons of every window. The code picks the target at construction and the method to
 * call at each press.
 */
package ellarix;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ButAction implements ActionListener{
	Ellarix w;
	FunctieFrame f;
	Message m;
	StatCalc s;
	int actie;
	
	//actie = 0 afsluiten
	//        1 methode openen
	//        2 statistieken(0)
	//        3 statistieken(1)
	//        4 statistieken(2)
	//        5 doorlopen
	//        6 oplossing 
	//       10 functie
	//       11 functievenster afsluiten
	//       20 message afsluiten
	//       30 stat afsluiten  
	
	public ButAction(Frame fIn, int actieIn){
	   actie = actieIn;
	   // The tens range of actie decides which frame fIn is cast to, so fIn must be of that type
	   // or the cast throws ClassCastException. The other frame fields stay null.
	   if (actie < 10) w = (Ellarix)fIn;
	   if (actie < 20 && actie >= 10) f = (FunctieFrame)fIn;
	   if (actie < 30 && actie >= 20) m = (Message)fIn;
	   if (actie < 40 && actie >= 30) s = (StatCalc)fIn;
	}
 
	public void actionPerformed(ActionEvent e){
		switch(actie){
			case 0:
				w.sluiten();
				break;
			case 1:
				w.methode_openen();
				break;
			case 2:
				w.statistieken(0);
				break;
			case 3:
				w.statistieken(1);
				break;
			case 4:
				w.statistieken(2);
				break;
			case 5:
				w.lopen();
				break;
			case 6:
				w.oplossing();
				break;
			case 10:
				String tekst = f.parameters_lezen();
				// A null result from parameters_lezen just closes the function window. Otherwise a
				// Message shows the text, and the window's button and menu stay disabled while it
				// is open.
				if (tekst != null) { 
					m = new Message( f, tekst, f.str );	
					m.setVisible( true );
					f.sluiten = false;
					f.but.setEnabled( false );
					f.menu.setEnabled( false );
				}
				else f.sluiten();				
				break;
			case 11:
				f.sluiten();
			case 20:
				if (m != null) m.sluiten();
				break;
			case 30:
				if (s != null) s.sluiten();
				break;
			
		} //switch
	} //ActionEvent
} //ButAction
