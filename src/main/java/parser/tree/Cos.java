/*
 * Unary operator returning the cosine of its argument, in radians.
 */
package parser.tree;

public class Cos extends UnOperator {

	public Double evaluate(Double arg) {
		return new Double(Math.cos(arg.doubleValue()));
	}
}
