/*
 * Unit tests of parser.Expression: each formula ends with ';' and x is filled in before evaluate.
 * The cases pin down precedence, associativity and the meaning of the built-in functions.
 */
package parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ExpressionTest {

	private static double waarde(String tekst, double x) {
		Expression e = new Expression(tekst + ";");
		assertTrue(e.fillInVariable("x", x));
		return e.evaluate();
	}

	@Test
	public void formuleWordtUitgerekendMetDeVoorrangsregels() {
		assertEquals(16.0, waarde("x^3-2*x-5", 3), 0);
		assertEquals(-9.0, waarde("-x^2", 3), 0);
		// ^ is right associative: 2^(3^2)=512, not (2^3)^2=64.
		assertEquals(512.0, waarde("2^3^2", 0), 0);
		assertEquals(14.0, waarde("2+3*4", 0), 0);
		assertEquals(-5.0, waarde("2-3-4", 0), 0);
		// With x=2, (8/4)/2=1: division is left associative, like minus in 2-3-4=-5.
		assertEquals(1.0, waarde("8/4/x", 2), 0);
		assertEquals(-6.0, waarde("-x*3", 2), 0);
		assertEquals(20.0, waarde("(x+2)*4", 3), 0);
		assertEquals(2.0E-5, waarde("1.0E-5*x", 2), 0);
	}

	@Test
	public void functiesGevenHunWiskundigeWaarde() {
		double x = 0.7;
		assertEquals(Math.sin(x) + Math.cos(x) + Math.tan(x), waarde("sin(x)+cos(x)+tan(x)", x), 1e-15);
		// log is base 10 and ln is natural.
		assertEquals(Math.exp(x) + Math.log10(x) + Math.log(x), waarde("exp(x)+log(x)+ln(x)", x), 1e-15);
	}

	@Test(expected = IllegalArgumentException.class)
	public void syntaxfoutLaatGeenBoomAchter() {
		new Expression("x+*2;");
	}

	@Test(expected = IllegalArgumentException.class)
	public void onbekendTekenIsEenSyntaxfout() {
		new Expression("x#2;");
	}
}
