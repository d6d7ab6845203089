/*
 * Unary operator raising e to the power of its argument.
 */
package parser.tree;

public class Exp extends UnOperator {

	public Double evaluate(Double arg) {
		return new Double(Math.exp(arg.doubleValue()));
	}
}
