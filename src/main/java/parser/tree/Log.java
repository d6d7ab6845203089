/*
 * Unary operator for the base-10 logarithm, computed as ln(x) divided by ln(10).
 */
package parser.tree;

public class Log extends UnOperator {

	public Double evaluate(Double arg) {
		return new Double(Math.log(arg.doubleValue())/Math.log(10));
	}
}
