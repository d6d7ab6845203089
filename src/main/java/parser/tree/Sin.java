/*
 * Unary operator returning the sine of its argument, in radians.
 */
package parser.tree;

public class Sin extends UnOperator {
	
	public Double evaluate(Double arg) {
		return new Double(Math.sin(arg.doubleValue()));
	}
}
