/*
 * Stand-in for the outside library lundin.SymbolicMath, which no package registry serves: only the
 * member that Ellarix calls. It reads the formulas of the program (numbers, the variable, other
 * names as constants, + - * / ^, unary minus, parentheses, sin cos tan exp log ln) and writes their
 * derivative as text that parser.Expression parses.
 */
package lundin.SymbolicMath;

public class Derive {

	private String tekst;
	private String variabele;
	private int pos;

	/**
	 * Returns in element 0 the derivative of function with respect to variable; throws on text it
	 * cannot read.
	 */
	public String[] diff(String function, String variable) throws Exception {
		tekst = function;
		variabele = variable;
		pos = 0;
		String[] e = som();
		if (kijk() != 0) throw new Exception("Onverwacht teken op plaats " + pos + " in " + function);
		return new String[] { e[1] };
	}

	// Each part is read as {text, derivative, "v" when it holds the variable}.

	private String[] som() throws Exception {
		String[] a = product();
		for (char c = kijk(); c == '+' || c == '-'; c = kijk()) {
			pos++;
			String[] b = product();
			a = new String[] { "(" + a[0] + c + b[0] + ")", c == '+' ? plus(a[1], b[1]) : min(a[1], b[1]), a[2] + b[2] };
		}
		return a;
	}

	private String[] product() throws Exception {
		String[] a = teken();
		for (char c = kijk(); c == '*' || c == '/'; c = kijk()) {
			pos++;
			String[] b = teken();
			String d = c == '*' ? plus(maal(a[1], b[0]), maal(a[0], b[1]))
					: deel(min(maal(a[1], b[0]), maal(a[0], b[1])), "(" + b[0] + ")^2");
			a = new String[] { "(" + a[0] + c + b[0] + ")", d, a[2] + b[2] };
		}
		return a;
	}

	private String[] teken() throws Exception {
		if (kijk() != '-') return macht();
		pos++;
		String[] a = teken();
		return new String[] { "(-" + a[0] + ")", min("0", a[1]), a[2] };
	}

	private String[] macht() throws Exception {
		String[] u = factor();
		if (kijk() != '^') return u;
		pos++;
		String[] v = teken();
		String tekstUV = "(" + u[0] + "^" + v[0] + ")";
		String d;
		if (v[2].isEmpty()) d = maal(maal(v[0], "(" + u[0] + "^(" + v[0] + "-1))"), u[1]);
		else d = maal(tekstUV, plus(maal(v[1], "ln(" + u[0] + ")"), deel(maal(v[0], u[1]), u[0])));
		return new String[] { tekstUV, d, u[2] + v[2] };
	}

	private String[] factor() throws Exception {
		char c = kijk();
		int begin = pos;
		if (c == '(') {
			pos++;
			String[] a = som();
			verwacht(')');
			return a;
		}
		if (Character.isDigit(c) || c == '.') {
			while (pos < tekst.length() && (Character.isDigit(tekst.charAt(pos)) || tekst.charAt(pos) == '.')) pos++;
			if (pos < tekst.length() && (tekst.charAt(pos) == 'e' || tekst.charAt(pos) == 'E')) {
				int e = pos + 1;
				if (e < tekst.length() && (tekst.charAt(e) == '+' || tekst.charAt(e) == '-')) e++;
				if (e < tekst.length() && Character.isDigit(tekst.charAt(e))) {
					pos = e;
					while (pos < tekst.length() && Character.isDigit(tekst.charAt(pos))) pos++;
				}
			}
			String getal = tekst.substring(begin, pos);
			Double.parseDouble(getal);
			return new String[] { getal, "0", "" };
		}
		if (!Character.isLetter(c)) throw new Exception("Onverwacht teken op plaats " + pos + " in " + tekst);
		while (pos < tekst.length() && Character.isLetter(tekst.charAt(pos))) pos++;
		String naam = tekst.substring(begin, pos);
		if (kijk() != '(') {
			if (naam.equals(variabele)) return new String[] { naam, "1", "v" };
			return new String[] { naam, "0", "" };
		}
		pos++;
		String[] u = som();
		verwacht(')');
		String f = naam + "(" + u[0] + ")";
		String d;
		switch (naam) {
			case "sin": d = maal("cos(" + u[0] + ")", u[1]); break;
			case "cos": d = min("0", maal("sin(" + u[0] + ")", u[1])); break;
			case "tan": d = deel(u[1], "(cos(" + u[0] + ")^2)"); break;
			case "exp": d = maal(f, u[1]); break;
			case "log": d = deel(u[1], "(" + u[0] + "*ln(10))"); break;
			case "ln": d = deel(u[1], u[0]); break;
			default: throw new Exception("Onbekende functie " + naam);
		}
		return new String[] { f, d, u[2] };
	}

	private char kijk() {
		while (pos < tekst.length() && Character.isWhitespace(tekst.charAt(pos))) pos++;
		return pos < tekst.length() ? tekst.charAt(pos) : 0;
	}

	private void verwacht(char c) throws Exception {
		if (kijk() != c) throw new Exception("'" + c + "' verwacht op plaats " + pos + " in " + tekst);
		pos++;
	}

	private static String plus(String a, String b) {
		if (a.equals("0")) return b;
		if (b.equals("0")) return a;
		return "(" + a + "+" + b + ")";
	}

	private static String min(String a, String b) {
		if (b.equals("0")) return a;
		return "(" + (a.equals("0") ? "" : a) + "-" + b + ")";
	}

	private static String maal(String a, String b) {
		if (a.equals("0") || b.equals("0")) return "0";
		if (a.equals("1")) return b;
		if (b.equals("1")) return a;
		return "(" + a + "*" + b + ")";
	}

	private static String deel(String a, String b) {
		if (a.equals("0")) return "0";
		return "(" + a + "/" + b + ")";
	}
}
