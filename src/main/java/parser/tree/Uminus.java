/*
 * Unary negation, returning the argument with its sign flipped.
 */
package parser.tree;

public class Uminus extends UnOperator {

	public Double evaluate(Double arg) {
		return new Double(-arg.doubleValue());
	}
}
