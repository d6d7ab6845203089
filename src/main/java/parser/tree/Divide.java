/*
 * Binary operator dividing the first argument by the second; a zero divisor gives infinity or NaN.
 */
package parser.tree;

public class Divide extends BinOperator {

	public Double evaluate(Double arg1, Double arg2) {
		return new Double(arg1.doubleValue()/arg2.doubleValue());
	}
}
