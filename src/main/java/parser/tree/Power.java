/*
 * Binary operator raising the first argument to the power of the second, via Math.pow.
 */
package parser.tree;

public class Power extends BinOperator {

	public Double evaluate(Double arg1, Double arg2) {
		return new Double(Math.pow(arg1.doubleValue(), arg2.doubleValue()));
	}
}
