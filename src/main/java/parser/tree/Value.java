/*
 * Leaf holding a fixed number, which evaluate returns unchanged.
 */
package parser.tree;

public class Value extends NodeValue {

	private Double value;
	
	public Value(Double _value) {
		value = _value;
	}
	
	public Double evaluate() {
		return value;
	}
	
}
