/*
 * Base for one-operand operators; Node passes them only its evaluated left subtree.
 */
package parser.tree;

public abstract class UnOperator extends Operator {
		
	public abstract Double evaluate(Double arg);
}
