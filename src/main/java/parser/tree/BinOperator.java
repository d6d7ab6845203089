/*
 * Base for two-operand operators; Node passes them its evaluated left and right subtrees.
 */
package parser.tree;

public abstract class BinOperator extends Operator {
		
	public abstract Double evaluate(Double arg1, Double arg2);
}
