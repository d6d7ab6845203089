/*
 * Builds an AWT window whose fields start from Ellarix's current method, function text, points,
 * plot bounds, tolerance and step limit, and checks the edited values before passing them back.
 * Picking a method in the Choice fires Listener, which calls wijzigen to relabel the point fields,
 * lock or unlock the second point and record the choice in vorige_methode. parameters_lezen then
 * validates for that recorded method and either returns an error text with a field highlighted, or
 * stores everything in Ellarix through bewaren and veranderen_waarden and returns null. Closing by
 * title bar or menu goes through sluiten, which re-enables Ellarix's menus.
 */
package ellarix;

import java.awt.AWTEvent;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Menu;
import java.awt.MenuBar;
import java.awt.MenuItem;
import java.awt.TextField;
import java.awt.event.WindowEvent;

import lundin.SymbolicMath.Derive;

import parser.Expression;

/**
 * Dialog for changing the root-finding method, the function, the start points, the plot interval,
 * the tolerance and the step limit; checked values are handed to Ellarix only when all of them
 * pass.
 */
class FunctieFrame extends Frame {
	/**
	 * Gate for sluiten; it starts true and nothing here clears it, so closing proceeds unless
	 * something else sets it false.
	 */
	boolean sluiten=true;
	
	Ellarix w;
	Choice methode;
	TextField functie,punt1,punt2;
	TextField startx,endx,starty,endy,tol,stappen;
	Label label1,label2;
	/**
	 * Index of the method the fields are currently set up for; wijzigen updates it on every
	 * selection change, and parameters_lezen validates against it instead of reading the Choice.
	 */
	int vorige_methode;
	Button but;
	String str;
	Menu menu;
	MenuItem menuItem;
	MenuBar menuBar;

	public FunctieFrame(Ellarix wIn) {
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		setBackground(Color.lightGray);

		w=wIn;
		// Start from Ellarix's method so wijzigen compares against the method the dialog opened
		// with.
		vorige_methode=w.methode;

		Label lab1=new Label("Functie: ");
		Label lab2=new Label("Methode: ");
		Label lab3=new Label("Interval ");
		Label lab4=new Label("x: van");
		Label lab5=new Label("y: van");
		Label lab6=new Label("   tot");
		Label lab7=new Label("   tot");
		Label lab8=new Label("Tolerantie E");
		Label lab9=new Label("Aantal stappen ");
		but=new Button("Wijzigen");
		// The button and the close menu item share ButAction and are told apart by the codes 10
		// and 11.
		but.addActionListener(new ButAction(this,10));

		functie=new TextField(w.functieTekst,8);
		punt1=new TextField(w.str5,4);
		punt2=new TextField(w.str6,4);
		startx=new TextField(w.str1,4);
		endx=new TextField(w.str2,4);
		starty=new TextField(w.str3,4);
		endy=new TextField(w.str4,4);
		tol=new TextField(String.valueOf(w.tolint),4);
		stappen=new TextField(String.valueOf(w.max_stappen),4);
		// Indices 0 and 1 take a start and an end point; every other method labels the fields
		// point 1 and point 2.
		if (w.methode<2) {
			label1=new Label("startpunt");
			label2=new Label("eindpunt");
		}
		else {
			label1=new Label("punt 1   ");
			label2=new Label("punt 2   ");
		}
		methode=new Choice();
		methode.addItem("Halveringsmethode");
		methode.addItem("Regula-Falsi methode");
		methode.addItem("Newton-Raphson methode");
		methode.addItem("Pseudo-Newton-Raphson methode");
		methode.addItem("Secans methode");
		methode.addItemListener(new Listener(this));
		// select must follow the addItem calls so that the index matches this order: 0 Halverings,
		// 1 Regula-Falsi, 2 Newton-Raphson, 3 Pseudo-Newton-Raphson, 4 Secans.
		methode.select(w.methode);
		// Methods 2 and 3 use only one point, so the second field is greyed and read-only from the
		// start.
		if ((w.methode==2)||(w.methode==3)) {
			punt2.setBackground(Color.lightGray);
			punt2.setEditable(false);
		}

		GridBagConstraints gb;
		setLayout(new GridBagLayout());
		// Rows run 0 function, 2 method, 3 and 4 points, 5 and 6 x and y bounds, 7 tolerance, 8
		// steps and 9 the button in column 7; the function field and method list span five
		// columns.
		gb=new GridBagConstraints(0,0,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0);
		add(lab1,gb);
		gb=new GridBagConstraints(1,0,5,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(0,0,0,0),0,0);
		add(functie,gb);
		gb=new GridBagConstraints(0,2,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(10,0,0,0),0,0);
		add(lab2,gb);
		gb=new GridBagConstraints(1,2,5,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(10,0,0,0),0,0);
		add(methode,gb);
		gb=new GridBagConstraints(1,3,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(5,0,0,0),0,0);
		add(label1,gb);
		gb=new GridBagConstraints(2,3,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(5,0,0,0),0,0);
		add(punt1,gb);
		gb=new GridBagConstraints(1,4,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(5,0,0,0),0,0);
		add(label2,gb);
		gb=new GridBagConstraints(2,4,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(5,0,0,0),0,0);
		add(punt2,gb);
		gb=new GridBagConstraints(0,5,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(5,0,0,0),0,0);
		add(lab3,gb);
		gb=new GridBagConstraints(1,5,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(10,0,0,0),0,0);
		add(lab4,gb);
		gb=new GridBagConstraints(2,5,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(10,0,0,0),0,0);
		add(startx,gb);
		gb=new GridBagConstraints(3,5,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(10,0,0,0),0,0);
		add(lab6,gb);
		gb=new GridBagConstraints(4,5,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(10,0,0,0),0,0);
		add(endx,gb);
		gb=new GridBagConstraints(1,6,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(5,0,0,0),0,0);
		add(lab5,gb);
		gb=new GridBagConstraints(2,6,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(5,0,0,0),0,0);
		add(starty,gb);
		gb=new GridBagConstraints(3,6,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(5,0,0,0),0,0);
		add(lab7,gb);
		gb=new GridBagConstraints(4,6,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(5,0,0,0),0,0);
		add(endy,gb);
		gb=new GridBagConstraints(1,7,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(5,0,0,0),0,0);
		add(lab8,gb);
		gb=new GridBagConstraints(2,7,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(5,0,0,0),0,0);
		add(tol,gb);
		gb=new GridBagConstraints(1,8,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(5,0,0,0),0,0);
		add(lab9,gb);
		gb=new GridBagConstraints(2,8,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(5,0,0,0),0,0);
		add(stappen,gb);
		gb=new GridBagConstraints(7,9,1,1,0.0,0.0,GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(5,0,0,0),0,0);
		add(but,gb);

		// The window menu gives a second way to close, alongside the title-bar close handled in
		// processWindowEvent.
		menu=new Menu("Venster");
		menuItem=new MenuItem("sluiten");
		menuItem.addActionListener(new ButAction(this,11));
		menuBar=new MenuBar();
		menu.add(menuItem);
		menuBar.add(menu);
		setMenuBar(menuBar);

		setVisible(true);
		setTitle("Methode, functie & interval wijzigen");
		setSize(400,340);

	}

	/**
	 * Compares the new selection with vorige_methode and changes only what that transition needs:
	 * labels switch when crossing between indices 0-1 and 2-4, and punt2 is editable for 0, 1 and
	 * 4 but locked for 2 and 3. For example, 4 to 0 relabels and leaves punt2 editable, 0 to 2
	 * relabels and locks it, 2 to 4 only unlocks it, and 2 to 3 changes nothing.
	 */
	public void wijzigen() {
		int selected=methode.getSelectedIndex();
		if ((selected<2)&&(vorige_methode>1)) {
			label1.setText("startpunt");
			label2.setText("eindpunt");
			if (vorige_methode<4) {
				punt2.setEditable(true);
				punt2.setBackground(Color.white);
			}
		}
		if ((selected>1)&&(vorige_methode<2)) {
			label1.setText("punt 1");
			label2.setText("punt 2");
			if (selected!=4) {
				punt2.setBackground(Color.lightGray);
				punt2.setEditable(false);
			}
		}
		if ((selected==4)&&(vorige_methode!=4)&&(vorige_methode>1)) {
			punt2.setEditable(true);
			punt2.setBackground(Color.white);
		}
		if ((selected>1)&&(selected!=4)&&(vorige_methode==4)) {
			punt2.setBackground(Color.lightGray);
			punt2.setEditable(false);
		}
		// Stored last, because each test above reads the previous value.
		vorige_methode=selected;
	}

	/**
	 * Checks every field in order, marking the first bad one yellow, and returns the first message
	 * line (the second goes into str). Returns null only after Ellarix has the new values.
	 */
	public String parameters_lezen() {
		// These zeros stay in place when a value is not computed, e.g. waarde2 and fwaarde2 for
		// methods 2 and 3.
		double waarde1=0;
		double waarde2=0;
		double fwaarde1=0;
		double fwaarde2=0;
		String tekst=null;
		int tolint;
		int s;
		// Starts as Ellarix's existing derivative and is replaced only for methods 2 and 3, so a
		// derivative is still passed on for every method.
		Expression afgeleide=w.afgeleide;

		// Every field is reset first so that a highlight from an earlier failed check does not
		// linger; punt2 goes back to grey when the method locks it.
		functie.setBackground(Color.white);
		punt1.setBackground(Color.white);
		if ((vorige_methode>=2)&&(vorige_methode!=4)) {
			punt2.setBackground(Color.lightGray);
		}
		else {
			punt2.setBackground(Color.white);
		}
		startx.setBackground(Color.white);
		endx.setBackground(Color.white);
		starty.setBackground(Color.white);
		endy.setBackground(Color.white);
		tol.setBackground(Color.white);
		stappen.setBackground(Color.white);

		
		// PI vervangen door zijn waarde
		String hulpS=punt1.getText().trim();
		// Each PI is spliced out for the digits of Math.PI, so "2*PI" becomes
		// "2*3.141592653589793"; the loop rescans until none remains.
		int pos=hulpS.indexOf("PI");
		while (pos>-1) {
			hulpS=hulpS.substring(0,pos)+String.valueOf(Math.PI)+hulpS.substring(pos+2);
			pos=hulpS.indexOf("PI");
		}
		// Every text handed to Expression gets a trailing ';'.
		Expression p=new Expression(hulpS+";");
		waarde1=p.evaluate();
		// PI vervangen door zijn waarde
		if ((vorige_methode<2)||(vorige_methode==4)) {
			hulpS=punt2.getText().trim();
			pos=hulpS.indexOf("PI");
			while (pos>-1) {
				hulpS=hulpS.substring(0,pos)+String.valueOf(Math.PI)+hulpS.substring(pos+2);
				pos=hulpS.indexOf("PI");
			}
			p=new Expression(hulpS+";");
			waarde2=p.evaluate();
		}
		String functieTekst;
		Expression expr;
		try {
			functieTekst=functie.getText().trim();
			expr=new Expression(functieTekst+";");
			// When fillInVariable returns false, the function value stays 0 instead of being
			// evaluated.
			if (expr.fillInVariable("x",waarde1)) fwaarde1=expr.evaluate();
			if (((vorige_methode<2)||(vorige_methode==4))&&(expr.fillInVariable("x",waarde2))) fwaarde2=expr.evaluate();			
		}
		catch(Exception exp) {
			functie.setBackground(Color.yellow);
			tekst=new String("Er is een probleem met de syntax van de functie.");
			str=new String("");
			return(tekst);
		}
		// Newton-type methods need the derivative, so it is rebuilt from the new text; other
		// methods keep Ellarix's current one.
		if ((vorige_methode==2)||(vorige_methode==3)) {
			Derive d=new Derive();
			String[] afgeleideArr=new String[1];
			try {
				// diff returns an array, and only its first entry is used as the derivative text.
				afgeleideArr=d.diff(functieTekst,"x");
			}
			catch(Exception mis) {
				functie.setBackground(Color.yellow);
				tekst=new String("Er is een probleem bij het afleiden van de functie.");
				str=new String("");
				return(tekst);
			}
			String af=afgeleideArr[0];
			afgeleide=new Expression(af+";");
		}		
		Double hulp=new Double(fwaarde1);
		// The message takes the label text, so it names the start point or point 1 to match the
		// method.
		if ((hulp.isInfinite())||(hulp.isNaN())) {
			tekst="De functie is niet continu in het "+label1.getText()+".";
			str=new String("");
			punt1.setBackground(Color.yellow);
			return(tekst);
		}
		if ((vorige_methode<2)||(vorige_methode==4)) {
			hulp=new Double(fwaarde2);
			if ((hulp.isInfinite())||(hulp.isNaN())){
				tekst="De functie is niet continu in het "+label2.getText()+".";
				str=new String("");
				punt2.setBackground(Color.yellow);
				return(tekst);
			}
		}
		// Bracketing methods need a strictly increasing interval, so equal points are rejected as
		// well.
		if ((vorige_methode<2)&&(waarde1>=waarde2)) {
			tekst="Het startpunt van het interval moet voor het";
			str=new String("eindpunt komen.");
			punt1.setBackground(Color.yellow);
			punt2.setBackground(Color.yellow);
			return(tekst);
		}
		// Rejects unless the product is negative, so equal signs or a value of exactly zero fail;
		// f(start)=-1 with f(end)=3 gives -3 and passes. The second line appends both function
		// values.
		if (((fwaarde1*fwaarde2)>=0)&&(vorige_methode<2)) {
			tekst=new String("De functiewaarde in het startpunt en het eindpunt moet");
			str=new String(" een verschillend teken hebben.");
			str=str+"f(startpunt)="+String.valueOf(fwaarde1);
			str=str+" en f(eindpunt)="+String.valueOf(fwaarde2)+".";
			punt1.setBackground(Color.yellow);
			punt2.setBackground(Color.yellow);
			return(tekst);
		}
		// The secant method only needs two different points; their order is free.
		if ((vorige_methode==4)&&(waarde1==waarde2)) {
			tekst=new String("Punt1 en punt2 moeten verschillend zijn.");
			str=new String("");
			punt1.setBackground(Color.yellow);
			punt2.setBackground(Color.yellow);
			return(tekst);
		}
		// PI vervangen door zijn waarde
		hulpS=startx.getText().trim();
		pos=hulpS.indexOf("PI");
		while (pos>-1) {
			hulpS=hulpS.substring(0,pos)+String.valueOf(Math.PI)+hulpS.substring(pos+2);
			pos=hulpS.indexOf("PI");
		}
		p=new Expression(hulpS+";");
		double x1=p.evaluate();
		// PI vervangen door zijn waarde
		hulpS=endx.getText().trim();
		pos=hulpS.indexOf("PI");
		while (pos>-1) {
			hulpS=hulpS.substring(0,pos)+String.valueOf(Math.PI)+hulpS.substring(pos+2);
			pos=hulpS.indexOf("PI");
		}
		p=new Expression(hulpS+";");
		double x2=p.evaluate();
		// PI vervangen door zijn waarde
		hulpS=starty.getText().trim();
		pos=hulpS.indexOf("PI");
		while (pos>-1) {
			hulpS=hulpS.substring(0,pos)+String.valueOf(Math.PI)+hulpS.substring(pos+2);
			pos=hulpS.indexOf("PI");
		}
		p=new Expression(hulpS+";");
		double y1=p.evaluate();
		// PI vervangen door zijn waarde
		hulpS=endy.getText().trim();
		pos=hulpS.indexOf("PI");
		while (pos>-1) {
			hulpS=hulpS.substring(0,pos)+String.valueOf(Math.PI)+hulpS.substring(pos+2);
			pos=hulpS.indexOf("PI");
		}
		p=new Expression(hulpS+";");
		double y2=p.evaluate();
		// Both plot ranges must be strictly increasing, with x checked before y.
		if (x1>=x2) {
			tekst="Het startpunt van het x-interval moet voor het eindpunt komen.";
			str=new String("");
			startx.setBackground(Color.yellow);
			endx.setBackground(Color.yellow);
			return(tekst);
		}
		if (y1>=y2) {
			tekst="Het startpunt van het y-interval moet voor het eindpunt komen.";
			str=new String("");
			starty.setBackground(Color.yellow);
			endy.setBackground(Color.yellow);
			return(tekst);
		}
		Integer hulpi;
		// new Integer throws NumberFormatException for text that is not a whole number, and that
		// case is caught here.
		try {hulpi=new Integer(tol.getText().trim());}
		catch(Exception exp){
			hulpi=new Integer(0);
			tekst="De tolerantie moet een geheel getal zijn.";
			str=new String("");
			tol.setBackground(Color.yellow);
			return(tekst);
		}
		tolint=hulpi.intValue();
		// The accepted range is -15 to 15 inclusive.
		if ((tolint<-15)||(tolint>15)) {
			tekst="De tolerantie moet een geheel getal zijn tussen -15 en 15,";
			str=new String("-15 en 15 inbegrepen");
			tol.setBackground(Color.yellow);
			return(tekst);
		}
		try {hulpi=new Integer(stappen.getText().trim());}
		catch(Exception exp){
			tekst="Het aantal stappen moet een geheel getal zijn.";
			str=new String("");
			stappen.setBackground(Color.yellow);
			return(tekst);
		}
		// The step count only has to parse; no range is enforced on it.
		s=hulpi.intValue();

		// Nothing reaches Ellarix until every check has passed; it gets the raw field texts, PI
		// unexpanded, and then the evaluated numbers, the parsed function and derivative, the
		// tolerance and the step count.
		w.bewaren(startx.getText(),endx.getText(),starty.getText(),endy.getText(),punt1.getText(),punt2.getText());
		w.veranderen_waarden(vorige_methode,functieTekst,expr,afgeleide,waarde1,waarde2,x1,x2,y1,y2,tolint,s);
		return(null);
	}
	
	/**
	 * Hides and disposes the window and re-enables menu2; menu1 and Ellarix's sluiten flag come
	 * back only when the statistics window is absent or hidden, as in StatCalc.sluiten.
	 */
	public void sluiten() {
		if (sluiten) {
			setVisible(false);
			dispose();
			w.menu2.setEnabled(true);
			if (w.statCalc==null) {
				w.sluiten=true;
				w.menu1.setEnabled(true);
			}
			else if (!w.statCalc.isVisible()) {
				w.sluiten=true;
				w.menu1.setEnabled(true);
			}
		}
	}
	
	/**
	 * The superclass handles the event first, and a close request then goes through sluiten so
	 * that Ellarix's menus are updated.
	 */
	protected void processWindowEvent(WindowEvent e) {
		super.processWindowEvent(e);
		if (e.getID()==WindowEvent.WINDOW_CLOSING) sluiten();
	}
	
	
}
