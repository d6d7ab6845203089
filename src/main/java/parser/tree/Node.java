/*
 * Binary tree node whose NodeValue decides how it evaluates: operators first evaluate their
 * children recursively, while constant and variable leaves return their stored number.
 */
package parser.tree;

public class Node implements Evaluatable {
	
	private Node left;
	private Node right;
	private NodeValue value;
	
	public Node(Node _left, Node _right, NodeValue _value) {
		left = _left;
		right = _right;
		value = _value;
	}
	
	public Node left() {
		return left;
	}
	
	public Node right() {
		return right;
	}
	
	public Double evaluate() {
		if(value instanceof BinOperator) {
			// Left is the first operand, so a Minus node with left 3 and right 2 gives 1.
			return ((BinOperator)(value)).evaluate(left.evaluate(), right.evaluate());
		}
		else if(value instanceof UnOperator) {
			// Unary operators read only the left child; right is ignored.
			return ((UnOperator)(value)).evaluate(left.evaluate());
		}
		else if(value instanceof Value) {
			return ((Value)(value)).evaluate();
		}
		else if(value instanceof Variable) {
			return ((Variable)(value)).evaluate();
		}
		else {
			// Any other NodeValue, or a null one, yields 0.
			return new Double(0);
		}
	}
}
