/*
 * Unary operator for the natural logarithm; zero gives negative infinity and negatives give NaN.
 */
package parser.tree;

public class Ln extends UnOperator {

	public Double evaluate(Double arg) {
		return new Double(Math.log(arg.doubleValue()));
	}
}
